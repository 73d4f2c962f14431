/*
 * Shows a county labour count broken down by town, with the total, lets the user filter by town
 * name, and drills into one town on tap. Each load is a chain: getTypeData asks getTokenUtils for
 * a session id, the handler builds the request URL from the reply, and GetListNotice posts the
 * query in the background and fills the list. A search result stores town_name and reruns the
 * chain. A tapped row opens StaticsTownActivity with the same state and statictype extras.
 */
package com.quaveto.bosshr.activity_add;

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
import com.quaveto.bosshr.adapter.StatisSeatAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.StatisSeatBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LaborStaticLabel;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/**
 * 县级劳动力统计
 */
public class StatisticsSeatActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_show_number)
    TextView tvShowNumber;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Shown when each request starts and dismissed in onPostExecute, whatever the outcome.
     */
    private Loading_view loading;
    /**
     * The "state" extra, sent as the request's type and used for the title index.
     */
    private String type;
    /**
     * Town filter sent with every request; it starts empty and keeps the last search text for
     * later reloads.
     */
    private String town_name = "";
    private String url = "";
    /**
     * Replaced on every successful load; the item click listener reads town rows from it.
     */
    private StatisSeatAdapter adapter;
    private long startTime;
    private long endTime;
    private String staticType;
    /**
     * Server action name, chosen once in init and reused by every reload.
     */
    private String requestType;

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

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("劳动力统计");
        ivSoure.setImageResource(R.drawable.bar_search);
        loading = new Loading_view(mContext, R.style.CustomDialog);
        type = getIntent().getStringExtra("state");
        staticType = getIntent().getStringExtra("statictype");
        requestType = "getLaborArchiveList";
        // statictype "1" switches to the county name-list action; any other value, or no extra,
        // keeps getLaborArchiveList.
        if (staticType != null && staticType.equals("1")) {
            requestType = "getCountyNameList";
        }
        if (staticType != null && staticType.equals("0")) {
            // The title index is state minus one, so state "2" gives index 1; with statictype "0",
            // state must be a numeric string or parseInt throws.
            tvTitle.setText(LaborStaticLabel.getLaborStaticTitle(0, Integer.parseInt(type) - 1));
        }
        getTypeData(requestType);
        ivSoure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StaticsSearchActivity.class);
                // Request code 0 ties the search screen's reply to onActivityResult.
                startActivityForResult(intent, 0);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The count is compared as text; a town whose count is "0" opens nothing.
                if (adapter.getItem(position).getCount().equals("0")) {
                    return;
                }
                Intent intent = new Intent(mContext, StaticsTownActivity.class);
                // The town's id and name are passed on, together with the unchanged state and
                // statictype extras, so the town screen keeps the same statistic and list mode.
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.putExtra("state", getIntent().getStringExtra("state"));
                intent.putExtra("name", adapter.getItem(position).getName());
                intent.putExtra("statictype", staticType);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 counts as a search; any other result leaves the
        // filter and the list unchanged.
        if (requestCode == 0 && resultCode == 1) {
            // The search screen must return an intent carrying a "name" extra for this result
            // code.
            town_name = data.getStringExtra("name");
            getTypeData(requestType);
        }

    }

    private void getTypeData(String requestName) {
        // The session request covers the window from the stored "updateTime" preference up to now.
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        // The session id comes back as a message to handler, which then runs the list request.
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, requestName);
    }

    /**
     * Created on the main thread, so the request task starts from there as AsyncTask requires. A
     * reply that comes after the screen has been closed starts nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            Bundle bundle = msg.getData();
            String SessionsId = bundle.getString("id");
            bundle.getString("type");
            // The URL uses the requestType field, which equals requestName because getTypeData is
            // only called with it. For example, BASE_URL + "getCountyNameList;JSESSIONID=" + the
            // id.
            url = Http.BASE_URL + requestType + ";JSESSIONID=" + SessionsId;
            // A new task is created each time because an AsyncTask instance can execute only once.
            new GetListNotice().execute();
        }
    };


    class GetListNotice extends AsyncTask<String, Void, StatisSeatBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected StatisSeatBean doInBackground(String... strings) {
            String result;
            try {
                // The blocking post runs off the main thread and sends the stored type and the
                // current town filter.
                result = SingleOkHttpUtils.okSyncPost(StatisticsSeatActivity.this, url,
                        "mobileLogin", "true",
                        "type", type,
                        "town", town_name);
                Log.e("县级统计", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, StatisticsSeatActivity.this);
                // Returning null makes onPostExecute only hide the dialog, leaving the earlier
                // list in place.
                return null;
            }
            return FastJsonTools.getBean(result, StatisSeatBean.class);
        }

        @Override
        protected void onPostExecute(StatisSeatBean listBean) {
            // Dismissed first so the dialog closes on failure, on an error result code and on
            // success alike.
            loading.dismiss();
            if (listBean != null) {
                // A non-zero result code leaves the total and the previous rows untouched.
                if (listBean.getResultcode() == 0) {
                    // Concatenating with an empty string turns the total into text.
                    tvShowNumber.setText(listBean.getTotalCount() + "");
                    if (listBean.getResultobject() != null) {
                        adapter = new StatisSeatAdapter(mContext, listBean.getResultobject());
                        listview.setAdapter(adapter);
                    } else {
                        // Clearing the adapter drops rows from an earlier load, so an empty result
                        // shows an empty list rather than old towns.
                        listview.setAdapter(null);
                        ToastUtils.shortToast(mContext, "暂无数据");
                    }
                }

            }

        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_statistics_seat;
    }
}
