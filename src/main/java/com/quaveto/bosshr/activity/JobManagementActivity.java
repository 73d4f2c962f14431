/*
 * Shows a list of job posts built from twenty identical local sample beans through
 * JobsManagementAdapter. The right icon in the title bar opens JobManageShowActivity for a result
 * with request code 0. onActivityResult only passes the result on to the superclass, so the list
 * is the same before and after a search.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.JobsManagementAdapter;
import com.quaveto.bosshr.bean.JobManageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain Activity that finds its views by hand with findViewById, unlike JobManageShowActivity,
 * which uses Butter Knife.
 */
public class JobManagementActivity extends Activity {
    private View main;
    private ImageView leftImage;
    private TextView title;
    private ImageView rightImage;
    private ImageView rigntSecondImage;
    private JobsManagementAdapter adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jobs_management_activity);
        initView();
    }

    private void initView() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("岗位管理");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        rigntSecondImage = (ImageView) main.findViewById(R.id.second_right_image);
        // The title bar can show two right icons. Only the first, the search entry, is shown here.
        rightImage.setVisibility(View.VISIBLE);
        rigntSecondImage.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listview);

        // The adapter gets all twenty sample entries at once, so the list needs no paging.
        adapter = new JobsManagementAdapter(this, getList());
        listView.setAdapter(adapter);

        rightImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(JobManagementActivity.this, JobManageShowActivity.class);
                // Request code 0 is the code this activity's onActivityResult receives back from
                // the filter screen.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes twenty beans with the same field values, so every row of the list looks the same.
     */
    private List<JobManageListBean> getList() {
        List<JobManageListBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            JobManageListBean bean = new JobManageListBean();
            bean.setJsoTypes("高压/低压电话");
            bean.setSalaryRange("3k-6k");
            bean.setFactoryName("蒲城县森阳机电厂");
            bean.setFinancingType("微融资");
            bean.setPosition("蒲城县城");
            bean.setYearsRange("1-3年");
            bean.setFormalSchoolRecord("大专");
            bean.setName("张明");
            bean.setCompanyPosition("招聘专员");
            list.add(bean);
        }
        return list;
    }
}
