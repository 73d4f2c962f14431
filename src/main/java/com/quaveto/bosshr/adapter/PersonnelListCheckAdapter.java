package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.PersonnelListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the trainees to confirm, each with a check box; setChecked ticks or clears them all and
 * getCheckList returns the ticked ones in list order.
 */
public class PersonnelListCheckAdapter extends BaseAdapter {
    private Context mContext;
    private List<PersonnelListBean.ResultobjectBean> mList;
    private boolean[] checked;

    public PersonnelListCheckAdapter(Context context, List<PersonnelListBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
        this.checked = new boolean[list.size()];
    }

    public void setChecked(boolean all) {
        for (int i = 0; i < checked.length; i++) {
            checked[i] = all;
        }
    }

    public List<PersonnelListBean.ResultobjectBean> getCheckList() {
        List<PersonnelListBean.ResultobjectBean> list = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PersonnelListBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_personnel_list_check, parent, false);
        }
        PersonnelListBean.ResultobjectBean item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(item.getTelphone());
        CheckBox box = (CheckBox) convertView.findViewById(R.id.cb_check);
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked[position]);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked[position] = isChecked;
            }
        });
        return convertView;
    }
}
