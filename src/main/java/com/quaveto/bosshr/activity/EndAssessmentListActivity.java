/*
 * Shows the list of assessments waiting for final evaluation, loaded from the server once a
 * session id is obtained. Startup builds the views, registers with EventBus, then asks for a
 * session id covering the span from the stored last-update time to now. That call is given the
 * handler, and the handler passes the message text on as the session id for the list request. A
 * reply with result code 0 stores the new update time and fills the list; anything else shows the
 * no-data view.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.AssessmentListAdapter;
import com.quaveto.bosshr.bean.AssessmentBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EndAssessmentListActivity extends Activity implements View.OnClickListener{

    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    private ImageView leftImage;
    private View main;
    private TextView title;
    private ListView listview;
    /**
     * startTime is the stored last-update time. endTime is reset to now before each session
     * request and saved as the new update time after a code-0 reply.
     */
    private long startTime, endTime;
    private SpotsDialog dialog;
    private RelativeLayout relNoData;
    private TextView loadDataAgain;
    private AssessmentListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_list_activity);
        initView();
        // Registration comes after the views exist, because a refresh event reloads data into
        // them; onDestroy undoes it.
        EventBus.getDefault().register(this);
        getTypeData();
    }
    private void initView() {
        try {
            main = findViewById(R.id.main);
            title = (TextView) main.findViewById(R.id.main_title);//标题
            title.setText("待终评");
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            leftImage.setOnClickListener(this);

            listview = (ListView) findViewById(R.id.listview);

            // This is read only once, so every reload in this screen asks for the span from the
            // same stored start.
            startTime = Utils.getlongSharedPreference(this,"updateTime");
            endTime = System.currentTimeMillis();

            dialog = new SpotsDialog(this);
            relNoData = (RelativeLayout) findViewById(R.id.relNoData);//暂无视图
            loadDataAgain = (TextView) findViewById(R.id.load_data_again);//重新加载数据
            loadDataAgain.setOnClickListener(this);

            leftImage.setOnClickListener(this);

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view == leftImage) {
            finish();
        } else if (view==loadDataAgain){
            getTypeData();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage and the list
     * request start run on the UI thread. msg.obj is cast to String and used as the session id.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            setData(result);
        }
    };


    private void getTypeData() {
        // Taking the time before the request means the saved update time is when this load began,
        // not when its reply arrived.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    private void setData(String resultSession) {
        // The session id is sent as a ";JSESSIONID=" path parameter on the URL, not as a cookie.
        String url = Http.BASE_URL + "getfinalevaluationList;JSESSIONID=" + resultSession;
        final Map<String, String> map = new HashMap<String, String>();
        map.put("mobileLogin", "true");

        LogUtils.getParamters(url, map);
        okHttpUtils.postMap(url, map, new BaseCallBack() {

            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(EndAssessmentListActivity.this, "系统异常", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(String result) {
                dialog.dismiss();
                Log.e("resultData", result);
                try {
                    AssessmentBean  assessmentBean = new Gson().fromJson(result,AssessmentBean.class);
                    int resultCode = assessmentBean.getResultcode();
                    // Only code 0 counts as success. Any other code shows the no-data view and
                    // leaves the stored update time unchanged, so the next load asks for the same
                    // span.
                    if (resultCode == 0) {
                        Utils.setlongSharedPreference(EndAssessmentListActivity.this, "updateTime", endTime);
                        parse(assessmentBean);
                    } else {
                        //暂无数据
                        relNoData.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    // A reply that cannot be parsed shows a general error message; the list and
                    // no-data view keep their previous state.
                    Toast.makeText(EndAssessmentListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                    Log.e("error", e.getMessage().toString());
                }

            }

            @Override
            public void onError(String error, Exception e) {
                dialog.dismiss();
                Toast.makeText(EndAssessmentListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                try {
                    // getMessage() can return null, so this log call is wrapped to keep a
                    // NullPointerException inside the callback.
                    Log.e("result", e.getMessage().toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void parse(AssessmentBean assessmentBean) {
        List<AssessmentBean.ResultobjectBean> assessmentList = assessmentBean.getResultobject();
        // A null list and an empty list both fall through to the no-data view, the same as a
        // non-zero code.
        if (assessmentList != null && assessmentList.size()>0) {
            // Each successful load builds a new adapter instead of updating the old one, so the
            // event handler's notify only touches the previous adapter.
            adapter = new AssessmentListAdapter(this, assessmentList, 1);
            listview.setAdapter(adapter);
            listview.setVisibility(View.VISIBLE);
            relNoData.setVisibility(View.GONE);
        } else {
            //暂无数据
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }

    }

    /**
     * 更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        String msg = event.getMessage();
        // Only the "pj" message triggers a reload. The notify below redraws the current rows at
        // once, and the new rows replace them when the reply arrives.
        if (msg.equals("pj")) {
            getTypeData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister is only called for a subscriber EventBus actually holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
