/*
 * Uses the base's one-TextView rows, fills each with text, and adds a tap that opens the detail
 * screen for that household.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaveto.bosshr.activity.PovertyListDetailActivity;
import com.quaveto.bosshr.bean.PovertyAccountListBean;

import java.util.List;

/**
 * The poor households: householder, phone, number of labourers and address. Tapping one opens its
 * detail.
 */
public class PovertyAccountListAdapter extends RowAdapter<PovertyAccountListBean.ResultobjectBean> {

    public PovertyAccountListAdapter(Context context, List<PovertyAccountListBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(PovertyAccountListBean.ResultobjectBean item) {
        // join skips empty or null parts: a householder A with no phone and 3 labourers gives "A
        // 劳动力3人", then a line with the address or nothing.
        return join(item.getHouseMaster(), item.getUserPhone(), "劳动力" + item.getLaborForce() + "人")
                + "\n" + join(item.getAddress());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // Set on every getView, so a recycled row opens the household now at its position; the
        // household id goes as the paid extra.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PovertyListDetailActivity.class);
                intent.putExtra("paid", getItem(position).getId());
                mContext.startActivity(intent);
            }
        });
        return row;
    }
}
