/*
 * Shows a single-choice list of towns, or of villages under one town, loaded from the server, and
 * returns the pick. The "page" extra selects the mode: "1" lists the top-level entries, and any
 * other value lists the nested entries of the entry whose id equals the "ct_id" extra. init
 * requests a session id, handler2 builds the URL and starts GetFan, and GetFan's onPostExecute
 * fills the list on result code "0". btnSubmit answers with the chosen name and id, and the result
 * code tells the caller which mode produced it.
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
import com.quaveto.bosshr.bean.CityBean;
import com.quaveto.bosshr.bean.CityShowBean;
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
public class ChooseTown extends BaseActivity {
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
    /**
     * Created in init, shown in onPreExecute and dismissed after each response or in onDestroy.
     */
    private Loading_view loading;
    /**
     * Null until the first successful load, so btnSubmit checks it before reading a selection.
     */
    TestCheckOneAdapter adapter;
    /**
     * When non-empty, this acts as a name filter in both modes. When empty, every entry is taken.
     */
    private String condition = "";
    private String url_city = "";
    /**
     * startTime is read from the "updateTime" preference and endTime is set to the current time.
     * Both go to getSessionIds.
     */
    private long startTime, endTime;

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        // No adapter or a position of -1 means nothing was loaded or chosen, so only a toast
        // appears.
        if (adapter != null && adapter.getSelectPosition() != -1) {
            int index = adapter.getSelectPosition();
            Log.e("这是id", adapter.getItem(index).getName());
            Intent intent = new Intent();
            intent.putExtra("name", adapter.getItem(index).getName());
            // Towns and villages both use the key "Townid", and ChooseActivityNew reads this key.
            intent.putExtra("Townid", adapter.getItem(index).getId());
            //相等表示是乡镇
            if (getIntent().getStringExtra("page").equals("1")) {
                setResult(1, intent);
            } else {
                setResult(2, intent);
            }
            finish();
        } else {
            ToastUtils.shortToast(mContext, "请选择镇");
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
        //相等表示是乡镇
        if (getIntent().getStringExtra("page").equals("1")) {
            tvTitle.setText("选择乡镇");
        } else {
            tvTitle.setText("选择村");
        }
        // Both modes request the same getCountyList data. They differ only in which part of the
        // response is shown.
        getTypeData2("getCountyList");

    }

    // Receives the session id and then loads the county list
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // The message data carries the session id under "id" and the request name under
            // "type". Only "getCountyList" starts the load.
            String id = b.getString("id");
            String type = b.getString("type");
            if ("getCountyList".equals(type)) {
                // For example, session "abc" gives BASE_URL + "getCountyList;JSESSIONID=abc".
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;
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
            // cancel(false) lets the request finish, but a cancelled AsyncTask skips
            // onPostExecute, so no view of the destroyed screen is updated.
            getFan.cancel(false);
        }
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    class GetFan extends AsyncTask<String, Void, CityBean> {
        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected CityBean doInBackground(String... params) {
            String response;
            try {
                // This posts the form field mobileLogin=true. Failures go to httpException and
                // return null, which onPostExecute shows as an empty screen.
                response = SingleOkHttpUtils.okSyncPost(ChooseTown.this, url_city, "mobileLogin", "true");
                Log.e("获取发布范围", response);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ChooseTown.this);
                return null;
            }
            return FastJsonTools.getBean(response, CityBean.class);
        }

        @Override
        protected void onPostExecute(final CityBean bean) {
            loading.dismiss();
            // The submit button becomes visible after any response, including failed ones.
            button.setVisibility(View.VISIBLE);
            if (bean != null) {
                // Only result code "0" fills the list. Any other code leaves it empty without a
                // message.
                if (bean.getResultcode().equals("0")) {
                    // Clearing first stops repeated loads from stacking duplicate rows.
                    list.clear();
                    // onPostExecute already runs on the UI thread, so this runs at once and the
                    // list is full before the adapter below is created.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //相等表示是乡镇
                            if (getIntent().getStringExtra("page").equals("1")) {
                                for (int j = 0; j < bean.getResultobject().size(); j++) {
                                    // With an empty condition, every top-level entry is copied.
                                    // Otherwise, only entries whose names contain the condition
                                    // are copied, and any name equal to it also contains it.
                                    if (condition.equals("")) {
                                        CityShowBean showBean = new CityShowBean();
                                        showBean.setName(bean.getResultobject().get(j).getName());
                                        showBean.setId(bean.getResultobject().get(j).getId());
                                        list.add(showBean);
                                    } else {
                                        if (bean.getResultobject().get(j).getName().contains(condition) || bean.getResultobject().get(j).getName().equals(condition)) {
                                            CityShowBean showBean = new CityShowBean();
                                            showBean.setName(bean.getResultobject().get(j).getName());
                                            showBean.setId(bean.getResultobject().get(j).getId());
                                            list.add(showBean);
                                        }
                                    }
                                }
                            } else {
                                //第二层迭代
                                for (int i = 0; i < bean.getResultobject().size(); i++) {
                                    // Only an entry whose id matches "ct_id" contributes. For
                                    // example, with ct_id "12", an entry with id "12" and three
                                    // children yields three rows, and every other entry yields
                                    // none.
                                    if (bean.getResultobject().get(i).getId().equals(getIntent().getStringExtra("ct_id"))) {
                                        // A matching entry with a null child list adds no rows.
                                        if (bean.getResultobject().get(i).getList() != null) {
                                            for (int j = 0; j < bean.getResultobject().get(i).getList().size(); j++) {
                                                if (condition.equals("")) {
                                                    CityShowBean showBean = new CityShowBean();
                                                    showBean.setName(bean.getResultobject().get(i).getList().get(j).getName());
                                                    showBean.setId(bean.getResultobject().get(i).getList().get(j).getId());
                                                    list.add(showBean);
                                                } else {
                                                    // In village mode the filter tests the parent's
                                                    // name, not the child's. A matching parent keeps all
                                                    // its children, and a non-matching one drops them
                                                    // all.
                                                    if (bean.getResultobject().get(i).getName().contains(condition) || bean.getResultobject().get(i).getName().equals(condition)) {
                                                        CityShowBean showBean = new CityShowBean();
                                                        showBean.setName(bean.getResultobject().get(i).getList().get(j).getName());
                                                        showBean.setId(bean.getResultobject().get(i).getList().get(j).getId());
                                                        list.add(showBean);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });
                    // A new adapter on each load starts again with no row selected.
                    adapter = new TestCheckOneAdapter(ChooseTown.this, list);
                    listview.setAdapter(adapter);
                    // Called after setAdapter, so the rows it works from are already attached.
                    Utils.setListViewHeightBasedOnChildren(listview);
                }
            }
        }
    }
}
