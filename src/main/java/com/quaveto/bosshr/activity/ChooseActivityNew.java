/*
 * Lets the user pick a unit and a town on two child screens and hands both ids back to its caller.
 * Tapping either row starts a child screen for a result. onActivityResult stores the returned id
 * and name and shows the name. The submit button sends the stored ids back with result code 1.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;

public class ChooseActivityNew extends BaseActivity {

    @BindView(R.id.tv_one)
    TextView UnitText;
    @BindView(R.id.tv_two)
    TextView AreaText;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * The ids start as empty strings, so submitting before a pick returns "" rather than null.
     */
    private String UnitName = "";
    private String UnitID = "";
    private String TownName = "";
    private String TownID = "";

    @OnClick(R.id.LL_one)
    void getUnits() {
        Intent intent = new Intent(ChooseActivityNew.this, ChooseOfficial.class);
        // Request code 1 marks the unit pick when onActivityResult sorts the replies.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.LL_two)
    void getArea() {
        Intent intent = new Intent(ChooseActivityNew.this, ChooseTown.class);
        // Page "1" makes ChooseTown list towns and answer with result code 1, which is what the
        // branch for request code 2 expects.
        intent.putExtra("page", "1");
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        Intent intent = new Intent();
        // The town id goes out under "TownId", although it arrived from ChooseTown under "Townid".
        intent.putExtra("id", UnitID);
        intent.putExtra("TownId", TownID);
        setResult(1, intent);
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_choose_new;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText("请选择");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens report a pick with result code 1. Leaving a child screen without
        // picking gives a cancelled result, so neither branch runs and the earlier choice stays
        // shown.
        if (requestCode == 1 && resultCode == 1) {
            UnitID = data.getStringExtra("id");
            UnitName = data.getStringExtra("name");
            UnitText.setText(UnitName);
        } else if (requestCode == 2 && resultCode == 1) {
            TownID = data.getStringExtra("Townid");
            TownName = data.getStringExtra("name");
            AreaText.setText(TownName);
        }
    }
}
