package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.TrainingNotifyBean;

import java.util.List;

/**
 * Rows of the training notices open for sign-up: title, category and subject, date, and whether
 * the user has signed up.
 */
public class TrainingNotifyAdapter extends TrainingRowAdapter<TrainingNotifyBean.ResultobjectBean> {

    public TrainingNotifyAdapter(Context context, List<TrainingNotifyBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(TrainingNotifyBean.ResultobjectBean item) {
        return new String[]{item.getTitle(), item.getTrainCategory() + " · " + item.getTrainSubject(),
                item.getTrainTime(), "0".equals(item.getState()) ? "未报名" : "已报名"};
    }
}
