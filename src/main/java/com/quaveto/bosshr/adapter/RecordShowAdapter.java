package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.RecordShowBean;

import java.util.List;

/**
 * Completion rows of one assessment: the person, the state of their sheet and their totals.
 */
public class RecordShowAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecordShowBean.ResultobjectBean> mList;

    public RecordShowAdapter(Context context, List<RecordShowBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecordShowBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_inspec, viewGroup, false);
        }
        RecordShowBean.ResultobjectBean bean = mList.get(i);
        ((TextView) view.findViewById(R.id.title)).setText(bean.getUserName());
        ((TextView) view.findViewById(R.id.tv_range)).setText(bean.getState());
        ((TextView) view.findViewById(R.id.tv_time)).setText("自评 " + bean.getSelfscore() + "分");
        ((TextView) view.findViewById(R.id.tv_state)).setText("终评 " + bean.getFinalscore() + "分");
        return view;
    }
}
