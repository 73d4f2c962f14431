package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.WorkProcessBean;

import java.util.List;

/**
 * Rows of the work-process list (WorkProcessActivity): title, creator and time of each article;
 * getItem gives the article the screen opens.
 */
public class WorkListAdapter extends BaseAdapter {
    private Context mContext;
    private List<WorkProcessBean.ResultobjectBean> mList;

    public WorkListAdapter(Context context, List<WorkProcessBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public WorkProcessBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_list, parent, false);
        }
        WorkProcessBean.ResultobjectBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_by)).setText(bean.getCreateBy());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        return convertView;
    }
}
