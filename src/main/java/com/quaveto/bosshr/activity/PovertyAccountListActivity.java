/*
 * Shows a searchable list of household records fetched from the server, together with a filter
 * screen whose choices come back through EventBus. Every request takes two steps. getTypeData asks
 * getTokenUtils for a session id. handler then builds the URL and parameters for the requested
 * type, and handlerData parses the JSON reply with Gson to fill the list or show the empty-state
 * view. userName and address are shared state that search, reload and filter events all reuse, so
 * a reload repeats the last query. EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.PovertyAccountListAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.bean.PovertyAccountListBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PovertyAccountListActivity extends Activity {

    private View main;
    private ImageView iv_back, iv_soure, iv_date;
    private TextView tv_title;
    private ListView listview;
    private PovertyAccountListAdapter adapter;
    private SpotsDialog dialog;
    private LinearLayout wheelLin;
    private TextView cancle, confirm;
    /**
     * County list from the last successful getCountyList reply, stored by parseCountry.
     */
    private List<CountryBean.ResultobjectBean> resultobject;
    private ArrayList<String> townList;
    private ArrayList<String> villageList;

    /**
     * Read from the "updateTime" preference in findViews and sent with endTime on every session
     * request; it is not refreshed here after a success.
     */
    private long startTime;
    /**
     * Reset to the current time on each getTypeData call and saved as "updateTime" when a reply
     * succeeds. onCreate makes two calls in a row, so both replies save the later call's value.
     */
    private long endTime;
    private ImageView rightImage;
    private EditText editText;
    /**
     * Sent as "name". It starts empty and is replaced by the search text or by a "lab" filter
     * event, then kept for later reloads.
     */
    private String userName = "";
    private RelativeLayout relNoData;
    private TextView loadAgain;
    /**
     * Sent as "address". It is set only from the filter event's getCourty_id.
     */
    private String address = "";

    /**
     * Also creates the progress dialog and loads startTime, so it must run before any getTypeData
     * call, as onCreate does.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        loadAgain = (TextView) findViewById(R.id.load_data_again);
        listview = (ListView) findViewById(R.id.listview);
        wheelLin = (LinearLayout) findViewById(R.id.wheelLin);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_soure = (ImageView) findViewById(R.id.iv_soure);
        iv_date = (ImageView) findViewById(R.id.iv_date);
        tv_title = (TextView) findViewById(R.id.tv_title);
        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);
        dialog = new SpotsDialog(this);
        editText = (EditText) findViewById(R.id.editText);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        // iv_date shows a search icon and opens the filter screen, while iv_soure is hidden.
        iv_date.setBackgroundResource(R.drawable.search);
        //隐藏
        iv_soure.setBackgroundResource(R.drawable.hd_nav_and_icon);
        iv_soure.setVisibility(View.GONE);

    }

    /**
     * The type string is passed through to handler, which acts only on "getCountyList" and
     * "getPovertyAccountList".
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }


    /**
     * A new adapter is built on each success, so a result fully replaces the previous rows instead
     * of being merged with them.
     */
    private void parseListData(PovertyAccountListBean countryBean) {
        List<PovertyAccountListBean.ResultobjectBean> resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            //设置适配器
            adapter = new PovertyAccountListAdapter(this, resultobject);
            listview.setAdapter(adapter);

        } else {
            // A null or empty result swaps the list for relNoData and shows a toast.
            listview.setVisibility(View.GONE);
            relNoData.setVisibility(View.VISIBLE);
            Utils.showToast(this, "无数据");
        }

    }

    /**
     * Only a non-empty county list reaches setDataToWheelView.
     */
    private void parseCountry(CountryBean countryBean) {
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            setDataToWheelView(resultobject);
        } else {
            Utils.showToast(this, "无数据");
        }
    }

    /**
     * Depends on a non-empty list, which parseCountry ensures before calling it.
     */
    private void setDataToWheelView(List<CountryBean.ResultobjectBean> re) {

        ArrayList<String> countryList = new ArrayList<>();
        ArrayList<String> towns = new ArrayList<>();
        for (int i = 0; i < re.size(); i++) {
            countryList.add(re.get(i).getName());
        }

        // Towns are read only from the first county. A null town list yields one empty entry.
        List<CountryBean.ResultobjectBean.ListBean> list = re.get(0).getList();
        if (list != null) {
            for (int k = 0; k < list.size(); k++) {
                towns.add(list.get(k).getName());
            }
        } else {
            towns.add("");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_itme_list_activity);
        findViews();
        setListener();
        // Both requests go through the same handlers and are told apart by their type tag when the
        // replies come back.
        getTypeData("getCountyList");
        getTypeData("getPovertyAccountList");
        tv_title.setText("贫苦户档案");

        // Subscriber methods below run on the main thread, as their @Subscribe annotations
        // require.
        EventBus.getDefault().register(this);

    }

    private void setListener() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelLin.setVisibility(View.GONE);
                listview.setEnabled(true);
            }
        });

        // The search key hides the keyboard, stores the typed text as userName and reloads.
        // Returning true consumes that action, while other actions return false and keep their
        // default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    userName = v.getText().toString();
                    getTypeData("getPovertyAccountList");
                    return true;
                }
                return false;
            }
        });

        // Retries with whatever userName and address are currently stored.
        loadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypeData("getPovertyAccountList");
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //筛选
        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PovertyAccountListActivity.this, LaborForceActivity.class);
                intent.putExtra("tag", "2");
                startActivity(intent);
            }
        });
    }

    private List<String> villageIds = new ArrayList<>();
    private String townId = "";
    private String tvillageId = "";


    // 拿到会话id后发起对应的请求
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");
            String type = bundle.getString("type");
            if ("getCountyList".equals(type)) {

                // The session id is appended after ";JSESSIONID=" in the path rather than sent as
                // a parameter.
                String url = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;

                Map<String, String> mapl = new HashMap<>();

                mapl.put("mobileLogin", "true");
                // The county request passes empty text and false, while the list request below
                // passes a loading text and true.
                HttpApi.getNetDataByOkHttp(PovertyAccountListActivity.this, url, mapl, "getCountyList", handlerData, "", false);

            } else if ("getPovertyAccountList".equals(type)) {

                String url = Http.BASE_URL + "getPovertyAccountList;JSESSIONID=" + id;

                //请求参数
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                // Concatenating with "" turns a null userName into the text "null".
                map.put("name", userName + "");
                Log.e("这个名字是==", userName + "");
                map.put("address", address + "");
                HttpApi.getNetDataByOkHttp(PovertyAccountListActivity.this, url, map, "getPovertyAccountList", handlerData, "正在获取数据", true);
            }


        }
    };

    // 这个handler数据用来处理数据情况
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String data = bundle.getString("data");
            String type = bundle.getString("type");

            Log.e("ResponseData", type + "===>" + data);
            if ("getCountyList".equals(type)) {
                Gson gson = new Gson();
                CountryBean countryBean = gson.fromJson(data, CountryBean.class);
                String resultcode = countryBean.getResultcode();
                String resultmessage = countryBean.getResultmessage();
                // The county bean carries resultcode as a String compared with "0", whereas the
                // list bean uses an int compared with 0.
                if ("0".equals(resultcode)) {//执行成功
                    //更新时间
                    Utils.setlongSharedPreference(PovertyAccountListActivity.this, "updateTime", endTime);
                    parseCountry(countryBean);
                } else {
                    Utils.showToast(PovertyAccountListActivity.this, resultmessage);
                }
            } else if ("getPovertyAccountList".equals(type)) {
                Gson gson = new Gson();
                PovertyAccountListBean countryBean3 = gson.fromJson(data, PovertyAccountListBean.class);
                int resultcode = countryBean3.getResultcode();
                String resultmessage = countryBean3.getResultmessage();

                if (resultcode == 0) {//执行成功
                    //更新时间
                    Utils.setlongSharedPreference(PovertyAccountListActivity.this, "updateTime", endTime);
                    parseListData(countryBean3);
                } else {
                    // On failure relNoData is shown but listview's visibility is left unchanged.
                    relNoData.setVisibility(View.VISIBLE);
                    Utils.showToast(PovertyAccountListActivity.this, resultmessage);
                }

            }
        }
    };

    /**
     * The "Entry" message triggers a reload. notifyDataSetChanged acts on the current adapter at
     * once, because the new data only arrives later through handlerData, which builds a fresh
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {

        if (event.getMessage().equals("Entry")) {

            //让列表刷新
            getTypeData("getPovertyAccountList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The "lab" message carries both filters: the name goes to userName and the county id to
     * address, and both are used by the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent event) {

        if (event.getMessage().equals("lab")) {
          userName = event.getName();
          address=event.getCourty_id();

            //让列表刷新
            getTypeData("getPovertyAccountList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters only when this activity is still registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
