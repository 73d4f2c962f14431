/*
 * Shows each month string in a plain TextView made in code, with no layout. Views are reused when
 * the list recycles them.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The month strip of the issued records ("12月" .. "1月"), one text cell per month.
 */
public class IssuedRecordMonthAdapter extends RowAdapter<String> {

    public IssuedRecordMonthAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any recycled view is one this adapter created.
        TextView month = (TextView) convertView;
        if (month == null) {
            month = new TextView(mContext);
            // 12dp turned into pixels. At density 2.0 it gives 24px on each side.
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            // Padding is set only on new views, because reused ones keep theirs.
            month.setPadding(pad, pad, pad, pad);
        }
        month.setText(mList.get(position));
        return month;
    }
}
