/*
 * Shows a list of people fetched from the server and opens a detail screen for the tapped row.
 * init() sets up the loading dialog and title, then getTypeData asks getTokenUtils for a session
 * id, passing this activity's handler. The handler builds url from that id and starts
 * GetAuthMessage. The task posts the request on a worker thread, parses a WelfareListBean, and on
 * the main thread installs a WelfareAdapter in listView. Item clicks read adapter to start
 * WelfareInfoActivity with the row's id.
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
import com.quaveto.bosshr.adapter.WelfareAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WelfareListBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/**
 * 公益性岗位
 */

public class WelfarePeopleActivity extends BaseActivity {

    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Set only after a successful load. The click listener reads it to map a row position to an
     * id.
     */
    WelfareAdapter adapter;
    /**
     * Written by the handler on the main thread just before the task starts, then read in
     * doInBackground on a worker thread.
     */
    private String url="";
    private long startTime;
    private long endTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Loading_view loading;
    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }
    /**
     * Created as a field without a Looper, so it is bound to the main thread. That lets
     * handleMessage legally call AsyncTask.execute().
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessionId = msg.getData().getString("id");
            url = Http.BASE_URL + "getPersonList;JSESSIONID=" + sessionId;
            new GetAuthMessage().execute();
        }
    };
    class GetAuthMessage extends AsyncTask<String, Void, WelfareListBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected WelfareListBean doInBackground(String... params) {
            String result;
            try {
                // Sends mobileLogin=true and type=0 as key/value pairs. On any exception the error
                // is passed to httpException, and null is returned so onPostExecute shows nothing.
                result = SingleOkHttpUtils.okSyncPost(WelfarePeopleActivity.this, url,
                        "mobileLogin", "true", "type", "0");
                Log.e("公益性人员列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, WelfarePeopleActivity.this);//判断异常错误类型
                return null;
            }
            return FastJsonTools.getBean(result, WelfareListBean.class);
        }

        @Override
        protected void onPostExecute(WelfareListBean bean) {
            loading.dismiss();
            // Only a non-null bean with result code 0 and a non-null list replaces the adapter.
            // Any other result leaves the list as it was.
            if(bean != null) {
                if(bean.getResultcode() == 0) {
                    if(bean.getResultobject() != null){
                        adapter = new WelfareAdapter(mContext,bean.getResultobject());
                        listView.setAdapter(adapter);
                    }
                }
            }
        }
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(this, R.style.CustomDialog);
        tvTitle.setText("公益性岗位");
        getTypeData("getGYPersonList");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,WelfareInfoActivity.class);
                // The id comes from the adapter's item at the tapped position, so this works only
                // once the list has been loaded.
                intent.putExtra("id",adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getTypeData(String type) {
        // The stored "updateTime" preference and the current time are passed to getSessionIds,
        // along with the handler that receives the session id.
        startTime = Utils.getlongSharedPreference(WelfarePeopleActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        //获取动态的响应session接口
        getTokenUtils.getSessionIds(WelfarePeopleActivity.this, startTime, endTime, handler, type);
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_welfare_people;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
