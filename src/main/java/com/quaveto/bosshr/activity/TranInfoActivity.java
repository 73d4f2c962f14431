/*
 * Shows one training intention read-only: BaseActivity loads the layout from getResourcesId and
 * calls init, which sets the heading, hides the date icon and copies eleven string extras into
 * eleven TextViews.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;

/**
 * Read-only view of one person's training intention, filled from the extras its caller passes
 * (the keys TrainingIntentionUserDetail reads).
 */
public class TranInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_isPk)
    TextView tvIsPk;
    @BindView(R.id.tv_is_ldl)
    TextView tvIsLdl;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tran_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("查看");
        ivDate.setVisibility(View.GONE);
        // views and keys are parallel arrays: keys[i] fills views[i], e.g. "Telphone" goes to
        // tvPhone. A new field must go into both arrays at the same index; the loop runs to
        // keys.length, so a views array shorter than keys throws an
        // ArrayIndexOutOfBoundsException.
        TextView[] views = {tvName, tvAge, tvSex, tvPhone, tvIsPk, tvIsLdl, tvAddress, tvType, tvSubject, tvTime, tvRemark};
        String[] keys = {"CreateName", "Age", "Sex", "Telphone", "IsPorverty", "IsPoorLabor", "Homeaddress",
                "CategoryName", "SubjectName", "ExpDate", "ReMark"};
        for (int i = 0; i < keys.length; i++) {
            // getStringExtra returns null for an absent or non-String extra, and the view then
            // shows empty text.
            views[i].setText(getIntent().getStringExtra(keys[i]));
        }
    }

}
