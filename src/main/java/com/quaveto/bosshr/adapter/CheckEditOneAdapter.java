package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.quaveto.bosshr.bean.CityShowBean;

import java.util.List;

/**
 * Towns or villages of the area search, the one marked by SetCheckText highlighted.
 */
public class CheckEditOneAdapter extends RowAdapter<CityShowBean> {
    private int checked = -1;

    public CheckEditOneAdapter(Context context, List<CityShowBean> list) {
        super(context, list);
    }

    /** Highlights the row at the position (and no other). */
    public void SetCheckText(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    CharSequence text(CityShowBean item) {
        return item.getName();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setBackgroundColor(position == checked ? Color.parseColor("#D6E6FD") : Color.TRANSPARENT);
        return row;
    }
}
