/*
 * A form screen for filing a training wish: the user picks a training category, then a subject
 * within that category, then a future date, types a reason and submits. onCreate starts two
 * lookups, one for categories and one for subjects, through getTokenUtils. Each lookup hands a
 * session id to `handler`, which calls HttpApi, and the JSON comes back through `handlerData`.
 * That JSON fills `catoryList` and `trainSubjectList`; `subjectList` is filtered from
 * `trainSubjectList` by the chosen category id. One shared overlay (`relBg`) holds either the list
 * panel (`relData`), reused for categories and subjects with `selectType` as the switch, or the
 * three-wheel date panel (`linSelect`). Submitting checks the three text fields, gets a session id
 * through `handlerSubmit`, then posts with submitData. The "updateTime" preference is read into
 * `startTime` and overwritten with `endTime` after each successful response.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BaseTextAdapter;
import com.quaveto.bosshr.adapter.TrainingIntentionAdapter;
import com.quaveto.bosshr.bean.TrainCategoryBean;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Description: 培训意向v2
 */
public class TrainingIntentionActivityV2 extends Activity implements View.OnClickListener {
    private View main;
    private RelativeLayout rly_ok;
    private TextView title;
    private ImageView leftImage;
    private RelativeLayout rly_type;
    private RelativeLayout rly_subject;
    private RelativeLayout rly_time;
    private TextView txType;
    private TextView txSubject;
    private EditText etContent;
    private Button btnSubmit;
    private TextView txTime;
    private RelativeLayout relBg;
    private WheelView wheelDay;
    private WheelView wheelYear;
    private WheelView wheelMonth;
    private TextView wheelconfirm;
    private TextView wheelcancle;
    private LinearLayout linSelect;
    private List<String> strList = new ArrayList<>();
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    /**
     * Display density, passed to Utils when the list height is capped in setDataToListview.
     */
    private float scale;//屏幕缩放因子
    private SpotsDialog dialog;

    /**
     * Read from the "updateTime" preference and passed with `endTime` to every session-id lookup.
     */
    private long startTime;
    /**
     * Set to the current time before each lookup and written back as "updateTime" once that
     * request succeeds.
     */
    private long endTime;

    private LinearLayout relData;
    private TextView itemtitle;
    private ListView listview;
    private TextView dataCancle;

    /**
     * Id of the chosen category; it stays empty until a category row is tapped. The subject row
     * refuses to open while it is empty, and handlerData uses it to rebuild the subject rows if
     * subjects arrive after the pick.
     */
    private String catorySelectID = new String();
    /**
     * Subject id sent as "id" by submitData; it is cleared whenever the category changes.
     */
    private String subjectSelectID = new String();
    private int selectType;//0:选择的是类别 1:选择的是科目
    /**
     * Subjects for every category, null until getTrainSubjectList succeeds; getSubjectList filters
     * it by category id.
     */
    private List<TrainIntentgridviewBean.ResultobjectBean> trainSubjectList;//科目

    /**
     * Rows for the picker list as maps with "type" holding the display name and "value" holding
     * the id, the shape the item click listener reads back.
     */
    private List<Map<String, String>> catoryList = new ArrayList<>();
    private List<Map<String, String>> subjectList = new ArrayList<>();

    private TrainingIntentionAdapter adapter;

    /**
     * Receives the session id in msg.obj from getTokenUtils.getSessionId and starts the submit
     * POST with it.
     */
    Handler handlerSubmit = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessionId = (String) msg.obj;
            submitData(sessionId);
        }
    };


    /**
     * Current wheel selections. Both the year and month listeners rebuild `dayList` from this
     * pair, so the day wheel matches the month length for that year.
     */
    int year, month;
    ArrayList<String> dayList;

    /**
     * Gets the response body under "data" and the request tag under "type". The category reply
     * carries a String code compared with "0", while the subject reply carries an int compared
     * with 0.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String resultData = bundle.getString("data");
            String type = bundle.getString("type");
            Log.e("ResponseData", type + "===>" + resultData);
            if ("getTrainingCategoryList".equals(type)) {
                TrainCategoryBean trainCategoryBean = new Gson().fromJson(resultData, TrainCategoryBean.class);
                String resultcode = trainCategoryBean.getResultcode();
                String resultmessage = trainCategoryBean.getResultmessage();
                // On a non-zero code only the server message is shown and the existing lists stay
                // as they were.
                if (resultcode.equals("0")) {
                    Utils.setlongSharedPreference(TrainingIntentionActivityV2.this, "updateTime", endTime);
                    parse(trainCategoryBean);
                    initSelectView();
                } else {
                    Utils.showToast(TrainingIntentionActivityV2.this, resultmessage);
                }

            } else if ("getTrainSubjectList".equals(type)) {
                TrainIntentgridviewBean trainIntentgridviewBean = new Gson().fromJson(resultData, TrainIntentgridviewBean.class);
                int resultcode = trainIntentgridviewBean.getResultcode();
                String resultmessage = trainIntentgridviewBean.getResultmessage();
                if (resultcode == 0) {
                    Utils.setlongSharedPreference(TrainingIntentionActivityV2.this, "updateTime", endTime);
                    trainSubjectList = trainIntentgridviewBean.getResultobject();
                    // If a category was picked before subjects had loaded, getSubjectList returned
                    // early and left `subjectList` empty, so it is rebuilt here.
                    if (!catorySelectID.equals("")) {
                        getSubjectList(catorySelectID);
                    }
                    initSelectView();
                } else {
                    Utils.showToast(TrainingIntentionActivityV2.this, resultmessage);
                }
            }
        }
    };
    /**
     * Middle step of a lookup: it receives the session id under "id" and appends it to the URL
     * path as ";JSESSIONID=". The "type" tag is echoed to HttpApi, which returns it to
     * handlerData. Only the subject request passes a loading message and true; the category
     * request passes an empty message and false.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String type = bundle.getString("type");
            if ("getTrainingCategoryList".equals(type)) {
                String url = Http.BASE_URL + "getTrainingCategoryList;JSESSIONID=" + sessionId;
                Map<String,String> map = new HashMap<>();
                map.put("mobileLogin","true");
                HttpApi.getNetDataByOkHttp(TrainingIntentionActivityV2.this, url, map, "getTrainingCategoryList", handlerData, "", false);
            } else if ("getTrainSubjectList".equals(type)) {
                String url = Http.BASE_URL + "getTrainSubjectList;JSESSIONID=" + sessionId;
                Map<String,String> map = new HashMap<>();
                map.put("mobileLogin","true");
                HttpApi.getNetDataByOkHttp(TrainingIntentionActivityV2.this, url, map, "getTrainSubjectList", handlerData, "正在获取数据", true);

            }
        }
    };

    /**
     * Needs setContentView to run first. Besides binding views, it seeds `startTime` from the
     * preference and registers this activity as click listener for every tappable row and button.
     */
    private void findViews() {

        main = findViewById(R.id.main);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("培训意向");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rly_type = (RelativeLayout) findViewById(R.id.reltype);
        rly_subject = (RelativeLayout) findViewById(R.id.rel_subject);
        rly_time = (RelativeLayout) findViewById(R.id.rel_time);
        txType = (TextView) findViewById(R.id.type);
        txSubject = (TextView) findViewById(R.id.subject);
        etContent = (EditText) findViewById(R.id.etcontent);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        txTime = (TextView) findViewById(R.id.time);

        btnSubmit.setOnClickListener(this);
        relBg = (RelativeLayout) findViewById(R.id.rel_bg);


        wheelDay = (WheelView) findViewById(R.id.day);
        wheelYear = (WheelView) findViewById(R.id.year);
        wheelMonth = (WheelView) findViewById(R.id.month);
        wheelconfirm = (TextView) findViewById(R.id.wheelconfirm);
        wheelcancle = (TextView) findViewById(R.id.wheelcancle);
        linSelect = (LinearLayout) findViewById(R.id.lin_select);

        scale = getResources().getDisplayMetrics().density;

        dialog = new SpotsDialog(this);



        startTime = Utils.getlongSharedPreference(TrainingIntentionActivityV2.this, "updateTime");
        endTime = System.currentTimeMillis();

        relData = (LinearLayout) findViewById(R.id.rel_data);
        itemtitle = (TextView) findViewById(R.id.itemtitle);
        listview = (ListView) findViewById(R.id.listview);
        dataCancle = (TextView) findViewById(R.id.data_cancle);

        rly_type.setOnClickListener(this);
        rly_subject.setOnClickListener(this);
        rly_time.setOnClickListener(this);
        wheelcancle.setOnClickListener(this);
        wheelconfirm.setOnClickListener(this);
        rly_ok.setOnClickListener(this);
        dataCancle.setOnClickListener(this);
    }

    /**
     * The list is shared by category and subject picking, so one listener branches on
     * `selectType`, which the last row tap set.
     */
    private void setListener() {

        //监听列表点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Map<String, String> param = ((BaseTextAdapter) parent.getAdapter()).getItem(position);

                // A new category rebuilds the subject rows and clears any earlier subject, because
                // that subject may not belong to the new category.
                if (selectType == 0) {//选择的是类别
                    txType.setText(param.get("type"));
                    catorySelectID = param.get("value");
                    getSubjectList(catorySelectID);
                    subjectSelectID = "";
                    txSubject.setText("");
                } else if (selectType == 1) {//选择的是科目
                    txSubject.setText(param.get("type"));
                    subjectSelectID = param.get("value");

                }

                // Picking any row closes the overlay and the list panel.
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Dispatches on view identity; each branch toggles the shared overlay and one of its two
     * panels.
     */
    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            // Fields are checked in order: category, subject, then time. The first empty one gets
            // a toast and nothing is sent.
            if (txType.getText().equals("")){
                ToastUtils.shortToast(this,"请选择培训类别");
            }else if (txSubject.getText().equals("")){
                ToastUtils.shortToast(this,"请选择培训科目");
            }else if (txTime.getText().equals("")){
                ToastUtils.shortToast(this,"请选择培训时间");
            }else {
                // The time window is refreshed just before the lookup; this `endTime` becomes
                // "updateTime" only if the submission is accepted.
                startTime = Utils.getlongSharedPreference(TrainingIntentionActivityV2.this, "updateTime");
                endTime = System.currentTimeMillis();
                getTokenUtils.getSessionId(TrainingIntentionActivityV2.this,startTime,endTime,handlerSubmit);
            }
        } else if (v == rly_ok) {
            finish();
        } else if (v == rly_time) {
            showSelect();
            relBg.setVisibility(View.VISIBLE);
            // The date wheels and the list share `relBg`, so the list panel is hidden while the
            // wheels show.
            relData.setVisibility(View.GONE);
        } else if (v == wheelcancle) {
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
        } else if (v == wheelconfirm) {
            // Builds today's date as year-month-day with month and day padded to two digits; month
            // 3 becomes "03" and day 12 stays "12".
            Calendar cal = Calendar.getInstance();
            int y = cal.get(Calendar.YEAR);
            int m = cal.get(Calendar.MONTH) + 1;

            String monthString;
            if (m < 10) {
                monthString = "0" + String.valueOf(m);
            } else {
                monthString = String.valueOf(m);
            }
            String dayString;
            int d = cal.get(Calendar.DATE);
            if (d < 10) {
                dayString = "0" + String.valueOf(d);
            } else {
                dayString = String.valueOf(d);
            }
            String nowTime = String.valueOf(y) + "-" + monthString + "-" + dayString;
            // A one-character day such as "7" is padded to "07"; the year and month wheel text is
            // used as it is.
            String selectDay2 = wheelDay.getSelectedText();
            String selectDay;
            if (wheelDay.getSelectedText().length() == 1) {

                selectDay = selectDay2;
                selectDay = "0" + selectDay;
            } else {
                selectDay = selectDay2;
            }

            String selectTime = wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText() + "-" + selectDay;

            // String comparison stands in for date comparison, which holds when both strings share
            // the same fixed-width layout. Equal strings give 0, so today's date is rejected and
            // only later dates are accepted.
            if (nowTime.compareTo(selectTime) < 0) {
                relBg.setVisibility(View.GONE);
                linSelect.setVisibility(View.GONE);

                txTime.setText(selectTime);
            } else {
                ToastUtils.shortToast(TrainingIntentionActivityV2.this, "期望培训时间必须大于当前时间");
            }

        } else if (v == rly_type) {


            // With no categories loaded yet, only the dim background appears and the list panel is
            // not opened.
            if (catoryList.size() > 0) {
                selectType = 0;
                setDataToListview(catoryList);
            }
            relBg.setVisibility(View.VISIBLE);
            linSelect.setVisibility(View.GONE);


        } else if (v == rly_subject) {

            // `subjectList` can still be empty here if subjects have not loaded or the category
            // has none.
            if (catorySelectID.equals("")) {
                ToastUtils.shortToast(TrainingIntentionActivityV2.this, "请先选择培训类别");
            } else {
                selectType = 1;
                setDataToListview(subjectList);

                relBg.setVisibility(View.VISIBLE);
                linSelect.setVisibility(View.GONE);
            }

        } else if (v == dataCancle) {
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the wish with the subject id as "id", the category id, the typed reason and the shown
     * date text; "otherSubject" is always sent empty.
     */
    private void submitData(String sessionid) {
        String url = Http.BASE_URL + "commitAddTrainWish" + ";JSESSIONID=" + sessionid;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        params.put("id", subjectSelectID);
        params.put("categoryId", catorySelectID);
        params.put("reason", etContent.getText().toString());
        params.put("trainingTime", txTime.getText().toString());
        params.put("otherSubject", "");

        Log.e("类别",etContent.getText().toString() + "\n" + etContent.getText().toString());
        LogUtils.getParamters(url,params);

        // BeforeCallBack shows the dialog, and each of the three outcome callbacks dismisses it.
        okhttpUtils.postMap(url, params, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();;
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(TrainingIntentionActivityV2.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String json) {
                dialog.dismiss();
                Log.e("resultData", json);
                // Success needs two checks: the outer "resultcode" must be "0" and then
                // "add_result" inside "resultobject" must be "0". Only then is "updateTime" saved
                // and the screen closed. A JSON parse failure shows the same generic toast as a
                // network failure.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String resultcode = jsonObject.getString("resultcode");
                    String resultmessage = jsonObject.getString("resultmessage");
                    if ("0".equals(resultcode)) {
                        JSONObject resultobject = jsonObject.getJSONObject("resultobject");
                        String add_result = resultobject.getString("add_result");
                        String add_message = resultobject.getString("add_message");
                        if ("0".equals(add_result)) {
                            Utils.setlongSharedPreference(TrainingIntentionActivityV2.this, "updateTime", endTime);
                            com.quaveto.bosshr.util.Utils.showToast(TrainingIntentionActivityV2.this, add_message);
                            TrainingIntentionActivityV2.this.finish();
                        } else {
                            com.quaveto.bosshr.util.Utils.showToast(TrainingIntentionActivityV2.this, add_message);
                        }
                    } else {
                        com.quaveto.bosshr.util.Utils.showToast(TrainingIntentionActivityV2.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TrainingIntentionActivityV2.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String json,Exception e) {
                dialog.dismiss();
                Toast.makeText(TrainingIntentionActivityV2.this, "系统异常", Toast.LENGTH_LONG).show();
                // The inner try keeps a null exception message from throwing out of the error
                // callback.
                try {
                    Log.e("result",e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });

    }


    /**
     * The two lookups run independently, so either reply may come back first; handlerData rebuilds
     * subjects when they arrive after a category pick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_intention_activity_v2);
        findViews();
        setListener();
        getTypeData("getTrainingCategoryList");
        getTypeData("getTrainSubjectList");

    }

    /**
     * Each call moves `endTime` to now but keeps the shared `startTime`; the type string travels
     * to handler and back so the replies can be told apart.
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(TrainingIntentionActivityV2.this, startTime, endTime, handler, type);
    }

    /**
     * Clearing first keeps a repeated reply from duplicating rows; a null or empty result leaves
     * the category list empty.
     */
    private void parse(TrainCategoryBean parse) {
        catoryList.clear();
        List<TrainCategoryBean.ResultobjectBean> resultobject = parse.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            for (int i = 0; i < resultobject.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("type", resultobject.get(i).getCategoryName());
                map.put("value", resultobject.get(i).getCategoryId());
                catoryList.add(map);
            }
        }
    }

    /**
     * The wheels are refilled each time the panel opens, starting at today's year, month and day
     * indexes, so an earlier unconfirmed choice is not kept.
     */
    public void showSelect() {
        relBg.setVisibility(View.VISIBLE);
        linSelect.setVisibility(View.VISIBLE);
        ArrayList yearList = DateUtils.getYear();
        ArrayList monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);

        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A year change keeps the current `month` and reloads the day list, so February
                // can show a different length in a leap year.
                year = Integer.parseInt((String) yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        wheelMonth.setData(monthList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());

        // `year` and `month` are seeded from the default positions before any wheel moves, so the
        // first change on one wheel combines with the other wheel's shown value.
        year = Integer.parseInt((String) yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt((String) monthList.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A month change pairs with the current `year` to rebuild the days; the day wheel
                // is refreshed on the UI thread.
                month = Integer.parseInt((String) monthList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // The day wheel needs no listener logic; its text is read on confirm.
        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

    }

    private void initSelectView() {
    }

    /**
     * Rows are matched by exact category id equality. If subjects are not loaded, the list is left
     * cleared and empty.
     */
    private void getSubjectList(String categoryId) {

        subjectList.clear();

        // subjects may not have been loaded yet
        if (trainSubjectList == null) {
            return;
        }

        for (int i = 0; i < trainSubjectList.size(); i++) {

            if (trainSubjectList.get(i).getCategoryId().equals(categoryId)) {

                Map<String, String> map = new HashMap<>();
                map.put("type", trainSubjectList.get(i).getSubjectName());
                map.put("value", trainSubjectList.get(i).getId());
                subjectList.add(map);

            }

        }

    }

    /**
     * A fresh adapter is built on each call, so the list always shows the passed list. The overlay
     * and list panel are made visible before the height is capped using `scale`.
     */
    public void setDataToListview(List<Map<String, String>> list) {
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter adapter = new BaseTextAdapter(TrainingIntentionActivityV2.this, list);
        listview.setAdapter(adapter);
        relData.setVisibility(View.VISIBLE);
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }
}
