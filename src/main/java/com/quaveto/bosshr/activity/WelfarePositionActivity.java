/*
 * Shows the public-welfare job applications as a list and opens the detail screen for a tapped
 * row. On start, init asks getTokenUtils for a session id covering the stored update time up to
 * now, and the reply arrives through handler. The handler builds the request URL with that id and
 * runs GetAuthMessage. That task shows the loading dialog, posts the request off the main thread,
 * and on success puts a new WelfarePositionAdapter on the list. The url field is written by the
 * handler and read by the task, so the task may start only after the handler has set it.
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
import com.quaveto.bosshr.adapter.WelfarePositionAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WelfareBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

public class WelfarePositionActivity extends BaseActivity {


    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.lv_show)
    ListView lvShow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null until the first successful load; the list has no rows to tap before this adapter is
     * attached, so the click listener can read from it.
     */
    WelfarePositionAdapter adapter;
    private Loading_view loading;
    private String url = "";

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(WelfarePositionActivity.this, R.style.CustomDialog);
        tvTitle.setText("公益性岗位申请");
        getTypeData("getPublicWelfareJobApplicationList");
        lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, WelfarePositionInfoActivity.class);
                // The id extra is what WelfarePositionInfoActivity posts back to the server to
                // fetch this entry's detail.
                intent.putExtra("id", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private long startTime;
    private long endTime;

    private void getTypeData(String type) {
        // The window runs from the stored updateTime to the current time; both ends go to
        // getSessionIds together with handler, which receives the session id.
        startTime = Utils.getlongSharedPreference(WelfarePositionActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(WelfarePositionActivity.this, startTime, endTime, handler, type);
    }

    /**
     * Created on the main thread along with the activity, so handleMessage runs there, and
     * AsyncTask.execute requires that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle mBundle = msg.getData();
            String id = mBundle.getString("id");
            // The session id is appended as a ;JSESSIONID= path parameter: an id abc gives
            // BASE_URL + getPublicWelfareJobApplicationList;JSESSIONID=abc.
            url = Http.BASE_URL + "getPublicWelfareJobApplicationList;JSESSIONID=" + id;
            new WelfarePositionActivity.GetAuthMessage().execute();
        }
    };


    class GetAuthMessage extends AsyncTask<String, Void, WelfareBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected WelfareBean doInBackground(String... params) {
            String result;
            try {
                // A blocking POST with mobileLogin=true, which is allowed here because
                // doInBackground runs on a worker thread.
                result = SingleOkHttpUtils.okSyncPost(WelfarePositionActivity.this, url, "mobileLogin", "true");
                Log.e("公益性岗位申请列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the error goes to httpException and null is returned, so
                // onPostExecute only closes the dialog.
                SingleOkHttpUtils.httpException(e, WelfarePositionActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, WelfareBean.class);
        }

        @Override
        protected void onPostExecute(WelfareBean WelfareBean) {
            // The dialog is dismissed before the checks so that it closes on every outcome.
            loading.dismiss();
            if (WelfareBean == null)
                return;

            // Only a result code of 0 with a non-null list replaces the adapter; any other reply
            // leaves the list as it was.
            if (WelfareBean.getResultcode() == 0 && WelfareBean.getResultobject() != null) {
                adapter = new WelfarePositionAdapter(mContext, WelfareBean.getResultobject());
                lvShow.setAdapter(adapter);
            }
        }
    }


    @Override
    protected void setFullScreen() {

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_welfare_position;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
