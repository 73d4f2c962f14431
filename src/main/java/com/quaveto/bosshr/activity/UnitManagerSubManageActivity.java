/*
 * Shows a subsidy list together with a year and month range picker. onCreate sets the layout,
 * findViews caches the views and wires the top bar, and setData fills the list adapter with seven
 * built-in unit rows. The top-right image toggles the picker panel: opening it fills the four
 * wheels through wheelViewSetData, and closing it copies the chosen start and end into the two
 * range labels. findViews must run before setData or any click, because both use the cached
 * fields.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.UnitManagerSubMangeAdapter;
import com.quaveto.bosshr.bean.UnitManagerSubManageBean;
import com.quaveto.bosshr.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UnitManagerSubManageActivity extends Activity implements View.OnClickListener {

    private View main;
    private TextView title;
    private TextView starttime;
    private TextView endtime;
    private ImageView leftImage;
    private ImageView rightImage;
    private ListView listview;
    private LinearLayout dateSelect;
    private WheelView startYear;
    private WheelView startMonth;
    private WheelView endYear;
    private WheelView endMonth;

    private UnitManagerSubMangeAdapter adapter;
    /**
     * setData makes one list row per name, so the list always has seven rows.
     */
    private String[] strArr=new String[]{"财政局","民政局","林业局","交通局","水利局","安全局","市局"};

    private TextView tvJobs;
    private TextView tvUnit;
    private LinearLayout lin_title;


    private void findViews() {
        main = findViewById(R.id.main);
        starttime = (TextView) findViewById(R.id.starttime);
        endtime = (TextView) findViewById(R.id.endtime);
        listview = (ListView) findViewById(R.id.listview);
        dateSelect = (LinearLayout) findViewById(R.id.date_select);
        tvUnit= (TextView) findViewById(R.id.tv_unit);
        tvJobs= (TextView) findViewById(R.id.tv_jobs);
        startYear = (WheelView) findViewById(R.id.startYear);
        lin_title = (LinearLayout) findViewById(R.id.lin_title);
        // Hides the column header row; UnitOfChosePersonSubManageActivity uses the same layout and
        // leaves this row shown.
        lin_title.setVisibility(View.GONE);
        startMonth = (WheelView) findViewById(R.id.startMonth);
        endYear = (WheelView) findViewById(R.id.endYear);
        endMonth = (WheelView) findViewById(R.id.endMonth);
        // title, leftImage and rightImage are found inside main, the top bar view, not in the
        // whole window.
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("补贴管理");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(R.drawable.bt_nav_g_time_icon);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unit_manager_sub_manage_activity);
        findViews();
        // setData uses listview, so it must come after findViews.
        setData();
    }

    private void setData(){
        List<UnitManagerSubManageBean> mList = new ArrayList<>();
        for (int i = 0; i <strArr.length ; i++) {
            UnitManagerSubManageBean bean = new UnitManagerSubManageBean();
            bean.setUnitName(strArr[i]);
            bean.setTime("2017-12-11");
            bean.setAmount("1222");
            bean.setState("0");
            // getList builds a new list on each call, so no two rows share the same child list.
            List<UnitManagerSubManageBean.ChildControlsBean> childControlsBeen =getList();
            bean.setBean(childControlsBeen);
            mList.add(bean);
        }
        adapter = new UnitManagerSubMangeAdapter(this, mList);
        listview.setAdapter(adapter);
    }

    /**
     * 类型信息
     */
    private List<UnitManagerSubManageBean.ChildControlsBean> getList(){
        // Builds three children named with the fixed prefix plus the index 0 to 2, all with the
        // same service type.
        List<UnitManagerSubManageBean.ChildControlsBean> mlist=new ArrayList<>();
        for (int i = 0; i <3; i++) {
            UnitManagerSubManageBean.ChildControlsBean bean=new UnitManagerSubManageBean.ChildControlsBean();
            bean.setName("保洁"+i);
            bean.setServiceType("服务类");
            mlist.add(bean);
        }
        return mlist;
    }


    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == rightImage) {
            // The panel's visibility is the toggle state: when it is GONE the tap opens the panel,
            // and otherwise the tap confirms and closes it.
            if (dateSelect.getVisibility() == View.GONE) {
                dateSelect.setVisibility(View.VISIBLE);
                // The wheels are refilled every time the panel opens, and their default indexes
                // are set again.
                wheelViewSetData();
            } else {
                dateSelect.setVisibility(View.GONE);
                String startYearText = startYear.getSelectedText();
                String startMonthText = startMonth.getSelectedText();
                String endYearText = endYear.getSelectedText();
                String endMonthText = endMonth.getSelectedText();
                // The month items end in 月, which is stripped off, so a month of 3月 is written as
                // the year, a dot, then 3.
                starttime.setText(startYearText + "." + startMonthText.replace("月", ""));
                endtime.setText(endYearText + "." + endMonthText.replace("月", ""));
            }
        }
    }

    /**
     * 初始化日期
     */
    private void wheelViewSetData() {
        List<String> yearList = new ArrayList<String>();
        List<String> monthList = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Years run in ascending order from 2010 up to and including the current calendar year.
        for (int i = 2010; i <= year; i++) {
            yearList.add(i + "");
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }
        // The casts hold because both lists were created as ArrayList above.
        startYear.setData((ArrayList<String>) yearList);
        // The last year is at index size minus 1, so size minus 3 is the year two before the
        // current one.
        startYear.setDefault(yearList.size() - 3);
        startMonth.setData((ArrayList<String>) monthList);
        // Index 0 is the first month item, 1月.
        startMonth.setDefault(0);
        endYear.setData((ArrayList<String>) yearList);
        endYear.setDefault(yearList.size() - 3);
        endMonth.setData((ArrayList<String>) monthList);
        endMonth.setDefault(0);
    }
}
