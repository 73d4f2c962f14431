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
 * Rows of the entry forms' choice lists: each row shows the map's "type" label; getItem returns
 * the map, whose "value" is the code the form keeps.
 */
public class BaseTextAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, String>> mList;

    public BaseTextAdapter(Context context, List<Map<String, String>> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_base_text, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_text);
        text.setText(mList.get(position).get("type"));
        return convertView;
    }
}
