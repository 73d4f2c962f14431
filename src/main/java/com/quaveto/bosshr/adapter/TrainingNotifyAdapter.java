package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainingNotifyBean;

import java.util.List;

/**
 * Rows of the training notices open for sign-up: title, category and subject, date, and whether
 * the user has signed up.
 */
public class TrainingNotifyAdapter extends RowAdapter<TrainingNotifyBean.ResultobjectBean> {

    public TrainingNotifyAdapter(Context context, List<TrainingNotifyBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_training_row, R.id.tv_title, R.id.tv_type, R.id.tv_time, R.id.tv_state);
    }

    @Override
    String[] texts(TrainingNotifyBean.ResultobjectBean item) {
        return new String[]{item.getTitle(), item.getTrainCategory() + " · " + item.getTrainSubject(),
                item.getTrainTime(), "0".equals(item.getState()) ? "未报名" : "已报名"};
    }
}
