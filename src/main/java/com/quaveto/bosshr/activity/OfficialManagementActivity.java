/*
 * Shows a list fetched from the getPersonList endpoint and lets the user open one entry or add a
 * new one. Loading is a chain of steps. getTypeData reads the saved "updateTime" and the current
 * time and asks getTokenUtils for a session id, which arrives as a Message on handler. handler
 * builds the request URL and starts a GetAuthMessage task; the task posts the query off the main
 * thread and, on a zero result code, installs a new list adapter. An EventBus "Entry" message
 * reruns the same chain, and onDestroy stops queued messages, the task and the dialog.
 */
package com.quaveto.bosshr.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.OfficeAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WelfareListBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正式人员管理界面
 */
public class OfficialManagementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Built by handler once the session id arrives and read by the task on its worker thread; it
     * stays empty until then.
     */
    private String url = "";
    private long startTime, endTime;
    /**
     * The most recent list request, kept so that onDestroy can cancel it; each reload replaces it.
     */
    private GetAuthMessage task;
    /**
     * Recreated on every successful load and null until the first successful response.
     */
    OfficeAdapter adapter;
    private  Loading_view loading ;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; between the two calls, Event receives
        // messages on the main thread.
        EventBus.getDefault().register(this);// Subscribe to receive messages
        loading = new Loading_view(this, R.style.CustomDialog);
        tvTitle.setText("正式人员管理");
        ivDate.setImageResource(R.drawable.add);
        getTypeData("getPersonList");
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext,AddOfficialActivity.class);
                startActivity(intent);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(mContext,OfficialManagementInfoActivity.class);
                // The detail screen reads this value back with getStringExtra("id") and sends it
                // as the id parameter of its request.
                intent.putExtra("id",adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }
    /**
     * 请求接口
     *
     * @param funcName
     */
    private void getTypeData(String funcName) {
        // startTime comes from the "updateTime" preference and endTime is the current time. Both
        // go to getSessionIds along with handler, which later receives the session id.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, funcName);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String s =messageEvent.getMessage();
        // Only the "Entry" message triggers a reload; any other message is ignored.
        if (s.equals("Entry")){
            getTypeData("getPersonList");
            // This refreshes the adapter that still holds the old data. The reloaded list arrives
            // later, when onPostExecute installs a new adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    Handler handler = new Handler() {
        public void handleMessage(Message m) {
            super.handleMessage(m);
            // A session id can arrive after the activity is gone; returning here keeps a new
            // request and its dialog from starting on a destroyed screen.
            if (isDestroyed()) {
                return;
            }
            Bundle b = m.getData();
            // The session id is read from the message bundle under the key "id" and appended to
            // the path as ;JSESSIONID=.
            String sessionid = b.getString("id");
            url = Http.BASE_URL + "getPersonList" + ";JSESSIONID=" + sessionid;
            task = new GetAuthMessage();
            task.execute();
        }

        ;
    };
    /**
     * Shows the dialog, posts the list query on a worker thread, then swaps in a new adapter on
     * the main thread if the query succeeds.
     */
    class GetAuthMessage extends AsyncTask<String, Void, WelfareListBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
           loading.show();
        }

        @Override
        protected WelfareListBean doInBackground(String... params) {
            String returnStr;
            try {
                // Sends mobileLogin=true and type=1. Any exception is handed to httpException and
                // turns into a null result.
                returnStr = SingleOkHttpUtils.okSyncPost2(OfficialManagementActivity.this, url, "mobileLogin", "true", "type","1");
                Log.e("公益性人员列表", returnStr);
            } catch (Exception ex) {
                ex.printStackTrace();
                SingleOkHttpUtils.httpException(ex, OfficialManagementActivity.this);
                return null;
            }
            return FastJsonTools.getBean(returnStr, WelfareListBean.class);
        }

        protected void onPostExecute(WelfareListBean result) {
          loading.dismiss();
            // A null result, a non-zero result code or a missing result object leaves the current
            // list unchanged; only the dialog is dismissed.
            if (result != null) {
                if (result.getResultcode() == 0 && result.getResultobject() != null) {
                    adapter=new OfficeAdapter(mContext,result.getResultobject());
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_official_management;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void onDestroy() {
        // Drops any session id message still queued, so handleMessage cannot start a task after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (task != null) {
            // cancel(false) lets a running request finish but prevents onPostExecute from running,
            // so the destroyed views and adapter are not touched.
            task.cancel(false);
        }
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
        //注销消息接收
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
