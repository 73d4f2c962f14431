/*
 * Maps each trainee to four texts that RowAdapter writes into the row's views in the order of the
 * ids.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.PersonnelListBean;

import java.util.List;

/**
 * Rows of a training's trainees: name, sex, phone and the training result.
 */
public class PersonnelListAdapter extends RowAdapter<PersonnelListBean.ResultobjectBean> {

    public PersonnelListAdapter(Context context, List<PersonnelListBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_training_row, R.id.tv_title, R.id.tv_type, R.id.tv_time, R.id.tv_state);
    }

    @Override
    String[] texts(PersonnelListBean.ResultobjectBean item) {
        String state = item.getTrainState();
        // Only "1" reads completed and "2" not passed; any other state, null included, reads not
        // completed.
        return new String[]{item.getName(), item.getSex(), item.getTelphone(),
                "1".equals(state) ? "已完成培训" : "2".equals(state) ? "未通过" : "未完成培训"};
    }
}
