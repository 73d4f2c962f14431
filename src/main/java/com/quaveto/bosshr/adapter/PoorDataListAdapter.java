package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.PoorDataBean;

import java.util.List;

/**
 * Poor households at the chosen address, one row each with the householder's name and id card;
 * getItem returns the household, whose id the form keeps as its poverty account.
 */
public class PoorDataListAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoorDataBean.ResultobjectBean> mList;

    public PoorDataListAdapter(Context context, List<PoorDataBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PoorDataBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poor_data_list, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView idCard = (TextView) convertView.findViewById(R.id.tv_id_card);
        name.setText(mList.get(position).getName());
        idCard.setText(mList.get(position).getIdCard());
        return convertView;
    }
}
