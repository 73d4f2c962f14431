/*
 * Shows a list of training notices that can be tapped to open one notice. onCreate registers with
 * EventBus, builds the views and asks getTokenUtils for a session id, passing the saved
 * "updateTime" and the current time. The handler receives that id, and setData posts the user id
 * to the list endpoint. A response with result code 0 saves endTime as the new "updateTime" and
 * fills the list through parse. A "singup" event starts the same load again, and onDestroy
 * unregisters from EventBus.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TrainingNotifyAdapter;
import com.quaveto.bosshr.bean.ContractInfoBean;
import com.quaveto.bosshr.bean.TrainingNotifyBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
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

/**
 * 培训通知
 */
public class TrainingNotifyActivity extends Activity implements View.OnClickListener {
    /**
     * startTime is read once in initView from the saved "updateTime". endTime is reset to the
     * current time before each fetch and is saved only after a successful load.
     */
    private long endTime;
    private long startTime;
    private View main = null;
    private TextView title;
    private ImageView rightImage;
    private ListView listview;
    private ImageView leftImage;
    private TextView loadDataAgain;
    private RelativeLayout relNoData;
    private RelativeLayout rly_ok;
    private SpotsDialog dialog;
    private TrainingNotifyAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_notifiction_activity);
        // Registers before the first load so that "singup" events are received for the whole life
        // of the screen; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initView();
        getTypeData();
        setListener();
        // Items exist only after parse has set an adapter, so adapter is non-null whenever a row
        // can be tapped.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(TrainingNotifyActivity.this, ActivitingActity.class);
                in.putExtra("trainid", adapter.getItem(position).getId());
                in.putExtra("state", adapter.getItem(position).getState());
                startActivity(in);
            }
        });
        // Users with the roles general_labor, poor_labor or company_staff do not see the right
        // icon; any other stored role shows it. This overrides the VISIBLE state set in initView.
        if (!Utils.getStringSharedPreference(TrainingNotifyActivity.this, "role_string").equals("general_labor")
                && !Utils.getStringSharedPreference(TrainingNotifyActivity.this, "role_string").equals("poor_labor")
                && !Utils.getStringSharedPreference(TrainingNotifyActivity.this, "role_string").equals("company_staff")) {
            rightImage.setVisibility(View.VISIBLE);
        }else {
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before getTypeData, because the request callbacks use dialog, relNoData and
     * listview.
     */
    private void initView() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("培训通知");
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.kp_nav_and_icon);
        listview = (ListView) findViewById(R.id.listview);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        dialog = new SpotsDialog(this);

        loadDataAgain.setOnClickListener(this);
        rly_ok.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    /**
     * Refreshes endTime on each call, including retries and event reloads. The session id comes
     * back through handler rather than as a return value.
     */
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime,handler);
    }

    /**
     * The Handler is created in a field initializer while the activity is being built on the main
     * thread, so handleMessage runs there. It expects msg.obj to hold the session id String.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessid = (String) msg.obj;
            String urls = Http.BASE_URL + "getTrainList_signupAvailable;JSESSIONID=" + sessid;
            setData(sessid);
        }
    };
    private OkhttpUtils okhttpUtils = new OkhttpUtils();

    private void setData(String sessid) {
        // The session id is added to the path as a ";JSESSIONID=" segment instead of being sent as
        // a form field.
        String urls = Http.BASE_URL + "getTrainList_signupAvailable;JSESSIONID=" + sessid;
        Map<String, String> maps = new HashMap<>();
        maps.put("mobileLogin", "true");
        maps.put("id", Utils.getStringSharedPreference(this, "id"));
        LogUtils.getParamters(urls, maps);
        // BeforeCallBack shows the loading dialog; onFailure, onSuccess and onError each dismiss
        // it.
        okhttpUtils.postMap(urls, maps, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(TrainingNotifyActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    TrainingNotifyBean bean = gson.fromJson(resultData, TrainingNotifyBean.class);
                    // Result code 0 marks success. Only then is endTime saved as "updateTime", so
                    // the saved time moves forward only after a load that worked.
                    if (bean.getResultcode() == 0) {
                        Utils.setlongSharedPreference(TrainingNotifyActivity.this, "updateTime", endTime);
                        parse(bean);
                    } else {
                        ToastUtils.shortToast(TrainingNotifyActivity.this, bean.getResultmessage());
                    }
                } catch (Exception e) {
                    Toast.makeText(TrainingNotifyActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String result, Exception ex) {
                dialog.dismiss();
                Log.e("result", ex.getMessage().toString());
            }
        });
    }

    /**
     * 解析数据
     *
     * @param bean
     */
    private void parse(TrainingNotifyBean bean) {
        // A non-empty list replaces the adapter with a new one. A null or empty list only shows
        // relNoData, and the list view keeps any adapter it was given earlier.
        List<TrainingNotifyBean.ResultobjectBean> list = bean.getResultobject();
        if (list != null && list.size() > 0) {
            relNoData.setVisibility(View.GONE);
            adapter = new TrainingNotifyAdapter(TrainingNotifyActivity.this, list);
            listview.setAdapter(adapter);
        } else {
            relNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
    }

    @Override
    public void onClick(View v) {
        // Compares by reference against the three views registered in initView: rly_ok closes the
        // screen, rightImage opens NotifyAnnouncementsActivity, and loadDataAgain retries the
        // load.
        if (v == rly_ok) {
            finish();
        }else if(v == rightImage){
            startActivity(new Intent(this, NotifyAnnouncementsActivity.class));
        }else if (v == loadDataAgain){
            getTypeData();
        }
    }

/**
 * Runs on the main thread. getTypeData reloads asynchronously, so notifyDataSetChanged redraws the
 * current adapter right away; parse swaps in the new data later.
 */
@Subscribe (threadMode =ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("singup")) {
            getTypeData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts the same mobileLogin and id fields synchronously in the background, to the URL passed
     * as params[0]. On an exception it reports the error through httpException and returns null.
     * Otherwise it parses the response into a ContractInfoBean with FastJsonTools.
     */
    class GetAuthMessage extends AsyncTask<String, Void, ContractInfoBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ContractInfoBean doInBackground(String... params) {
            String result = null;
            try {
                result = SingleOkHttpUtils.okSyncPost(TrainingNotifyActivity.this, params[0], "mobileLogin", "true", "id", Utils.getStringSharedPreference(TrainingNotifyActivity.this, "id"));
                Log.e("获取培训通知", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, TrainingNotifyActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, ContractInfoBean.class);
        }

        @Override
        protected void onPostExecute(ContractInfoBean result) {
            // A null result means the request threw, so only a non-null bean is read.
            if (result != null) {
                result.getResultcode();
            }
        }
    }

}
