/*
 * Menu screen of the appraisal module. Four rows each start a related activity, the back area
 * finishes the screen, and the right header icon opens AddAssessmentActivity. The icon is hidden
 * for the general_labor, poor_labor and company_staff roles, read from the stored "role_string",
 * and shown for every other role.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.util.Utils;

/**
 * 考评管理模块
 */

public class AppraisalManagementActivity extends Activity implements View.OnClickListener {
    private RelativeLayout relSelfAssessment;
    private RelativeLayout relEndAssessment;
    private RelativeLayout relAssessmentRecord;
    private RelativeLayout relFinish;
    private TextView title;//标题
    private RelativeLayout rly_ok;//返回按钮
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView loadDataAgain;
    private RelativeLayout relNoData;
    private View main;

    private void findViews() {
        main = findViewById(R.id.main);
        relSelfAssessment = (RelativeLayout) findViewById(R.id.rel_selfAssessment);
        relEndAssessment = (RelativeLayout) findViewById(R.id.rel_endAssessment);
        relAssessmentRecord = (RelativeLayout) findViewById(R.id.rel_Assessment_record);
        relFinish = (RelativeLayout) findViewById(R.id.rel_finish);

        title = (TextView) main.findViewById(R.id.main_title);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        title.setText("考评管理");

        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        // The icon is made visible here first, and the role check below can hide it again.
        rightImage.setVisibility(View.VISIBLE);

        // Every listener is this activity, so onClick tells the views apart by identity.
        rly_ok.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        relSelfAssessment.setOnClickListener(this);
        relEndAssessment.setOnClickListener(this);
        relAssessmentRecord.setOnClickListener(this);
        relFinish.setOnClickListener(this);
        // The role is read once when the screen is created, so a role change only applies the next
        // time it opens.
        String role = Utils.getStringSharedPreference(this, "role_string");
        if (role.equals("general_labor") || role.equals("poor_labor") || role.equals(
                "company_staff")) {
            //普通职工、困难职工、公司人员
            rightImage.setVisibility(View.GONE);
        } else {
            rightImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appraisal_management_activity);
        findViews();

    }


    @Override
    public void onClick(View v) {
        // leftImage has no listener of its own; going back works through the rly_ok area.
        if (v == rly_ok) {
            finish();
        } else if (v == rightImage) {
            Intent intent = new Intent(AppraisalManagementActivity.this, AddAssessmentActivity.class);
            startActivity(intent);
        } else if (v == relSelfAssessment) {
            Intent intent = new Intent(AppraisalManagementActivity.this, SelfAssessmentListActivity.class);
            startActivity(intent);
        } else if (v == relEndAssessment) {
            Intent intent = new Intent(AppraisalManagementActivity.this, EndAssessmentListActivity.class);
            startActivity(intent);
        } else if (v == relAssessmentRecord) {
            Intent intent = new Intent(AppraisalManagementActivity.this, InspecActivity.class);
            startActivity(intent);
        } else if (v == relFinish) {
            Intent intent = new Intent(AppraisalManagementActivity.this, InspectionRecordActivity.class);
            startActivity(intent);
        }
    }
}
