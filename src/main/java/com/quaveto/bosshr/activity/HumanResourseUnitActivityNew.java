/*
 * Shows records from the getFormalList service, page by page, for the category given in the
 * launching intent's "type" extra. Each load starts in getTypeData, which asks getTokenUtils for a
 * session id. The reply arrives in handler, which builds the request, and the answer passes
 * through handlerData into parseListData, which appends rows to ShowObject and rebuilds the
 * adapter. The scroll listener asks for the next page when the bottom row comes to rest. Before
 * every fresh search, InitPageValue empties the list, goes back to page 1 and bumps
 * RequestGeneration; search filters come back from ChooseTown or ChooseActivityNew through
 * onActivityResult, and an EventBus "Entry" message also forces a reload.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.HumanResourseAdapterNew;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.HumanResourseBeanNew;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HumanResourseUnitActivityNew extends Activity implements View.OnClickListener {
    private View main;
    private TextView title;
    private ImageView leftImage, editImage;
    private Loading_view loading;
    private ListView listview;
    private HumanResourseAdapterNew adapter;
    /**
     * startTime is read from the "updateTime" preference and endTime is the time of the current
     * request; both go to getTokenUtils, and endTime is stored back as "updateTime" only after a
     * successful reply, so it becomes the next startTime.
     */
    private long startTime, endTime;
    private RelativeLayout relNoData, relSearch, rly_ok;
    private TextView loadAgain;
    private String typed;
    private String userName = "";
    public Context mContext;
    /**
     * Null means the filter is left out of the request; onActivityResult fills these from the
     * chooser screens.
     */
    private String townIdSearch = null;
    private String officalIdSearch = null;

    //加载次数
    private int LoadingTimes;
    //当前页，总页数
    private int CurrentPage, TotalPage;
    //最后一个可见条目的位置
    private int mLastItem;
    //滚动位置
    private int ScrollX = 0, ScrollY = 0;
    private int VisibleItem = 0;
    /**
     * Bumped by InitPageValue; each request captures the value at send time so a reply to a
     * request made before a reset is not merged into the new list.
     */
    private int RequestGeneration = 0;
    //国籍
    private List<CountryBean.ResultobjectBean> resultobject;
    //展示在listview上的数据
    List<HumanResourseBeanNew.ResultobjectBean> ShowObject = new ArrayList<>();
    //滑动监听
    private AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Index of the last row on screen, e.g. first visible 95 with 5 rows shown gives 99,
            // which matches a 100-row adapter and marks the bottom.
            mLastItem = firstVisibleItem + visibleItemCount - 1;
            // Remembered so parseListData can return to this row after it replaces the adapter.
            VisibleItem = firstVisibleItem;
        }


        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // A page is requested only when the bottom row is the last loaded row, the list has
            // come to rest (state 0) and more pages remain; while TotalPage is still 0 before the
            // first reply, nothing is requested.
            if (adapter != null && mLastItem + 1 == adapter.getCount()) {
                if (scrollState == 0) {
                    if (CurrentPage < TotalPage) {
                        CurrentPage = CurrentPage + 1;
                        getTypeData("getFormalList");
                        loading.show();
                    }
                }
            }
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Receives the session id from getTokenUtils, which is appended to the URL as a
            // ;JSESSIONID path parameter.
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");
            String type = bundle.getString("type");
            if ("getFormalList".equals(type)) {
                String mUrl = Http.BASE_URL + "getFormalList;JSESSIONID=" + id;
                Map<String, String> paras = new HashMap<String, String>();
                paras.put("mobileLogin", "true");
                paras.put("name", userName);
                if (townIdSearch != null) {
                    paras.put("id", townIdSearch);
                }
                if (officalIdSearch != null) {
                    paras.put("officeId", officalIdSearch);
                }
                // st01 and st02 are sent as type st with status 1 or 2; any other category value
                // is passed through unchanged as the type.
                if (typed.equals("st01")) {
                    paras.put("type", "st");
                    paras.put("status", "1");
                } else if (typed.equals("st02")) {
                    paras.put("type", "st");
                    paras.put("status", "2");
                } else {
                    paras.put("type", typed);
                }
                // Pages hold 100 rows; CurrentPage is 1-based and is set by InitPageValue or
                // advanced by the scroll listener.
                paras.put("pageSize", "100");
                paras.put("currentPage", Integer.toString(CurrentPage));
                LogUtils.getParamters(mUrl, paras);
                // Captured now because RequestGeneration may have moved on by the time the reply
                // arrives.
                final int generation = RequestGeneration;
                // A reply to a request sent before the last reset only closes the loading view.
                HttpApi.getNetDataByOkHttp(HumanResourseUnitActivityNew.this, mUrl, paras, "getFormalList", new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (generation == RequestGeneration) {
                            handlerData.handleMessage(msg);
                        } else {
                            loading.dismiss();
                        }
                    }
                }, "正在获取数据", true);
            }
        }
    };
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String responseData = bundle.getString("data");
            String type = bundle.getString("type");
            Log.e("ResponseData", type + "===>" + responseData);
            if ("getFormalList".equals(type)) {
                Gson gson = new Gson();
                HumanResourseBeanNew humanResourseBean = gson.fromJson(responseData, HumanResourseBeanNew.class);
                // A result code of "0" means success; anything else shows the no-data panel and
                // the server's message as a toast.
                String resultcode = humanResourseBean.getResultcode();
                String resultmessage = humanResourseBean.getResultmessage();
                if ("0".equals(resultcode)) {
                    // Saving endTime here makes the next getTypeData use this request's time as
                    // its startTime.
                    Utils.setlongSharedPreference(HumanResourseUnitActivityNew.this, "updateTime", endTime);
                    parseListData(humanResourseBean);
                    loading.dismiss();
                } else {
                    loading.dismiss();
                    relNoData.setVisibility(View.VISIBLE);
                    Utils.showToast(HumanResourseUnitActivityNew.this, resultmessage);
                }
            }
        }
    };

    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        // The category decides both the title and the type/status parameters built in handler; a
        // value not listed leaves the title as the layout sets it.
        typed = getIntent().getStringExtra("type");
        if ("sy".equals(typed)) {
            title.setText("事业股");
        } else if ("st01".equals(typed)) {
            title.setText("企事业人员信息档案");
        } else if ("st02".equals(typed)) {
            title.setText("机关事业人员信息档案");
        } else if ("zj".equals(typed)) {
            title.setText("专技股");
        } else if ("rl".equals(typed)) {
            title.setText("人力资源股");
        } else if ("0".equals(typed)) {
            title.setText("正式人员信息档案");
        }
        mContext = this;
        loading = new Loading_view(mContext, R.style.CustomDialog);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        editImage = (ImageView) main.findViewById(R.id.right_image);
        editImage.setVisibility(View.GONE);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        editImage.setBackgroundResource(R.drawable.search);
        loadAgain = (TextView) findViewById(R.id.load_data_again);
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        listview = (ListView) findViewById(R.id.listview);
        relSearch = (RelativeLayout) findViewById(R.id.relSearch);
        editImage.setOnClickListener(this);
        rly_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sets page 1 and a fresh generation before the scroll listener is attached, so the
        // listener starts from reset paging values.
        InitPageValue();
        listview.setOnScrollListener(listener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.human_resourse_unit_activity_new);
        EventBus.getDefault().register(this);
        findViews();
        // The loading dialog shown here is dismissed by handlerData, or by the stale-reply branch
        // in handler.
        getTypeData("getFormalList");
        loading.show();
        setListener();

    }

    @Override
    public void onClick(View v) {

    }

    private void setListener() {
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 管公司端：检查角色，如果是公司管理员，则跳转到城镇列表
                 */
                if (Utils.getStringSharedPreference(mContext, "role_string").equals("company_manage")) {
                    Intent intent = new Intent(HumanResourseUnitActivityNew.this, ChooseTown.class);
                    intent.putExtra("page", "1");
                    HumanResourseUnitActivityNew.this.startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(HumanResourseUnitActivityNew.this, ChooseActivityNew.class);
                    HumanResourseUnitActivityNew.this.startActivityForResult(intent, 2);
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 updates the filters; any other result, such as backing out,
        // keeps the old filters but still resets and reloads the list.
        if ((requestCode == 1) && (resultCode == 1)) {
            townIdSearch = data.getStringExtra("Townid");
        } else if ((requestCode == 2 && (resultCode == 1))) {
            officalIdSearch = data.getStringExtra("id");
            townIdSearch = data.getStringExtra("TownId");
        }
        // The reset must come before the request so the new reply lands in an empty list at page 1
        // and earlier replies are dropped by the generation check.
        InitPageValue();
        getTypeData("getFormalList");
        loading.show();
    }

    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    /**
     * 解析国籍
     *
     * @param bean
     */
    private void parseCountry(CountryBean bean) {
        resultobject = bean.getResultobject();
        if (resultobject != null) {
            resultobject.size();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // An "Entry" event reloads from page 1; notifying the adapter right after the clear shows
        // the emptied list until the reply arrives.
        if (messageEvent.getMessage().equals("Entry")) {
            InitPageValue();
            getTypeData("getFormalList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 解析数据
     *
     * @param bean
     */
    private void parseListData(HumanResourseBeanNew bean) {
        List<HumanResourseBeanNew.ResultobjectBean> resultobject = bean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            // TotalPage arrives as a string and is parsed again on every page; the scroll listener
            // compares it with CurrentPage.
            TotalPage = Integer.valueOf(bean.getTotalPage());
            ShowObject.addAll(resultobject);
            // A new adapter is built over the whole ShowObject list for each page, and
            // setSelection returns to the row recorded in VisibleItem so the view does not jump
            // back to the first row.
            adapter = new HumanResourseAdapterNew(this, ShowObject, typed);

            listview.setAdapter(adapter);
            listview.setSelection(VisibleItem);
        } else {
            // An empty or missing page hides the list, even if earlier pages were loaded, and
            // shows the no-data panel with a toast.
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
            Utils.showToast(this, "无数据");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreate so EventBus keeps no reference to this
        // activity after destroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 刷新新的启动数据重新赋值
     */
    private void InitPageValue() {
        // Clears the loaded rows and returns to page 1 with TotalPage 0, so no further page is
        // requested until a reply arrives; it also bumps RequestGeneration so replies still in
        // flight are dropped.
        ShowObject.clear();
        CurrentPage = 1;
        TotalPage = 0;
        mLastItem = 0;
        VisibleItem = 0;
        RequestGeneration++;
    }
}
