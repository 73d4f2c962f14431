package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.PersonnelListBean;

import java.util.List;

/**
 * Rows of a training's trainees: name, sex, phone and the training result.
 */
public class PersonnelListAdapter extends TrainingRowAdapter<PersonnelListBean.ResultobjectBean> {

    public PersonnelListAdapter(Context context, List<PersonnelListBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(PersonnelListBean.ResultobjectBean item) {
        String state = item.getTrainState();
        return new String[]{item.getName(), item.getSex(), item.getTelphone(),
                "1".equals(state) ? "已完成培训" : "2".equals(state) ? "未通过" : "未完成培训"};
    }
}
