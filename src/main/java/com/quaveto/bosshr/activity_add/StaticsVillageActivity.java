/*
 * Shows one village's labour-force list with its total count, lets the user filter it by name, and
 * opens a person's record on tap. Each load is a chain: getTypeData asks getTokenUtils for a
 * session id, the handler builds the request URL from the reply, and GetListNotice posts the query
 * off the main thread and fills the list. A search result stores laborName and reruns the same
 * chain. The url, laborName and adapter fields carry state between these steps.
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
import com.quaveto.bosshr.activity.FileManageDetailActivityNew;
import com.quaveto.bosshr.adapter.VillageAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.VillageBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LaborStaticLabel;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/**
 * 统计-村劳动力名单
 */
public class StaticsVillageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Shown when each request starts and dismissed in onPostExecute, whatever the outcome.
     */
    private Loading_view loading;
    /**
     * Replaced on every successful load; the item click listener reads rows from it, so it always
     * matches the rows on screen.
     */
    VillageAdapter adapter;
    private long startTime;
    private long endTime;
    private String type;
    /**
     * Name filter sent with every request; it starts empty and keeps the last search text for
     * later reloads.
     */
    private String laborName = "";
    /**
     * Rebuilt in the handler each time a session id arrives and read by the background task.
     */
    private String url = "";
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
        tvTitle.setText("劳动力名单");
        ivDate.setImageResource(R.drawable.search);
        loading = new Loading_view(mContext, R.style.CustomDialog);
        staticType = getIntent().getStringExtra("statictype");
        type = getIntent().getStringExtra("state");
        // statictype "1" switches to the name-list action; any other value, or no extra, keeps the
        // labour-list action.
        requestType = "getVillageLaborList";
        if (staticType != null && staticType.equals("1")) {
            requestType = "getVillageNameList";
        }
        if (staticType != null && staticType.equals("0")) {
            // The title index is the state extra minus one, so state "3" gives index 2; with
            // statictype "0", state must be a numeric string or parseInt throws.
            tvTitle.setText(LaborStaticLabel.getLaborStaticTitle(0, Integer.parseInt(type) - 1));
        }
        // The first load runs with an empty name filter.
        getTypeData(requestType);

        tvName.setText(getIntent().getStringExtra("name"));
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StaticsSearchActivity.class);
                // Request code 0 ties the search screen's reply to onActivityResult.
                startActivityForResult(intent, 0);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets the row's id under the key "getLaborForceAllDetail", plus
                // the row's photo.
                Intent intent = new Intent(mContext, FileManageDetailActivityNew.class);
                intent.putExtra("getLaborForceAllDetail", adapter.getItem(position).getId());
                intent.putExtra("photo", adapter.getItem(position).getPhoto());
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
            laborName = data.getStringExtra("name");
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

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String SessionsId = bundle.getString("id");
            bundle.getString("type");
            // The URL uses the requestType field, not requestName; they are equal because
            // getTypeData is only called with requestType. For example, BASE_URL +
            // "getVillageNameList;JSESSIONID=" + the id.
            url = Http.BASE_URL + requestType + ";JSESSIONID=" + SessionsId;
            // A new task is created each time because an AsyncTask instance can execute only once.
            new GetListNotice().execute();
        }
    };

    class GetListNotice extends AsyncTask<String, Void, VillageBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected VillageBean doInBackground(String... strings) {
            String result;
            try {
                // The blocking post is allowed here because doInBackground runs off the main
                // thread. Type and village id come from the launching intent, so every reload
                // queries the same village, with the current laborName as filter.
                result = SingleOkHttpUtils.okSyncPost(StaticsVillageActivity.this, url,
                        "mobileLogin", "true",
                        "type", getIntent().getStringExtra("state"),
                        "villageid", getIntent().getStringExtra("id"),
                        "laborName", laborName);
                Log.e("村列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, StaticsVillageActivity.this);
                // Returning null makes onPostExecute only hide the dialog, leaving the earlier
                // list in place.
                return null;
            }
            return FastJsonTools.getBean(result, VillageBean.class);
        }

        @Override
        protected void onPostExecute(VillageBean listBean) {
            // Dismissed first so the dialog closes on failure, on an error result code and on
            // success alike.
            loading.dismiss();
            if (listBean != null) {
                // A non-zero result code leaves the count and the previous rows untouched.
                if (listBean.getResultcode() == 0) {
                    // Concatenating with an empty string turns the count into text.
                    tvNumber.setText(listBean.getTotalCount() + "");
                    if (listBean.getResultobject() != null) {
                        adapter = new VillageAdapter(mContext, listBean.getResultobject());
                        listView.setAdapter(adapter);
                    } else {
                        // Clearing the adapter drops rows from an earlier load, so an empty result
                        // shows an empty list rather than old names.
                        listView.setAdapter(null);
                        ToastUtils.shortToast(mContext, "暂无数据");
                    }
                }

            }

        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_statics_village;
    }
}
