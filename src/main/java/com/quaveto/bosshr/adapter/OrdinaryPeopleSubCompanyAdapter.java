package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OrdinaryPeopleSubCompanyBean;

import java.util.List;

/**
 * Rows of a person's subsidies by company: company, job, start date, amount and whether it was
 * issued.
 */
public class OrdinaryPeopleSubCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrdinaryPeopleSubCompanyBean> mList;

    public OrdinaryPeopleSubCompanyAdapter(Context context, List<OrdinaryPeopleSubCompanyBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public OrdinaryPeopleSubCompanyBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ordinary_people_sub_company, parent, false);
        }
        OrdinaryPeopleSubCompanyBean item = mList.get(i);
        ((TextView) view.findViewById(R.id.tv_company)).setText(item.getCompanyName());
        ((TextView) view.findViewById(R.id.tv_job)).setText(item.getJobType());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getInaugurationTime());
        ((TextView) view.findViewById(R.id.tv_amount)).setText(item.getAmount() + "元");
        ((TextView) view.findViewById(R.id.tv_state)).setText("0".equals(item.getState()) ? "未发放" : "已发放");
        return view;
    }
}
