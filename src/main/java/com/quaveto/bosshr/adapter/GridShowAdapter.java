package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;

/**
 * Legend and table of a statistics result: per group its chart colour, name, count and share of
 * the total.
 */
public class GridShowAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mNames;
    private int[] mColors;
    private String[] mNums;
    private float[] mRatios;

    public GridShowAdapter(Context context, String[] names, int[] colors, String[] nums, float[] ratios) {
        mContext = context;
        mNames = names;
        mColors = colors;
        mNums = nums;
        mRatios = ratios;
    }

    @Override
    public int getCount() {
        return mNames == null ? 0 : mNames.length;
    }

    @Override
    public String getItem(int i) {
        return mNames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_show, parent, false);
        }
        view.findViewById(R.id.v_color).setBackgroundColor(mColors[i]);
        ((TextView) view.findViewById(R.id.tv_name)).setText(mNames[i]);
        ((TextView) view.findViewById(R.id.tv_num)).setText(mNums[i]);
        ((TextView) view.findViewById(R.id.tv_ratio)).setText(String.format("%.1f%%", mRatios[i] * 100));
        return view;
    }
}
