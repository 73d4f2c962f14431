/*
 * Lists trainings whose trainees can be managed, with a category filter and a year-month filter.
 * Each load goes through getTokenUtils.getSessionIds, which is handed `handler` and a request
 * type. `handler` reads the "id" and "type" from each message, builds the request URL with that id
 * and sends it through HttpApi, which answers on `handlerData` for JSON parsing. A successful
 * training-list load stores its URL in `url`, records `endTime` as "updateTime" and then triggers
 * the category load; the filter requests later reuse `url`. The list reloads on the "check"
 * EventBus message and in onResume when "train_resultType" is "1".
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TrainCategoryAdapter;
import com.quaveto.bosshr.adapter.TrainingUserManagementAdapter;
import com.quaveto.bosshr.bean.TrainCategoryBean;
import com.quaveto.bosshr.bean.TrainingUserManageBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainingUserManageActivity extends Activity implements View.OnClickListener {


    private ListView listview;
    private RelativeLayout rely_ok;
    private ImageView leftImage;
    private RelativeLayout relData;
    private RelativeLayout rel_Type;


    private ListView typelistview;

    private WheelView wheelYear;
    private WheelView wheelMonth;
    private TextView cancle;
    private TextView confirm;
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    /**
     * Start of the window handed to the session lookup: the last "updateTime" saved after a
     * successful response.
     */
    private long startTime;
    /**
     * End of that window, taken from the clock on each getTypeData call and saved as the next
     * start once a response succeeds.
     */
    private long endTime;
    private SpotsDialog dialog;
    private TextView type;
    private RelativeLayout relTime;
    private TextView time;
    private RelativeLayout relType;
    private TextView title;
    private View main;
    private ImageView imageType;
    private ImageView imageTime;
    private int screenWidth;
    private RelativeLayout relBg;
    private TextView loadAgain;
    private RelativeLayout relNoData;
    /**
     * Stays empty until the first list request has been built in `handler`; the category and month
     * filters post to whatever is stored here.
     */
    private String url = "";
    private TrainingUserManagementAdapter adapter;
    /**
     * Null until a category response with at least one entry arrives; onClick checks it before
     * opening the category dropdown.
     */
    private TrainCategoryAdapter trainTpyeAdapter;

    /**
     * Receives the session id for a request and sends the matching HTTP call, with `handlerData`
     * as the reply target.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            final String id = data.getString("id");
            String type = data.getString("type");
            if ("getTrainList_Confirm".equals(type)) {
                // The id goes into the path as a JSESSIONID segment, and the result is kept in the
                // field so filter requests can reuse it.
                url = Http.BASE_URL + "getTrainList_Confirm;JSESSIONID=" + id + "";
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(TrainingUserManageActivity.this, url, map, "getTrainList_Confirm", handlerData, "正在加载", true);
            } else if ("getTrainingCategoryList".equals(type)) {
                String urls = Http.BASE_URL + "getTrainingCategoryList;JSESSIONID=" + id + "";
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                // Unlike the list request, the category request passes an empty message and false,
                // so it runs without the loading prompt.
                HttpApi.getNetDataByOkHttp(TrainingUserManageActivity.this, urls, map, "getTrainingCategoryList", handlerData, "", false);
            }
        }
    };

    /**
     * Parses replies by the "type" they carry and fills the list or the category dropdown.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("data");
            String type = data.getString("type");
            Log.e("ResponseData", type + "===>" + result);
            if ("getTrainList_Confirm".equals(type)) {
                Gson gson = new Gson();
                TrainingUserManageBean bean = gson.fromJson(result, TrainingUserManageBean.class);
                if (bean.getResultcode() == 0) {
                    // Categories are fetched only after a list load succeeds, so every list reload
                    // also rebuilds the category dropdown.
                    getTypeData("getTrainingCategoryList");
                    Utils.setlongSharedPreference(TrainingUserManageActivity.this, "updateTime", endTime);
                    parse(bean);
                } else {
                    // A non-zero result code shows the no-data panel; its loadAgain button repeats
                    // the list request.
                    relNoData.setVisibility(View.VISIBLE);
                }
            } else if ("getTrainingCategoryList".equals(type)) {
                try {
                    Gson gson = new Gson();
                    TrainCategoryBean bean = gson.fromJson(result, TrainCategoryBean.class);
                    // Here the result code is compared as the string "0", while the list reply
                    // compares an int with 0.
                    if ("0".equals(bean.getResultcode())) {
                        Utils.setlongSharedPreference(TrainingUserManageActivity.this, "updateTime", endTime);
                        parseTrainCategory(bean);
                    }
                } catch (Exception e) {
                }


            }

        }
    };

    /**
     * Besides the view lookups, seeds the time window and makes this activity the click listener
     * for confirm, cancel and both dropdown headers, all handled in onClick.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        rely_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        relType = (RelativeLayout) findViewById(R.id.rel_type);
        dialog = new SpotsDialog(this);
        type = (TextView) findViewById(R.id.type);
        relTime = (RelativeLayout) findViewById(R.id.rel_time);
        time = (TextView) findViewById(R.id.time);
        listview = (ListView) findViewById(R.id.listview);
        // Title and back arrow are looked up inside the `main` header view, not the whole window.
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        title.setText("培训人员管理");
        rel_Type = (RelativeLayout) findViewById(R.id.relType);
        relData = (RelativeLayout) findViewById(R.id.rel_date);
        typelistview = (ListView) findViewById(R.id.typelistview);
        wheelYear = (WheelView) findViewById(R.id.year);
        wheelMonth = (WheelView) findViewById(R.id.month);
        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);
        relNoData = (RelativeLayout) findViewById(R.id.rel_nodata);
        loadAgain = (TextView) findViewById(R.id.load_data_again);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        imageType = (ImageView) findViewById(R.id.imageType);
        imageTime = (ImageView) findViewById(R.id.imageTime);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        relBg = (RelativeLayout) findViewById(R.id.relBg);
        confirm.setOnClickListener(this);
        cancle.setOnClickListener(this);
        relType.setOnClickListener(this);
        relTime.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_user_management_activity);
        findViews();
        // Starts the first list load before EventBus registration, so a "check" event can only
        // arrive after a request is under way.
        getTypeData("getTrainList_Confirm");
        EventBus.getDefault().register(this);
        setListener();
    }

    /**
     * Refreshes the window on each call (start = stored "updateTime", end = now); `type` chooses
     * which request `handler` builds once the session id arrives.
     */
    private void getTypeData(final String type) {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    private void setListener() {
        rely_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTypeData("getTrainList_Confirm");
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A training whose trainees are not confirmed yet opens the screen that confirms
                // them (it answers with "check" and train_resultType); a confirmed one opens its
                // trainees by result.
                TrainingUserManageBean.ResultobjectBean item = adapter.getItem(position);
                Intent intent = new Intent(TrainingUserManageActivity.this,
                        "0".equals(item.getState()) ? PersonnelListCheckActivity.class : PersonnelListActivity.class);
                startActivity(intent.putExtra("trainid", item.getId()));
            }
        });
        // Picking a category puts its name in the label and its id in the label's tag, where the
        // month confirm later reads it as subjectid.
        typelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TrainCategoryBean.ResultobjectBean item = (TrainCategoryBean.ResultobjectBean) parent.getAdapter().getItem(position);
                type.setText(item.getCategoryName());
                type.setTag(item.getCategoryId());
                type.setTextColor(Color.parseColor("#408af7"));
                rel_Type.setVisibility(View.GONE);
                imageType.setBackgroundResource(R.drawable.up);
                relBg.setVisibility(View.GONE);
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                // Reads the same entry as `item`, by position, from the category adapter.
                map.put("subjectid", trainTpyeAdapter.getItem(position).getCategoryId());
                if (time.getTag() != null)
                    map.put("traintime", (String) time.getTag());
                // Resends to the stored list url with subjectid, plus traintime once a month was
                // confirmed, so the month picked earlier still applies.
                HttpApi.getNetDataByOkHttp(TrainingUserManageActivity.this, url, map, "getTrainList_Confirm", handlerData, "正在加载", true);
            }
        });
        // Tapping the dimmed backdrop closes both the category dropdown and the month picker.
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type.setTextColor(Color.parseColor("#408af7"));
                rel_Type.setVisibility(View.GONE);
                imageType.setBackgroundResource(R.drawable.up);
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);
            }
        });
    }

    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }


    /**
     * Each successful load replaces the adapter. An empty list hides the list and shows a toast
     * but leaves the no-data panel as it was.
     */
    private void parse(TrainingUserManageBean bean) {
        List<TrainingUserManageBean.ResultobjectBean> resultobject = bean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            adapter = new TrainingUserManagementAdapter(this, resultobject);
            listview.setAdapter(adapter);
        } else {
            listview.setVisibility(View.GONE);
            ToastUtils.shortToast(this, "暂无数据");
        }
    }

    /**
     * The flag is reset to "0" right after the reload is started, so a later resume does not
     * reload again until something sets it back to "1".
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if ("1".equals(Utils.getStringSharedPreference(this, "train_resultType"))) {
                getTypeData("getTrainList_Confirm");
                Utils.setStringSharedPreference(TrainingUserManageActivity.this, "train_resultType", "0");
            }
        } catch (Exception e) {
            Log.e("result", e.getMessage().toString());
        }
    }

    @Override
    public void onClick(View v) {

        // Toggles the category dropdown; opening it closes the month picker and shows the
        // backdrop. Without loaded categories it only shows a toast.
        if (v == relType) {
            if (trainTpyeAdapter == null || trainTpyeAdapter.getCount() <= 0) {
                Utils.showToast(this, "无数据");
                return;
            }
            if (rel_Type.getVisibility() == View.GONE) {
                rel_Type.setVisibility(View.VISIBLE);
                imageType.setBackgroundResource(R.drawable.down);
                relData.setVisibility(View.GONE);
                imageTime.setBackgroundResource(R.drawable.up);
                relBg.setVisibility(View.VISIBLE);
            } else {
                rel_Type.setVisibility(View.GONE);
                imageType.setBackgroundResource(R.drawable.up);
                relBg.setVisibility(View.GONE);
            }
        }
        // Toggles the month picker. Each opening calls showSelect, which refills the wheels and
        // puts them back on the current year and month.
        if (v == relTime) {
            if (relData.getVisibility() == View.GONE) {
                rel_Type.setVisibility(View.GONE);
                relData.setVisibility(View.VISIBLE);
                imageType.setBackgroundResource(R.drawable.up);
                imageTime.setBackgroundResource(R.drawable.down);
                relBg.setVisibility(View.VISIBLE);
                showSelect();
            } else {
                relData.setVisibility(View.GONE);
                imageTime.setBackgroundResource(R.drawable.up);
                relBg.setVisibility(View.GONE);
            }
        }
        if (v == confirm) {
            hideSelect();
            // The label becomes the year wheel's text, a hyphen, then the month wheel's text; the
            // tag copy is what a later category pick sends as traintime.
            time.setText(wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText());
            time.setTag(time.getText().toString());
            time.setTextColor(Color.parseColor("#408af7"));
            imageTime.setBackgroundResource(R.drawable.up);
            relBg.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<>();
            map.put("mobileLogin", "true");
            // The label keeps its placeholder text until a category is picked, so subjectid is
            // sent only after a choice has set the tag.
            if (!type.getText().toString().equals("选择类别"))
                map.put("subjectid", (String) type.getTag());
            map.put("traintime", time.getText().toString());
            HttpApi.getNetDataByOkHttp(this, url, map, "getTrainList_Confirm", handlerData, "正在加载", true);
        }
        // Cancel closes the picker and leaves the earlier month label and tag as they were.
        if (v == cancle) {
            hideSelect();
            imageTime.setBackgroundResource(R.drawable.up);
            relBg.setVisibility(View.GONE);
        }

    }

    /**
     * Wheel contents and default indices come from DateUtils each time the picker opens.
     */
    public void showSelect() {
        relData.setVisibility(View.VISIBLE);
        ArrayList<String> yearStrList = DateUtils.getYear();
        ArrayList<String> maonthStrList = DateUtils.getmonth();
        wheelYear.setData(yearStrList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelMonth.setData(maonthStrList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
    }

    public void hideSelect() {
        relData.setVisibility(View.GONE);
    }


    /**
     * An empty or missing category list hides the dropdown list and keeps the earlier adapter.
     */
    private void parseTrainCategory(TrainCategoryBean bean) {
        List<TrainCategoryBean.ResultobjectBean> resultobject = bean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            typelistview.setVisibility(View.VISIBLE);
            trainTpyeAdapter = new TrainCategoryAdapter(this, resultobject);
            typelistview.setAdapter(trainTpyeAdapter);
        } else {
            typelistview.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. A "check" message starts an asynchronous reload whose reply
     * installs a new adapter; notifyDataSetChanged acts on the current one right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String data = messageEvent.getMessage();
        if (data.equals("check")) {
            getTypeData("getTrainList_Confirm");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unregisters only when registered, so EventBus never gets an unregister call for a subscriber
     * it does not hold.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
