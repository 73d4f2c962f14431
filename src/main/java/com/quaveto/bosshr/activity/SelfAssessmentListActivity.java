/*
 * Shows the list of pending self-assessments fetched from the server. onCreate builds the views,
 * starts a fetch and subscribes to EventBus. A fetch asks getTokenUtils for a session id over the
 * startTime–endTime window, the handler receives it, and setData posts to the server and parses
 * the reply with Gson. A result code of 0 saves endTime as "updateTime" and fills the list; any
 * other outcome shows the no-data panel. The reload text and a "pj" event both start a new fetch,
 * and onDestroy ends the subscription.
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

public class SelfAssessmentListActivity extends Activity implements View.OnClickListener {
    private ListView listview;
    private View main;
    private TextView title;
    private ImageView leftImage;
    private SpotsDialog dialog;
    /**
     * startTime comes from the "updateTime" preference. endTime is reset on each fetch and written
     * back as "updateTime" only on result code 0, so the next screen's window starts where the
     * last successful load ended.
     */
    private long startTime;
    private long endTime;
    private TextView loadDataAgain;
    private RelativeLayout relNoData;
    private AssessmentListAdapter adapter;
    /**
     * One client per activity, shared by every fetch this screen makes.
     */
    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView looks up main, listview, relNoData and load_data_again, so this layout must
        // contain all of them.
        setContentView(R.layout.news_list_activity);
        initView();
        getTypeData();
        // Registration comes after the first fetch starts; onDestroy checks isRegistered before
        // unregistering.
        EventBus.getDefault().register(this); // 订阅
    }

    private void initView() {
        main = findViewById(R.id.main);
        // The title and back image are searched for inside the header view main, not in the whole
        // window.
        title = main.findViewById(R.id.main_title);
        title.setText("待自评");
        leftImage = main.findViewById(R.id.left_image);
        leftImage.setOnClickListener(this);
        listview = findViewById(R.id.listview);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        // This value is replaced in getTypeData before any request uses it.
        endTime = System.currentTimeMillis();
        dialog = new SpotsDialog(this);
        relNoData = findViewById(R.id.relNoData);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        loadDataAgain.setOnClickListener(this);
        leftImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both clickable views, so the clicked view is matched by identity.
        if (view == leftImage) {
            finish();
        } else if (view == loadDataAgain) {
            getTypeData();
        }
    }

    /**
     * Created without a Looper, so it handles messages on the main thread that builds the
     * activity. msg.obj must hold the session id as a String. A reply that comes after the screen
     * has been closed loads nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String sessionId = (String) msg.obj;
            setData(sessionId);
        }
    };

    private void getTypeData() {
        // The window's end is taken again on every fetch, so a reload covers everything up to the
        // moment of the new request.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    private void setData(String sessionId) {
        // The session id is added to the path as a ";JSESSIONID=" parameter, and the only form
        // field is mobileLogin=true.
        String url = Http.BASE_URL + "getselfevaluationList;JSESSIONID="+sessionId;
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobileLogin", "true");
        LogUtils.getParamters(url, map);
        okHttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // The loading dialog opens before the request, and each of onFailure, onSuccess
                // and onError dismisses it.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(SelfAssessmentListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                // Any exception here counts as no data. For example, Gson returns null for an
                // empty body, getResultcode then throws, and the no-data panel is shown.
                try {
                    Gson gson = new Gson();
                    AssessmentBean bean = gson.fromJson(resultData, AssessmentBean.class);
                    if (bean.getResultcode() == 0) {
                        // The preference is stored before parse, so even a successful reply with
                        // an empty list moves the window forward.
                        Utils.setlongSharedPreference(SelfAssessmentListActivity.this, "updateTime", endTime);
                        parse(bean);
                    } else {
                        relNoData.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("error", String.valueOf(e.getMessage()));
                    relNoData.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, Exception e) {
                dialog.dismiss();
                relNoData.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                // getMessage may return null; the resulting exception is caught so that logging
                // cannot break the error path.
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private void parse(AssessmentBean bean) {
        List<AssessmentBean.ResultobjectBean> resultobject = bean.getResultobject();
        // Both a null list and an empty list show the no-data panel. Otherwise a new adapter
        // replaces the old one on every load.
        if (resultobject != null && resultobject.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            adapter = new AssessmentListAdapter(this,resultobject,0);
            listview.setAdapter(adapter);
        } else {
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        // A "pj" event starts a fresh fetch. notifyDataSetChanged runs on the current adapter at
        // once, before the asynchronous fetch returns; the new data arrives later through parse.
        if (event.getMessage().equals("pj")){
            getTypeData();
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            //反注册EventBus
            EventBus.getDefault().unregister(this);

        }
    }
}
