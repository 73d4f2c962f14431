/*
 * Read-only detail screen for one training-intention person. init fills eleven TextViews, bound by
 * ButterKnife, from string extras of the launching intent: name, age, sex, phone, two yes/no
 * flags, address, category, subject, expected date and remark. getResourcesId names the layout. A
 * missing extra yields null, which TextView shows as empty text. Both the back icon and the return
 * button only finish the screen.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;

public class TrainingIntentionUserDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    @BindView(R.id.tv_5)
    TextView tv5;

    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.btn_return)
    Button btRetrun;

    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("查看");
        tv1.setText(getIntent().getStringExtra("CreateName"));
        tv2.setText(getIntent().getStringExtra("Age"));
        tv3.setText(getIntent().getStringExtra("Sex"));
        tv4.setText(getIntent().getStringExtra("Telphone"));
        tv5.setText(getIntent().getStringExtra("IsPorverty"));
        tv6.setText(getIntent().getStringExtra("IsPoorLabor"));
        tv7.setText(getIntent().getStringExtra("Homeaddress"));
        tv8.setText(getIntent().getStringExtra("CategoryName"));
        tv9.setText(getIntent().getStringExtra("SubjectName"));
        tv10.setText(getIntent().getStringExtra("ExpDate"));
        tv11.setText(getIntent().getStringExtra("ReMark"));
        // The return button goes through onClick below, which finishes whatever view was clicked.
        btRetrun.setOnClickListener(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_training_intention_user_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
