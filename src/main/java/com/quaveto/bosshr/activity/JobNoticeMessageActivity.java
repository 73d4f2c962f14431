/*
 * Displays one job notice: BaseActivity takes the layout from getResourcesId and calls init, which
 * sets a fixed heading and copies the three extras into their TextViews.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;

/**
 * Shows one job notice message handed over in the extras "title", "time" and "content".
 */
public class JobNoticeMessageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_job)
    TextView tvTitleJob;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_job_notice_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("通知详情");
        tvTitleJob.setText(getIntent().getStringExtra("title"));
        tvTime.setText(getIntent().getStringExtra("time"));
        // An absent extra gives null, which setText shows as empty text.
        tvContent.setText(getIntent().getStringExtra("content"));
    }

}
