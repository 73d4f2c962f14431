package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OrdinaryPeopleSubSubjectBean;

import java.util.List;

/**
 * Rows of a person's subsidies by training subject: subject, date, count, amount and whether it
 * was issued.
 */
public class OrdinaryPeopleSubSubjectAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrdinaryPeopleSubSubjectBean> mList;

    public OrdinaryPeopleSubSubjectAdapter(Context context, List<OrdinaryPeopleSubSubjectBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public OrdinaryPeopleSubSubjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ordinary_people_sub_subject, parent, false);
        }
        OrdinaryPeopleSubSubjectBean item = mList.get(i);
        ((TextView) view.findViewById(R.id.tv_subject)).setText(item.getSubjectName());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.tv_count)).setText(item.getCount() + "次");
        ((TextView) view.findViewById(R.id.tv_amount)).setText(item.getAmount() + "元");
        ((TextView) view.findViewById(R.id.tv_state)).setText("0".equals(item.getState()) ? "未发放" : "已发放");
        return view;
    }
}
