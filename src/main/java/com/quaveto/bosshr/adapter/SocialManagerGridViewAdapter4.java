package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;

/**
 * Menu tiles of the management sub-screens: labels[i] under icon drawableIds[i]; getItem returns
 * the label.
 */
public class SocialManagerGridViewAdapter4 extends BaseAdapter {
    private Context mContext;
    private String[] mLabels;
    private int[] mImageIds;

    public SocialManagerGridViewAdapter4(Context context, String[] labels, int[] imageIds) {
        this.mContext = context;
        this.mLabels = labels;
        this.mImageIds = imageIds;
    }

    @Override
    public int getCount() {
        return mLabels == null ? 0 : mLabels.length;
    }

    @Override
    public String getItem(int position) {
        return mLabels[position];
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
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView des = (TextView) convertView.findViewById(R.id.tv_des);
        icon.setImageResource(mImageIds[position]);
        des.setText(mLabels[position]);
        return convertView;
    }
}
