/*
 * A menu screen with four entries, each of which launches another activity, some with string
 * extras. BaseActivity gets the layout from getResourcesId and calls init to set the title. The
 * @BindView fields and @OnClick methods are attached by ButterKnife.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity_add.StatisticsSeatActivity;
import com.quaveto.bosshr.activity_add.WelFraeActivity;
import com.quaveto.bosshr.base.BaseActivity;

public class UnitManageMainActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;

    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }

    @OnClick(R.id.tv_one)
    void tvOne(){
        startActivity(new Intent(mContext,UnitShowMainActivity.class));
    }

    @OnClick(R.id.tv_two)
    void tvTwo(){
        Intent intent=new Intent(mContext,StatisticsSeatActivity.class);
        // Both extras are stored as Strings, so the receiving screen has to read them with
        // getStringExtra.
        intent.putExtra("state","22");
        intent.putExtra("statictype","1");
        startActivity(intent);
    }

    @OnClick(R.id.tv_three)
    void tvThree(){
        Intent intent=new Intent(mContext,  HumanResourseUnitActivityNew.class);
        // The "type" value is also passed as the string "0", not as an int.
        intent.putExtra("type","0");
        startActivity(intent);
    }

    @OnClick(R.id.tv_four)
    void tvFour(){
        startActivity(new Intent(mContext, WelFraeActivity.class));
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_unit_manage_main;
    }

    @Override
    protected boolean isFullScreen() {
        // Pairs with the empty setFullScreen below: this screen asks for no full-screen mode.
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
          // The @BindView fields must already be bound when this runs; otherwise tvTitle is null
          // here.
          tvTitle.setText("单位管理");
    }
}
