package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.List;
import java.util.Map;

/**
 * Tiles of the management tab built from the user's permissions: each item map holds the icon
 * ("image"), the label ("des") and the rank ("num"); getItem returns the map.
 */
public class SocialManagerGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, Object>> mList;

    public SocialManagerGridViewAdapter(Context context, List<Map<String, Object>> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_social_manager_grid_view4, parent, false);
        }
        Map<String, Object> item = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource((Integer) item.get("image"));
        ((TextView) convertView.findViewById(R.id.tv_des)).setText((String) item.get("des"));
        return convertView;
    }
}
