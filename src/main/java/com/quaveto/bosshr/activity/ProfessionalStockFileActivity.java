/*
 * Sets up a fixed detail screen: it binds the layout's text views, sets the header title and makes
 * the flow-chart entry an underlined clickable view. Tapping that entry only shows a long toast.
 * No code here loads data into the other views.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quaveto.bosshr.R;

/*
 * 专业存量档案
 * */
public class ProfessionalStockFileActivity extends Activity implements View.OnClickListener {
    /**
     * Header container. title and leftImage are looked up inside it rather than in the whole
     * layout.
     */
    private View main;
    private TextView title, unit, authorityType, legalTimeLimit, powerSource, periodLimit, enforcementAgencies, consultingPhone, responsibilityDepartment,
            supervisionComplaintsPhone, businessObject, officeLocationTime, declareConditions, dealWithMaterial,
            dealWithFlowChat, lebalBasis, charge, responsibilityMatters, liabilityBasis;
    private ImageView leftImage;

    /**
     * Binds every view once and sets the title. It must run after setContentView, as onCreate
     * ensures.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);

        title.setText("专业股档案");
        unit = (TextView) findViewById(R.id.unit);
        authorityType = (TextView) findViewById(R.id.authorityType);
        legalTimeLimit = (TextView) findViewById(R.id.legal_time_limit);
        powerSource = (TextView) findViewById(R.id.power_source);
        periodLimit = (TextView) findViewById(R.id.period_limit);
        enforcementAgencies = (TextView) findViewById(R.id.enforcement_agencies);
        consultingPhone = (TextView) findViewById(R.id.consulting_phone);
        responsibilityDepartment = (TextView) findViewById(R.id.responsibility_department);
        supervisionComplaintsPhone = (TextView) findViewById(R.id.supervision_complaints_phone);
        businessObject = (TextView) findViewById(R.id.business_object);
        officeLocationTime = (TextView) findViewById(R.id.office_location_time);
        declareConditions = (TextView) findViewById(R.id.declare_conditions);
        dealWithMaterial = (TextView) findViewById(R.id.deal_with_material);
        dealWithFlowChat = (TextView) findViewById(R.id.deal_with_flow_chat);
        lebalBasis = (TextView) findViewById(R.id.legal_basis);
        charge = (TextView) findViewById(R.id.charge);
        responsibilityMatters = (TextView) findViewById(R.id.responsibility_matters);
        liabilityBasis = (TextView) findViewById(R.id.liability_basis);

        //设置下划线
        dealWithFlowChat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //增加监听
        dealWithFlowChat.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.professional_stock_file_activity);
        findViews();
    }

    /**
     * dealWithFlowChat is the only view given this listener, so the identity check keeps other
     * views from triggering the toast.
     */
    @Override
    public void onClick(View v) {
        if (v==dealWithFlowChat){
            Toast.makeText(this,"查看图片", Toast.LENGTH_LONG).show();
        }
    }
}
