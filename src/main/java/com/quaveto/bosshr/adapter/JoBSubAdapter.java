/*
 * Fills each subsidy row with post, post type, amount, month and a received state. The state's
 * text and colour depend on the receive status code.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.JobMeaBean;

import java.util.List;

/**
 * Rows of the employment subsidy list: post, post type, amount, month and whether it was received.
 */
public class JoBSubAdapter extends RowAdapter<JobMeaBean.ResultobjectBean> {

    public JoBSubAdapter(Context context, List<JobMeaBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_job_sub);
    }

    @Override
    void bind(View view, JobMeaBean.ResultobjectBean item, int i) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_type)).setText(item.getPostTypeName());
        ((TextView) view.findViewById(R.id.tv_money)).setText(item.getSubsidyAmount() + "元");
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getSubsidyDate());
        TextView state = (TextView) view.findViewById(R.id.tv_state);
        // Only the code "0" counts as not received and shows orange. Any other value, null
        // included, shows "已领取" in blue.
        if ("0".equals(item.getReceiveStatus())) {
            state.setText("未领取");
            // Text and colour are set in both branches, so a recycled row never keeps the other
            // state's colour.
            state.setTextColor(Color.parseColor("#ff7f00"));
        } else {
            state.setText("已领取");
            state.setTextColor(Color.parseColor("#1b7df5"));
        }
    }
}
