/*
 * Android screen that lists records for one of four sections, chosen by the "type" intent extra
 * and filtered by name, region and date. getTypeData passes a request type and `handler` to
 * getTokenUtils.getSessionIds. When `handler` gets a message carrying "id" and "type", it builds
 * the URL with the session id and posts the form through HttpApi with `handlerData`. `handlerData`
 * parses the JSON with Gson and either fills the two linked region wheels or the record list. The
 * search action, region confirm, date pick, retry text and the EventBus "Entry" event all re-run
 * the list request with the current filters. EventBus registration in onCreate is undone in
 * onDestroy.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.HumanResourseAdapter;
import com.quaveto.bosshr.adapter.TimeAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.HumanResourseBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.SlideListView;
import com.quaveto.bosshr.view.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HumanResourseUnitActivity extends Activity implements View.OnClickListener {
    private View main;
    private TextView title;
    private ImageView leftImage, searchImage, editImage;
    private RelativeLayout relType, rly_ok, relTime, relSearch, relbg, relNoData;
    private TextView town, time, loadAgain;
    private ImageView townImage, timeImage;
    private EditText editText;
    private SlideListView listview;
    private LinearLayout wheelLin;
    private WheelView wheelTown, wheelvillage;
    /**
     * startTime is read from the "updateTime" preference and endTime is set to now on every
     * getTypeData call. Whenever a response has resultcode "0", endTime is written back as the new
     * "updateTime". A later request can therefore overwrite endTime before an earlier response
     * arrives.
     */
    private long startTime, endTime;
    private HumanResourseAdapter adapter;
    /**
     * These hold the filters sent with each list request: userName from the search box, address
     * from the region wheels, and typed from the intent extra, which is sent as "style". They
     * start empty, so the first request sends an empty name and address.
     */
    private String userName = "", townId = "", tvillageId = "", address = "", typed;
    /**
     * Stays null until the county list loads. Its order matches the town wheel, so a wheel index
     * maps straight to an entry here.
     */
    private List<CountryBean.ResultobjectBean> resultobject;
    private TextView cancle, confirm;
    private TimeAdapter timeadapter;
    private ListView dateListview;
    /**
     * Distinct createDate values gathered across every list load. It is never cleared, so dates
     * from results under earlier filters remain selectable.
     */
    private List<String> timeList = new ArrayList<>();

    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        typed = getIntent().getStringExtra("type");
        // Maps "1" to "4" to a section title; any other value keeps the title from the layout.
        if ("1".equals(typed)) {
            title.setText("事业股");
        } else if ("2".equals(typed)) {
            title.setText("公务员股");
        } else if ("3".equals(typed)) {
            title.setText("人力资源股");
        } else if ("4".equals(typed)) {
            title.setText("专技股");
        }

        leftImage = (ImageView) main.findViewById(R.id.left_image);
        editImage = (ImageView) main.findViewById(R.id.right_image);
        // The right header image is shown with the search drawable and opens the search bar
        // through onClick. search_image is hidden, so its listener has no visible target.
        editImage.setVisibility(View.VISIBLE);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        editImage.setBackgroundResource(R.drawable.search);
        searchImage = (ImageView) main.findViewById(R.id.search_image);
        searchImage.setVisibility(View.GONE);
        loadAgain = (TextView) findViewById(R.id.load_data_again);

        wheelTown = (WheelView) findViewById(R.id.wheeltown);
        wheelvillage = (WheelView) findViewById(R.id.wheelvillage);
        wheelLin = (LinearLayout) findViewById(R.id.wheelLin);
        relType = (RelativeLayout) findViewById(R.id.rel_type);
        dateListview = (ListView) findViewById(R.id.dateListview);
        relbg = (RelativeLayout) findViewById(R.id.relbg);
        town = (TextView) findViewById(R.id.town);
        townImage = (ImageView) findViewById(R.id.town_image);
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        relTime = (RelativeLayout) findViewById(R.id.rel_time);
        time = (TextView) findViewById(R.id.time);
        timeImage = (ImageView) findViewById(R.id.time_image);
        listview = (SlideListView) findViewById(R.id.listview);
        editText = (EditText) findViewById(R.id.editText);
        relSearch = (RelativeLayout) findViewById(R.id.relSearch);
        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);

        relType.setOnClickListener(this);
        relTime.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        editImage.setOnClickListener(this);
        // rly_ok closes the screen.
        rly_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.human_resourse_unit_activity);
        // Registers before any request starts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        findViews();
        // Both requests start back to back and each result comes back separately through the
        // handlers. The first list request sends empty name and address and whatever text the
        // layout puts in `time`.
        getTypeData("getCountyList");
        getTypeData("getPublicInformationEachOfficeList");
        setListener();

    }

    private void setListener() {
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {//listview滑动监听事件
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Hides the keyboard that was shown for the search box.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The search text becomes the name filter and is kept for later region or
                        // date reloads, until another search replaces it.
                        userName = v.getText().toString();
                        getTypeData("getPublicInformationEachOfficeList");
                        relSearch.setVisibility(View.GONE);
                        // Returning true consumes the search action; any other action returns
                        // false, leaving the default handling in place.
                        return true;

                    default:
                        break;
                }
                return false;
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the region picker and backdrop without changing address or
                // reloading.
                wheelLin.setVisibility(View.GONE);
                relbg.setVisibility(View.GONE);
                listview.setEnabled(true);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows "town-village", for example "A-B", or just the town when the village wheel
                // holds the "" placeholder used for towns without sub-entries.
                String selectedText = wheelTown.getSelectedText();
                String selectedVillageText = wheelvillage.getSelectedText();

                if (selectedVillageText != null && !"".equals(selectedVillageText)) {
                    town.setText(selectedText + "-" + selectedVillageText);
                } else {
                    town.setText(selectedText);
                }
                int selected = wheelTown.getSelected();
                CountryBean.ResultobjectBean resultobjectBean = resultobject.get(selected);
                townId = resultobjectBean.getId();
                // Reset first so a village id from an earlier pick is not kept when the new town
                // has no sub-list.
                tvillageId = "";
                List<CountryBean.ResultobjectBean.ListBean> list = resultobjectBean.getList();
                // The village index is read only when the chosen town has at least one sub-entry;
                // otherwise the wheel shows only a placeholder.
                if (list != null && list.size() > 0) {
                    int selected1 = wheelvillage.getSelected();
                    CountryBean.ResultobjectBean.ListBean listBean = list.get(selected1);
                    tvillageId = listBean.getId();
                }
                try {
                    wheelLin.setVisibility(View.GONE);
                    listview.setEnabled(true);
                    // The village id wins over the town id. For example, town "12" with no village
                    // gives address "12", while village "34" gives "34".
                    if (!(tvillageId.equals(""))) {
                        address = tvillageId;
                    } else {
                        address = townId;
                    }
                    wheelLin.setVisibility(View.GONE);
                    relbg.setVisibility(View.GONE);
                    getTypeData("getPublicInformationEachOfficeList");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        loadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypeData("getPublicInformationEachOfficeList");
            }
        });
        dateListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen date is shown in `time`, and getTypeData's list branch reads that
                // text back as the "time" parameter.
                String item = (String) parent.getAdapter().getItem(position);
                time.setText(item);
                dateListview.setVisibility(View.INVISIBLE);
                relbg.setVisibility(View.GONE);
                getTypeData("getPublicInformationEachOfficeList");
            }
        });
        // Tapping the backdrop closes both pickers without reloading.
        relbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelLin.setVisibility(View.GONE);
                relbg.setVisibility(View.GONE);
                dateListview.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void getTypeData(String urlType) {
        // Each call stamps a new time window, then hands it, the request type and `handler` to
        // getTokenUtils.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, urlType);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The bundle is expected to carry the session id under "id" and the echoed request
            // type under "type".
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String urlType = bundle.getString("type");

            if ("getCountyList".equals(urlType)) {
                // The session id is appended to the path after a semicolon as JSESSIONID rather
                // than sent in the form map.
                String url = Http.BASE_URL + "getCountyList" + ";" + "JSESSIONID=" + sessionId;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                // The county request passes an empty message and false, while the list request
                // passes a message text and true. Only the list request shows loading text.
                HttpApi.getNetDataByOkHttp(HumanResourseUnitActivity.this, url, map, "getCountyList", handlerData, "", false);
            } else if ("getPublicInformationEachOfficeList".equals(urlType)) {//获取人信息
                String url = Http.BASE_URL + "getPublicInformationEachOfficeList" + ";" + "JSESSIONID=" + sessionId;
                // TextView.getText().toString() does not return null, so this is normally the
                // shown date text.
                String addressType = time.getText().toString();
                if (addressType == null) {
                    addressType = "";
                }
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                map.put("name", userName);
                map.put("address", address);
                map.put("style", typed);
                map.put("time", addressType);
                LogUtils.getParamters(url, map);
                HttpApi.getNetDataByOkHttp(HumanResourseUnitActivity.this, url, map, "getPublicInformationEachOfficeList", handlerData, "正在获取数据", true);
            }
        }
    };
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // HttpApi replies with the raw body under "data" and the request type under "type",
            // which picks the parse branch.
            Bundle bundle = msg.getData();
            String data = bundle.getString("data");
            String type = bundle.getString("type");
            Log.e("ResponseData", type + "===>" + data);
            if ("getCountyList".equals(type)) {
                CountryBean countryBean = new Gson().fromJson(data, CountryBean.class);
                String resultcode = countryBean.getResultcode();
                String resultmessage = countryBean.getResultmessage();
                // Only resultcode "0" counts as success; it moves "updateTime" forward and fills
                // the wheels. Any other code only shows resultmessage.
                if ("0".equals(resultcode)) {
                    Utils.setlongSharedPreference(HumanResourseUnitActivity.this, "updateTime", endTime);
                    parseCountry(countryBean);
                } else {
                    Utils.showToast(HumanResourseUnitActivity.this, resultmessage);
                }

            } else if ("getPublicInformationEachOfficeList".equals(type)) {
                HumanResourseBean humanResourseBean = new Gson().fromJson(data, HumanResourseBean.class);
                String resultcode = humanResourseBean.getResultcode();
                String resultmessage = humanResourseBean.getResultmessage();
                if ("0".equals(resultcode)) {
                    Utils.setlongSharedPreference(HumanResourseUnitActivity.this, "updateTime", endTime);
                    parseListData(humanResourseBean);
                } else {
                    // On a failure code the no-data panel is shown, but the list keeps whatever it
                    // showed before.
                    relNoData.setVisibility(View.VISIBLE);
                    Utils.showToast(HumanResourseUnitActivity.this, resultmessage);
                }
            }
        }
    };

    /**
     * A non-empty result shows the list, adds unseen dates to timeList and builds a new adapter
     * for the rows. A null or empty result hides the list and shows the no-data panel.
     */
    private void parseListData(HumanResourseBean humanResourseBean) {
        List<HumanResourseBean.ResultobjectBean> resultobjectBeans = humanResourseBean.getResultobject();
        if (resultobjectBeans != null && resultobjectBeans.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            for (int i = 0; i < resultobjectBeans.size(); i++) {
                String createDate = resultobjectBeans.get(i).getCreateDate();
                // The contains check keeps dates distinct; rows dated d1, d1 and d2 add only d1
                // and d2.
                if (!(timeList.contains(createDate))) {
                    timeList.add(createDate);
                }
            }
            adapter = new HumanResourseAdapter(this, resultobjectBeans, typed);
            listview.setAdapter(adapter);
        } else {
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
            Utils.showToast(this, "无数据");
        }
    }

    private void parseCountry(CountryBean countryBean) {
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            setDataToWheelView(resultobject);
        }
    }

    /**
     * Fills the town wheel with every town name and the village wheel with the first town's
     * sub-entries, since the town wheel starts at index 0.
     */
    private void setDataToWheelView(final List<CountryBean.ResultobjectBean> bean) {
        final List<String> list = new ArrayList<>();
        final List<String> countryStr = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            list.add(bean.get(i).getName());
        }
        List<CountryBean.ResultobjectBean.ListBean> list1 = bean.get(0).getList();
        if (list1 != null) {
            for (int i = 0; i < list1.size(); i++) {
                countryStr.add(list1.get(i).getName());
            }
        } else {
            // A town with a null sub-list gets a single "" entry so the village wheel is never
            // given a null list. An empty but non-null sub-list leaves it empty.
            countryStr.add("");
        }
        // The casts hold because both lists were created as ArrayList above.
        wheelvillage.setData((ArrayList<String>) countryStr);
        wheelvillage.setDefault(0);

        wheelTown.setData((ArrayList<String>) list);
        wheelTown.setDefault(0);
        wheelTown.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                try {
                    CountryBean.ResultobjectBean resultobjectBean = bean.get(id);
                    List<CountryBean.ResultobjectBean.ListBean> list1 = resultobjectBean.getList();
                    // The same countryStr object given to wheelvillage is cleared and refilled,
                    // then refreshData is run through runOnUiThread. runOnUiThread runs at once
                    // when already on the UI thread and posts otherwise.
                    countryStr.clear();
                    if (list1 != null) {
                        for (int j = 0; j < list1.size(); j++) {
                            countryStr.add(list1.get(j).getName());
                        }
                    } else {
                        countryStr.add("");
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            wheelvillage.refreshData((ArrayList<String>) countryStr);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void selecting(int id, String text) {
            }


        });


    }

    @Override
    public void onClick(View view) {
        // The region picker opens only after the county list has loaded. The date list opens only
        // when at least one date has been collected and gets a new TimeAdapter each time, so newly
        // added dates appear.
        if (view == relType) {
            if (resultobject != null && resultobject.size() > 0) {
                wheelLin.setVisibility(View.VISIBLE);
                relbg.setVisibility(View.VISIBLE);
                dateListview.setVisibility(View.INVISIBLE);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (view == relTime) {
            if (timeList.size() > 0) {
                timeadapter = new TimeAdapter(this, timeList);
                dateListview.setAdapter(timeadapter);
                dateListview.setVisibility(View.VISIBLE);
                wheelLin.setVisibility(View.INVISIBLE);
                relbg.setVisibility(View.VISIBLE);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (view == editImage) {
            // The search bar stays visible until a search action hides it.
            relSearch.setVisibility(View.VISIBLE);
        }
    }

    /*
       * 接收Event事件的处理函数
       * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // An "Entry" message reloads the list with the current filters. notifyDataSetChanged
        // refreshes the current adapter at once, before parseListData replaces it when the reply
        // arrives.
        if (event.getMessage().equals("Entry")) {
            getTypeData("getPublicInformationEachOfficeList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
