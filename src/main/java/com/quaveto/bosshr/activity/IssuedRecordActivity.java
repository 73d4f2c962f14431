/*
 * Shows a list of issued records with a year picker and a month strip. All of the data is built
 * locally. onCreate runs initView, then setData, then setListener. This order matters: setData
 * needs pullListView from initView, and the scroll handler in setListener uses the adapter that
 * setData creates. The right title icon toggles a year list built from the current calendar year.
 * The horizontal strip lists the months. Pull-to-refresh and scrolling to the bottom act only on
 * the local sample records.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.IssuedRecordAdapter;
import com.quaveto.bosshr.adapter.IssuedRecordMonthAdapter;
import com.quaveto.bosshr.adapter.IssuedRecordYearAdapter;
import com.quaveto.bosshr.bean.IssuedRecordBean;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.view.HorizontalListView;
import com.quaveto.bosshr.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no network calls in the code shown. Every record comes from getData or setData.
 */
public class IssuedRecordActivity extends Activity implements View.OnClickListener {

    private OkhttpUtils okHttp = new OkhttpUtils();
    private View main;
    private TextView title;
    private ImageView leftImage;
    private ImageView rightImage;
    private PullToRefreshListView pullListView;
    private IssuedRecordAdapter adapter;
    private HorizontalListView horizontalListView;
    private IssuedRecordMonthAdapter monthAdapter;
    private ListView dateListview;
    private TextView tvAll;
    private IssuedRecordYearAdapter yearAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issued_record_activity);
        initView();
        // Creates the adapter before setListener runs. If a scroll event arrived with adapter
        // still null, the delayed Runnable would throw.
        setData();
        setListener();
    }

    private void setListener() {
        // Refresh ends at once without reloading anything, so the pull gesture only shows and
        // hides the header.
        pullListView.setonRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullListView.onRefreshComplete();
            }
        });
        pullListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops with the last row on screen, ten more rows are appended a
                // second later. There is no limit, so each arrival at the bottom grows the list again.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {// 屏幕中最后一个item等于所有item的数量时
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread through postDelayed. After addItems,
                                // notifyDataSetChanged makes the list draw the new rows.
                                adapter.addItems(getData());
                                adapter.notifyDataSetChanged();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        //日历
        dateListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view.findViewById(R.id.year);
                // Any tap on a year just hides the year list. The tapped row's year is not stored
                // anywhere.
                dateListview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds ten sample records, each with the same fixed title, a body made of that title
     * repeated twice, and the time text "2000.22.22".
     */
    private List<IssuedRecordBean> getData() {
        List<IssuedRecordBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IssuedRecordBean bean = new IssuedRecordBean();
            bean.setRecordTitle("我们要做的功能是点击按钮弹出一个内容框之后点击弹出的对话框的内容将内容显示在输入框中先来看下效果图");
            bean.setRecordContent("我们要做的功能是点击按钮弹出一个内容框之后点击弹出的对话框的内容将内容显示在输入框中先来看下效果图"
                    + "我们要做的功能是点击按钮弹出一个内容框之后点击弹出的对话框的内容将内容显示在输入框中先来看下效果图");
            bean.setTime("2000.22.22");
            list.add(bean);
        }
        return list;
    }


    /**
     * Seeds the first page with ten sample records like those from getData, but with the time
     * "2017.02.23". It also creates the adapter that later appends pages.
     */
    private void setData() {
        List<IssuedRecordBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IssuedRecordBean bean = new IssuedRecordBean();
            bean.setRecordTitle("我们要做的功能是点击按钮弹出一个内容框之后点击弹出的对话框的内容将内容显示在输入框中先来看下效果图");
            bean.setRecordContent("我们要做的功能是点击按钮弹出一个内容框之后点击弹出的对话框的内容将内容显示在输入框中先来看下效果图"
                    + "我们要做的功能是点击按钮弹出一个内容框之后点击弹出的对话框的内容将内容显示在输入框中先来看下效果图");
            bean.setTime("2017.02.23");
            list.add(bean);
        }
        adapter = new IssuedRecordAdapter(this, list);
        pullListView.setAdapter(adapter);
    }

    private void initView() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("下发记录");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        // The right icon shows the date drawable and is made visible here, because the shared
        // title bar may leave it hidden by default.
        rightImage.setBackgroundResource(R.drawable.date);
        rightImage.setVisibility(View.VISIBLE);
        pullListView = (PullToRefreshListView) findViewById(R.id.pullListview);
        horizontalListView = (HorizontalListView) findViewById(R.id.horizontalListview);
        dateListview = (ListView) findViewById(R.id.dateListview);
        tvAll = (TextView) findViewById(R.id.tvall);

        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        tvAll.setOnClickListener(this);

        // Fills the horizontal strip once at startup with the twelve month labels.
        monthAdapter = new IssuedRecordMonthAdapter(this, getMonthData());
        horizontalListView.setAdapter(monthAdapter);
    }

    /**
     * Counts down from 12 to 1, so the strip starts at "12月" and ends at "1月". It always holds
     * exactly twelve entries.
     */
    private List<String> getMonthData() {
        List<String> list = new ArrayList<>();
        for (int i = 12; i > 0; i--) {
            list.add(i + "月");
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == rightImage) {
            // Toggles the year list. Each time it is shown, setYearData builds a new adapter, so
            // the list reflects the current year.
            if (dateListview.getVisibility() == View.VISIBLE) {
                dateListview.setVisibility(View.GONE);
            } else {
                dateListview.setVisibility(View.VISIBLE);
                setYearData();
            }

        } else if (v == tvAll) {

        }
    }

    /**
     * Replaces any earlier year adapter, so "flag" values set on a previous showing are not kept.
     */
    private void setYearData() {
        yearAdapter = new IssuedRecordYearAdapter(this, getYearData());
        dateListview.setAdapter(yearAdapter);
    }

    /**
     * Makes one map per year from 2010 through the current year, inclusive, so there are (current
     * year − 2009) entries. Each map has "time" as the year's text and "flag" as false.
     */
    private List<Map<String, Object>> getYearData() {
        List<Map<String, Object>> list = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 2010; i <= year; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", i + "");
            map.put("flag", false);
            list.add(map);
        }
        return list;
    }
}
