package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OfficalListBean;

import java.util.List;

/**
 * Rows of the retirement approval tabs: the name and file code, then the type and approval date.
 */
public class OfficalListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OfficalListBean.ResultobjectBean> mList;

    public OfficalListAdapter(Context context, List<OfficalListBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public OfficalListBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_offical_list, parent, false);
        }
        OfficalListBean.ResultobjectBean item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_one)).setText(item.getName() + "  " + item.getFileCode());
        ((TextView) convertView.findViewById(R.id.tv_two)).setText(item.getRetirementApprovalType() + "  " + item.getApprovalDate());
        return convertView;
    }
}
