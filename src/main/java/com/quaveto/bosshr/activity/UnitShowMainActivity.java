/*
 * Shows a grid of units loaded from the server and opens a detail screen for the tapped unit.
 * init() asks getTokenUtils for a session id, passing the stored update time and the current time.
 * The reply arrives on handler, which builds url from it and starts GetAuthMessage. That task
 * posts to url off the main thread and parses the reply into a UnitShowBean. Back on the main
 * thread, it fills the grid through a new UnitShowAdapter. The url field is the only hand-off
 * between handler and the task, so it must be set before execute().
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.UnitShowAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.UnitShowBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/*
    单位介绍页面
 */

public class UnitShowMainActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.gd_show)
    GridView gdShow;
    private Loading_view loading;
    private String url = "";
    private long startTime, endTime;
    UnitShowAdapter adapter;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_unit_show_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("单位");
        loading = new Loading_view(UnitShowMainActivity.this, R.style.CustomDialog);
        getTypeData("getAppDeptList");
        gdShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped item's id and company name are passed as the "id" and "name" extras.
                // Taps can only happen once the adapter has been set with data, so adapter is not
                // null here.
                Intent intent = new Intent(mContext, UnitShowInfoActivity.class);
                intent.putExtra("id",adapter.getItem(i).getId());
                intent.putExtra("name",adapter.getItem(i).getCompanyName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }


    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }


    private void getTypeData(String str) {
        // The time window runs from the saved "updateTime" preference to now. str names the server
        // action, here getAppDeptList.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, str);
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there and may start
     * the AsyncTask.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The session id arrives under the "id" key and is appended after ;JSESSIONID=. A
            // session abc gives BASE_URL + "getAppDeptList;JSESSIONID=abc".
            String url_end = bundle.getString("id");
            url = Http.BASE_URL + "getAppDeptList;JSESSIONID=" + url_end;
            new GetAuthMessage().execute();
        }
    };


    class GetAuthMessage extends AsyncTask<String, Void, UnitShowBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected UnitShowBean doInBackground(String... strings) {
            UnitShowBean DateBean = null;
            String result = null;
            try {
                // A network failure is reported through httpException and yields null, which
                // onPostExecute treats as no data.
                result = SingleOkHttpUtils.okSyncPost(UnitShowMainActivity.this, url, "mobileLogin", "true");
                Log.e("123", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, UnitShowMainActivity.this);
                return null;
            }
            DateBean = FastJsonTools.getBean(result, UnitShowBean.class);
            return DateBean;
        }

        @Override
        protected void onPostExecute(UnitShowBean dataBean) {
            loading.dismiss();
            if (dataBean != null) {

                // The grid is filled only when the result code is 0 and the result list is
                // non-null. Otherwise the grid keeps whatever it showed before, while the loading
                // dialog is still dismissed.
                if (dataBean.getResultcode() == 0) {
                    if (dataBean.getResultobject() != null) {
                        adapter = new UnitShowAdapter(UnitShowMainActivity.this, dataBean.getResultobject());
                        gdShow.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }


}
