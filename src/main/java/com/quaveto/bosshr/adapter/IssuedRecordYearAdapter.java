package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.List;
import java.util.Map;

/**
 * The year drop-down of the issued records: each item map holds the year ("time") and whether it
 * is chosen ("flag").
 */
public class IssuedRecordYearAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, Object>> mList;

    public IssuedRecordYearAdapter(Context context, List<Map<String, Object>> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_issued_record_year, parent, false);
        }
        TextView year = (TextView) convertView.findViewById(R.id.year);
        year.setText((String) mList.get(position).get("time"));
        year.setSelected(Boolean.TRUE.equals(mList.get(position).get("flag")));
        return convertView;
    }
}
