/*
 * Keeps one tick flag per trainee, indexed like the list, which the check boxes write through
 * their listeners and which setChecked and getCheckList read. The flags outlive row recycling
 * because they are kept apart from the views.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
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
public class PersonnelListCheckAdapter extends RowAdapter<PersonnelListBean.ResultobjectBean> {
    /**
     * Sized once from the list in the constructor; index i belongs to mList.get(i).
     */
    private boolean[] checked;

    public PersonnelListCheckAdapter(Context context, List<PersonnelListBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_personnel_list_check);
        this.checked = new boolean[list.size()];
    }

    /**
     * Only changes the flags; boxes already on screen show the new state when their rows are bound
     * again.
     */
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
    void bind(View convertView, PersonnelListBean.ResultobjectBean item, final int position) {
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(item.getTelphone());
        CheckBox box = (CheckBox) convertView.findViewById(R.id.cb_check);
        // Cleared first so that restoring the box of a recycled row does not fire the previous
        // row's listener and overwrite that row's flag.
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked[position]);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked[position] = isChecked;
            }
        });
    }
}
