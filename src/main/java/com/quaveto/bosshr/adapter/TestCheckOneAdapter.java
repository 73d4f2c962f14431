package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.CityShowBean;

import java.util.List;

/**
 * Single-choice list of towns, villages or offices: tapping a row checks it and unchecks the one
 * checked before. getSelectPosition gives the checked row, -1 while none is.
 */
public class TestCheckOneAdapter extends BaseAdapter {
    private Context mContext;
    private List<CityShowBean> mList;
    private int selectPosition = -1;

    public TestCheckOneAdapter(Context context, List<CityShowBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CityShowBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_test_check_one, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        CheckBox check = (CheckBox) convertView.findViewById(R.id.cb_check);
        name.setText(mList.get(position).getName());
        check.setChecked(position == selectPosition);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
