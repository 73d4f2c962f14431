package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.util.GlideUtils;

import java.util.ArrayList;

/**
 * Grid of the subsidy proof pictures already on the portal, one picture per address.
 */
public class MyGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;

    public MyGridViewAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_grid_view, parent, false);
        }
        GlideUtils.noMemeryLoad(mContext, mList.get(i), (ImageView) view, R.drawable.tg_pic_and_icon);
        return view;
    }
}
