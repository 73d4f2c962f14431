/*
 * Shows a two-level list of towns and their villages for picking an area. On init it asks
 * getTokenUtils for a session id, and handler2 turns the reply into the getCountyList URL and
 * starts GetFan. GetFan posts the request off the main thread, copies each town into Townlist and
 * each town's villages into map_townCountry keyed by town id, then attaches the town adapter.
 * Tapping a town marks it checked and replaces the village list with that town's entries.
 */
package com.quaveto.bosshr.activity_add;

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
import com.quaveto.bosshr.adapter.CheckEditOneAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.CityBean;
import com.quaveto.bosshr.bean.CityShowBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaSearchActivityV2 extends BaseActivity {
    @BindView(R.id.townlistview)
    ListView lvTown;

    @BindView(R.id.countrylistview)
    ListView lvContry;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;

    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    CheckEditOneAdapter townAdapter;
    CheckEditOneAdapter contryAdapter;

    private long startTime;
    private long endTime;
    private Loading_view loading;
    /**
     * Maps each town id to its villages. A town with no list in the reply maps to an empty list,
     * so the lookup on tap finds a list for every loaded town id.
     */
    private Map<String, List<CityShowBean>> map_townCountry = new HashMap<String, List<CityShowBean>>();


    private String condition = "";

    private String url_city = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_area_search_v2;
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

    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(AreaSearchActivityV2.this, R.style.CustomDialog);
        lvTown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                townAdapter.SetCheckText(position);
                // Villages are looked up by the tapped town's id. A new adapter is set each time,
                // so the second list shows only that town's villages.
                Countrylist = map_townCountry.get(townAdapter.getItem(position).getId());
                contryAdapter = new CheckEditOneAdapter(AreaSearchActivityV2.this, Countrylist);
                lvContry.setAdapter(contryAdapter);
                Utils.setListViewHeightBasedOnChildren(lvContry);
            }
        });
        lvContry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                contryAdapter.getItem(position).getId();
            }
        });
        tvTitle.setText("选择乡镇");
        // Starts the session-id request; the town list stays empty until GetFan finishes.
        getTypeData2("getCountyList");
    }

    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String id = b.getString("id");
            // Only a getCountyList reply builds the URL, with the session id appended as a
            // JSESSIONID path parameter, and starts the load.
            if ("getCountyList".equals(b.getString("type"))) {
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;
                new GetFan().execute();
            }
        }
    };


    private void getTypeData2(String page) {
        startTime = Utils.getlongSharedPreference(AreaSearchActivityV2.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(AreaSearchActivityV2.this, startTime, endTime, handler2, page);
    }

    private List<CityShowBean> Townlist = new ArrayList<>();
    private List<CityShowBean> Countrylist = new ArrayList<>();

    class GetFan extends AsyncTask<String, Void, CityBean> {
        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected CityBean doInBackground(String... strings) {
            String json;
            try {
                json = SingleOkHttpUtils.okSyncPost(AreaSearchActivityV2.this, url_city, "mobileLogin", "true");
                Log.e("获取发布范围", json);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, AreaSearchActivityV2.this);
                return null;
            }
            return FastJsonTools.getBean(json, CityBean.class);
        }

        @Override
        protected void onPostExecute(CityBean bean) {
            loading.dismiss();
            if (bean != null) {
                if (bean.getResultcode().equals("0")) {
                    // Both containers are cleared before refilling, so a repeated load doesn't
                    // append duplicates.
                    map_townCountry.clear();
                    Townlist.clear();
                    // Runs at once because onPostExecute is already on the main thread, so
                    // Townlist is filled before the adapter is created below.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < bean.getResultobject().size(); i++) {
                                // A fresh list for each town, shadowing the field, so each map
                                // entry owns its own villages.
                                List<CityShowBean> Countrylist = new ArrayList<>();
                                CityShowBean townShow = new CityShowBean();
                                townShow.setName(bean.getResultobject().get(i).getName());
                                townShow.setId(bean.getResultobject().get(i).getId());
                                if (bean.getResultobject().get(i).getList() != null) {
                                    for (int j=0;j<bean.getResultobject().get(i).getList().size();j++){
                                        CityShowBean countryShow = new CityShowBean();
                                        countryShow.setName(bean.getResultobject().get(i).getList().get(j).getName());
                                        countryShow.setId(bean.getResultobject().get(i).getList().get(j).getId());
                                        Countrylist.add(countryShow);
                                    }
                                }
                                Townlist.add(townShow);
                                // A repeated town id replaces the earlier map entry, while both
                                // towns stay in Townlist.
                                map_townCountry.put(townShow.getId(),Countrylist);
                            }
                        }
                    });
                    townAdapter = new CheckEditOneAdapter(AreaSearchActivityV2.this, Townlist);
                    lvTown.setAdapter(townAdapter);
                    Utils.setListViewHeightBasedOnChildren(lvTown);
                }
            }
        }
    }


}
