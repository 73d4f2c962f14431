package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.RetireBean;

import java.util.List;

/**
 * Rows of the retirement warning lists: the name, then sex, age, birth date and warning type.
 */
public class RetirmentWarnAdapter extends BaseAdapter {
    private Context mContext;
    private List<RetireBean.ResultobjectBean> mList;

    public RetirmentWarnAdapter(Context context, List<RetireBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RetireBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_retirment_warn, parent, false);
        }
        RetireBean.ResultobjectBean item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_one)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_two)).setText(item.getGender() + "  " + item.getAge() + "岁  " + item.getBirthday() + "  " + item.getAlarmType());
        return convertView;
    }
}
