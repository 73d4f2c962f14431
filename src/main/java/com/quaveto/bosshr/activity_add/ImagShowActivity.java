/*
 * Shows one image from the "path" intent extra, loaded with GlideUtils.noMemeryLoad into the image
 * view with icon_head passed as the drawable argument; the back button only finishes the screen.
 */
package com.quaveto.bosshr.activity_add;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.util.GlideUtils;

/**
 * 图片详情
 */

public class ImagShowActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected int getResourcesId() {
      return R.layout.activity_imag_show;
    }


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }


    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("查看");
        // A missing "path" extra passes null to the loader, and what is shown then depends on
        // GlideUtils.
        GlideUtils.noMemeryLoad(mContext,getIntent().getStringExtra("path"),image,R.drawable.icon_head);

    }

}
