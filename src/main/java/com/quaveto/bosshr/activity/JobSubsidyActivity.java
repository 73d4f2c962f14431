/*
 * Shows a list of employment subsidy records, filtered by a status tab, a name search and an
 * optional year-month range. Status and search changes go through getTypeData, which passes
 * handler to getTokenUtils.getSessionIds. handleMessage reads an id from the message data, builds
 * url with it as a JSESSIONID parameter and starts GetAuthMessage. That task posts the current
 * filters in the background, parses the reply into JobMeaBean, and on the UI thread fills the list
 * through a new JoBSubAdapter or shows the empty text. name, time_date, subsidiesStatus and url
 * are fields read when the task runs, so each request uses whatever values are set at that moment.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.JoBSubAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.JobMeaBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 *
 * 就业补贴
 */

public class JobSubsidyActivity extends BaseActivity {
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rg_button)
    RadioGroup rgButton;
    /**
     * Empty-state text, shown instead of the list when a successful reply carries no result
     * object.
     */
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshList)
    ListView listView;
    @BindView(R.id.iv_date)
    ImageView imageView;
    @BindView(R.id.iv_soure)
    ImageView iv_soure;
    /**
     * Search bar, shown by soure and hidden again once a search is submitted.
     */
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * Sent as the name parameter on every request; it stays set across tab changes until another
     * search replaces it.
     */
    private String name = "";
    /**
     * Empty until a range is confirmed, then "start-end" with each side as year.zero-padded month,
     * e.g. year Y and month 3 give "Y.03".
     */
    private String time_date = "";
    private LinearLayout dateSelect;
    private WheelView startYear, startMonth, endYear, endMonth;
    /**
     * Bounds passed to getSessionIds: the start comes from the "updateTime" preference and the end
     * is the current time.
     */
    private long startTime, endTime;
    /**
     * Status filter set by the tabs: "" for the first, "1" for the second, "0" for the third.
     */
    private String subsidiesStatus="";
/**
 * Created while the activity is built, so handleMessage runs on the main thread, and the task is
 * started from there as AsyncTask requires.
 */
Handler handler=  new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        String id = data.getString("id");
        String type = data.getString("type");
        // The endpoint name is fixed here, and the session id is appended as a path parameter
        // after a semicolon.
        url=Http.BASE_URL+"getTrainSubsidyList"+";JSESSIONID="+id;
        // A fresh task is needed each time because an AsyncTask instance can execute only once.
        new GetAuthMessage().execute();
    }
};
    @OnClick(R.id.iv_back)
    void back() {
        finish();

    }
    @OnClick(R.id.iv_soure)
    void soure(){
        // This only reveals the bar; the editor action hides it after the search runs.
        relSearch.setVisibility(View.VISIBLE);

    }
    @OnClick(R.id.cancle)
    void cancle(){
        dateSelect.setVisibility(View.GONE);

    }
    @OnClick(R.id.confirm)
    void confirm(){
        String startmonth, endmonth, start_year, end_year;
        String getmonth = startMonth.getSelectedText();
        // Wheel items look like "3月", so stripping the suffix leaves a plain number to parse.
        int mounth = Integer.parseInt(getmonth.replace("月", ""));
        int mounth1 = Integer.parseInt(endMonth.getSelectedText().replace("月", ""));
        // Zero-padding makes month 3 become "03", so both ends share the same width for comparison
        // and for the request.
        if (mounth < 10) {
            startmonth = "0" + mounth;
        } else {
            startmonth = mounth + "";
        }
        if (mounth1 < 10) {
            endmonth = "0" + mounth1;
        } else {
            endmonth = mounth1 + "";
        }
        String str_startTime, str_endTime;
        start_year = startYear.getSelectedText();
        end_year = endYear.getSelectedText();
        str_startTime = start_year + "." + startmonth;
        str_endTime = end_year + "." + endmonth;
        // A false result means the end is before the start; the method returns with the panel open
        // and time_date unchanged.
        if(!Utils.comParerTime(str_startTime,str_endTime)){
            Utils.showToast(this,"结束时间不能小于起始时间");
            return;
        }
        time_date = str_startTime + "-" + str_endTime;
        // Starts the request directly with the current url and does not ask for a new session id,
        // unlike search and the status tabs.
        // Before the session id arrives, the pending load started by handler uses this range.
        if (!url.equals("")) {
            new GetAuthMessage().execute();
        }

        dateSelect.setVisibility(View.GONE);
    }
    @OnClick(R.id.iv_date)
    void date(){
        // Each opening refills the wheels, so the panel always starts at the default selections
        // and earlier choices are lost.
        if (dateSelect.getVisibility() == View.GONE) {
            dateSelect.setVisibility(View.VISIBLE);
            wheelViewSetData();
        } else {
            dateSelect.setVisibility(View.GONE);
        }

    }
    /**
     * Stays empty until the first session id has arrived; confirm checks for that before starting
     * a request.
     */
    private String url = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_job_subsidy;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first load uses the default filters: no status, no name and no time range.
        tv_title.setText("就业补贴");
        iv_soure.setImageResource(R.drawable.search);
        startYear = (WheelView) findViewById(R.id.startYear);
        startMonth = (WheelView) findViewById(R.id.startMonth);
        endYear = (WheelView) findViewById(R.id.endYear);
        endMonth = (WheelView) findViewById(R.id.endMonth);
        imageView.setBackgroundResource(R.drawable.bt_nav_g_time_icon);
        dateSelect = (LinearLayout) findViewById(R.id.date_select);
        getTypeData("getTrainSubsidyList");
editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
         // Only the search action is consumed; other actions return false so the default editor
         // handling still happens.
         if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
             // 切换键盘显示
             imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

             // The text is read only on submit, so submitting an empty field clears the name
             // filter.
             name = v.getText().toString();
            getTypeData("getTrainSubsidyList");
            relSearch.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
});
        /**listview点击事件*/
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(mContext, jobSubsidyInfoActivity.class);
                // The adapter is set only by a completed request, so any visible row has one
                // behind it. The row's id goes to the detail screen as "jyId".
                intent.putExtra("jyId", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        /**radiogroup监听以及补贴状态*/
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case highlights the chosen tab, greys the other two, sets the matching
                // status and reloads.
                switch (checkedId) {
                    case R.id.rb_one:
                        rbOne.setTextColor(Color.parseColor("#5295FE"));
                        rbTwo.setTextColor(Color.parseColor("#666666"));
                        rbThree.setTextColor(Color.parseColor("#666666"));
                        subsidiesStatus = "";
                        getTypeData("getTrainSubsidyList");
                        break;
                    case R.id.rb_two:
                        rbOne.setTextColor(Color.parseColor("#666666"));
                        rbTwo.setTextColor(Color.parseColor("#5295FE"));
                        rbThree.setTextColor(Color.parseColor("#666666"));
                        subsidiesStatus = "1";
                        getTypeData("getTrainSubsidyList");

                        break;
                    case R.id.rb_three:
                        rbOne.setTextColor(Color.parseColor("#666666"));
                        rbTwo.setTextColor(Color.parseColor("#666666"));
                        rbThree.setTextColor(Color.parseColor("#5295FE"));
                        subsidiesStatus = "0";
                        getTypeData("getTrainSubsidyList");

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /***
     * 请求接口
     ***/
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(JobSubsidyActivity.this,startTime,endTime,handler,type);


    }


    private void wheelViewSetData() {
        // Years run from 2010 up to the current year Y, which gives Y-2009 items; the default
        // index size-3 selects Y-2.
        ArrayList yearList = new ArrayList();
        ArrayList monthList = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        for (int i = 2010; i <= year; i++) {
            yearList.add(i + "");
        }
        for (int j = 1; j <= 12; j++) {
            monthList.add(j + "月");
        }
        startYear.setData(yearList);
        startYear.setDefault(yearList.size() - 3);
        startMonth.setData(monthList);
        // Index 0 is "1月", so both months default to January.
        startMonth.setDefault(0);
        endYear.setData(yearList);
        endYear.setDefault(yearList.size() - 3);
        endMonth.setData(monthList);
        endMonth.setDefault(0);
    }

    /**
     * Loads the list for the current filters and replaces the adapter with the result.
     */
    class GetAuthMessage extends AsyncTask<String, Void, JobMeaBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog stays up until onPostExecute dismisses it, on success and on failure
            // alike.
            showLoadDialog("加载中");
        }

        @Override
        protected JobMeaBean doInBackground(String... params) {
            String server = null;
            try {
                // Both branches post the same keys: mobileLogin, type "1", time, name and
                // subsidiesStatus.
                if (time_date.equals("")) {
                    server = SingleOkHttpUtils.okSyncPost(JobSubsidyActivity.this, url, "mobileLogin", "true", "type", "1", "time", "", "name", name, "subsidiesStatus", subsidiesStatus);
                } else {
                    server = SingleOkHttpUtils.okSyncPost(JobSubsidyActivity.this, url, "mobileLogin", "true", "type", "1", "time", time_date, "name", name, "subsidiesStatus", subsidiesStatus);

                }

                Log.e("123", server);
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the error goes to httpException and null is returned, so
                // onPostExecute only closes the dialog and the previous list stays visible.
                SingleOkHttpUtils.httpException(e, JobSubsidyActivity.this);
                return null;

            }

            return FastJsonTools.getBean(server,JobMeaBean.class);
        }

        @Override
        protected void onPostExecute(JobMeaBean info) {
            dismissDialog();
            if (info != null) {
                // Only result code "0" changes the screen; a reply with any other code leaves the
                // list as it was, with no message.
                if (info.getResultcode().equals("0")) {
                    if (info.getResultobject() != null) {
                        listView.setVisibility(View.VISIBLE);
                        tv_no.setVisibility(View.GONE);
                        // A new adapter is built for every reply rather than updating the old one,
                        // and the field keeps it for the row click handler.
                        adapter = new JoBSubAdapter(mContext, info.getResultobject());
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        listView.setVisibility(View.GONE);
                        tv_no.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    JoBSubAdapter adapter;
}
