package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.List;

/**
 * Cells of the entry forms' family-member grid: one title ("关系1", ...) per member added.
 */
public class GridTextAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public GridTextAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void addItem(String item) {
        mList.add(item);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_text, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position));
        return convertView;
    }
}
