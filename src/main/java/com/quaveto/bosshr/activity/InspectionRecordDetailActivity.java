/*
 * Shows the details of one inspection record that arrives as a serialized bean in the launching
 * Intent. onCreate sets the layout and hands off to findViews, which looks up the views, reads the
 * Intent extras and fills the screen through parse. parse copies the bean's range, date span and
 * title into text views and attaches the bean's task list to the list view through
 * InsepectionRecordDetailAdapter. The back icon in the shared title bar closes the screen.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.InsepectionRecordDetailAdapter;
import com.quaveto.bosshr.bean.InsepctionRecordBean;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;

import dmax.dialog.SpotsDialog;

import java.util.List;

/**
 * Read-only detail screen. Nothing on it is editable, and the only click it handles is on the back
 * icon.
 */
public class InspectionRecordDetailActivity extends Activity implements View.OnClickListener {
    private View main;
    private ImageView leftImage;
    private TextView title;
    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    private TextView tvInspectionRange;
    private TextView inspectionRange;
    private TextView tvInspectionTime;
    private TextView inspectionTime;
    private TextView tvInspectionTime1;
    private TextView inspectionTime1;
    private TextView tvInspectionSubject;
    private TextView inspectionSubject;
    private ListView listview;
    private String eveluationid;
    private SpotsDialog dialog;
    /**
     * Set in findViews from the stored "updateTime" preference. endTime is set to the current
     * clock at the same moment.
     */
    private long startTime;
    private long endTime;
    /**
     * Record to display. It stays null when the Intent carries no "dataBean" extra.
     */
    private InsepctionRecordBean.ResultobjectBean dataBean;
    private InsepectionRecordDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_record_detail_activity);
        // Must run after setContentView, because every lookup inside depends on the inflated
        // layout.
        findViews();
    }

    private void findViews() {
        main = findViewById(R.id.main);
        tvInspectionRange = (TextView) findViewById(R.id.tv_inspection_range);
        inspectionRange = (TextView) findViewById(R.id.inspection_range);
        tvInspectionTime = (TextView) findViewById(R.id.tv_inspection_time);
        inspectionTime = (TextView) findViewById(R.id.inspection_time);
        tvInspectionTime1 = (TextView) findViewById(R.id.tv_inspection_time1);
        inspectionTime1 = (TextView) findViewById(R.id.inspection_time1);
        tvInspectionSubject = (TextView) findViewById(R.id.tv_inspection_subject);
        inspectionSubject = (TextView) findViewById(R.id.inspection_subject);
        listview = (ListView) findViewById(R.id.listview);

        // Title text and back icon belong to the included bar "main", so they are looked up inside
        // it rather than on the whole window.
        title = (TextView) main.findViewById(R.id.main_title);
        eveluationid = getIntent().getStringExtra("eveluationid");
        dataBean = (InsepctionRecordBean.ResultobjectBean) getIntent().getSerializableExtra("dataBean");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        title.setText("详情");
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        dialog = new SpotsDialog(this);
        leftImage.setOnClickListener(this);
        // Without a bean, parse is skipped and every field keeps the text from the layout.
        if (dataBean != null) {
            parse(dataBean);
        }
    }

    private void parse(InsepctionRecordBean.ResultobjectBean bean) {
        inspectionRange.setText(bean.getAssessment_range());
        // Both time rows get the same "start-end" string. For example, start "2017.01" and end
        // "2017.03" give "2017.01-2017.03".
        inspectionTime.setText(bean.getStart_date() + "-" + bean.getEnd_date());
        inspectionTime1.setText(bean.getStart_date() + "-" + bean.getEnd_date());
        inspectionSubject.setText(bean.getAssessmenttitle());
        List<InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean> taskList = bean.getEvaluationTaskList();
        // A null or empty task list leaves the list view without an adapter, so it shows no rows.
        if (taskList != null && taskList.size() > 0) {
            adapter = new InsepectionRecordDetailAdapter(this, taskList);
            listview.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares against the stored back icon, so clicks from any other view are ignored.
        if (v == leftImage) {
            finish();
        }
    }
}
