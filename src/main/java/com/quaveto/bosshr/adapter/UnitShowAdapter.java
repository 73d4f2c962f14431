package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.UnitShowBean;

import java.util.List;

/**
 * Cells of the unit grid: an icon over the unit's name; getItem returns the unit.
 */
public class UnitShowAdapter extends BaseAdapter {
    private Context mContext;
    private List<UnitShowBean.ResultobjectBean> mList;

    public UnitShowAdapter(Context context, List<UnitShowBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UnitShowBean.ResultobjectBean getItem(int position) {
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
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.people_unit_icon_in);
        ((TextView) convertView.findViewById(R.id.tv_des)).setText(mList.get(position).getCompanyName());
        return convertView;
    }
}
