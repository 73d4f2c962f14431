/*
 * Shows a single-choice list of units loaded from the server and returns the one picked. init asks
 * getTokenUtils for a session id. handler2 receives that id, builds the request URL and starts
 * GetFan. GetFan posts on a background thread, parses an officeBean and, on result code "0", fills
 * the list and builds the adapter. btnSubmit sends the chosen name and id back with result code 1,
 * and onDestroy cancels the task and closes the loading dialog.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TestCheckOneAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.CityShowBean;
import com.quaveto.bosshr.bean.officeBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.ArrayList;
import java.util.List;

/***
 * 请选择页面
 */
public class ChooseOfficial extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btnSubmit)
    Button button;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    private Loading_view loading;
    /**
     * Stays null until the first successful load, which is why btnSubmit checks it before reading
     * a selection.
     */
    TestCheckOneAdapter adapter;
    private String condition = "";
    private String url_city = "";
    /**
     * startTime is read from the stored "updateTime" preference and endTime is the current time.
     * Both are handed to getSessionIds.
     */
    private long startTime, endTime;

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        // A selection position of -1 means no row is chosen, so the user gets a prompt instead of
        // a result.
        if (adapter != null && adapter.getSelectPosition() != -1) {
            int index = adapter.getSelectPosition();
            Log.e("这是id", adapter.getItem(index).getName());
            Intent intent = new Intent();
            intent.putExtra("name", adapter.getItem(index).getName());
            intent.putExtra("id", adapter.getItem(index).getId());
            // ChooseActivityNew reads result code 1 with the "id" and "name" extras for its unit
            // request.
            setResult(1, intent);
            finish();
        } else {
            ToastUtils.shortToast(mContext, "请选择单位");
        }
    }

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_choose2;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(this, R.style.CustomDialog);
        tvTitle.setText("选择单位");
        getTypeData2("getUnitsList");

    }

    // Receives the session id and then loads the unit list
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message data carries the session id under "id" and the request name under
            // "type".
            Bundle b = msg.getData();
            String id = b.getString("id");
            String type = b.getString("type");
            // Only a message typed "getUnitsList" starts the load, matching the type that init
            // passes to getTypeData2.
            if ("getUnitsList".equals(type)) {
                // The session id is appended as a path parameter; for example, session "abc" gives
                // BASE_URL + "getUnitsList;JSESSIONID=abc".
                url_city = Http.BASE_URL + "getUnitsList;JSESSIONID=" + id;
                // If the reply arrives after the screen is destroyed, no task or dialog is started
                // for it.
                if (!isDestroyed()) {
                    getFan = new GetFan();
                    getFan.execute();
                }
            }
        }
    };

    private void getTypeData2(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler2, type);
    }

    private List<CityShowBean> list = new ArrayList<>();

    private GetFan getFan;

    @Override
    protected void onDestroy() {
        if (getFan != null) {
            // cancel(false) does not interrupt a request already running. However, a cancelled
            // AsyncTask skips onPostExecute, so no views are touched after destruction.
            getFan.cancel(false);
        }
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    class GetFan extends AsyncTask<String, Void, officeBean> {
        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected officeBean doInBackground(String... params) {
            String response;
            try {
                // This is a synchronous post with the form field mobileLogin=true. Any failure is
                // passed to httpException and yields null, which onPostExecute treats as nothing
                // to show.
                response = SingleOkHttpUtils.okSyncPost(ChooseOfficial.this, url_city, "mobileLogin", "true");
                Log.e("获取单位列表", response);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ChooseOfficial.this);
                return null;
            }
            return FastJsonTools.getBean(response, officeBean.class);
        }

        @Override
        protected void onPostExecute(final officeBean bean) {
            loading.dismiss();
            // The submit button is made visible after every response, including failed ones.
            button.setVisibility(View.VISIBLE);
            if (bean != null) {
                // Only result code "0" fills the list. Any other code leaves it empty without a
                // message.
                if (bean.getResultcode().equals("0")) {
                    // Clearing first keeps a repeated load from duplicating rows.
                    list.clear();
                    // onPostExecute already runs on the UI thread, so runOnUiThread runs this loop
                    // at once. The list is therefore full before the adapter below is built.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int j = 0; j < bean.getOfficeList().size(); j++) {
                                CityShowBean showBean = new CityShowBean();
                                showBean.setName(bean.getOfficeList().get(j).getName());
                                showBean.setId(bean.getOfficeList().get(j).getId());
                                list.add(showBean);
                            }
                        }
                    });
                    // A new adapter on each load starts again with no row selected.
                    adapter = new TestCheckOneAdapter(ChooseOfficial.this, list);
                    listview.setAdapter(adapter);
                    // Called after the adapter is set, so the rows it measures already exist.
                    Utils.setListViewHeightBasedOnChildren(listview);
                }
            }
        }
    }
}
