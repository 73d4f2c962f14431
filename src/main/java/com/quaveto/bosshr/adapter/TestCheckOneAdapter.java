package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.CityShowBean;

import java.util.List;

/**
 * Single-choice list of towns, villages or offices: tapping a row checks it and unchecks the one
 * checked before. getSelectPosition gives the checked row, -1 while none is.
 */
public class TestCheckOneAdapter extends RowAdapter<CityShowBean> {
    private int selectPosition = -1;

    public TestCheckOneAdapter(Context context, List<CityShowBean> list) {
        super(context, list, R.layout.item_test_check_one);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    void bind(View convertView, CityShowBean item, final int position) {
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        CheckBox check = (CheckBox) convertView.findViewById(R.id.cb_check);
        name.setText(item.getName());
        check.setChecked(position == selectPosition);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
    }
}
