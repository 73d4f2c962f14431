package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainingUserManageBean;

import java.util.List;

/**
 * Rows of the trainings whose trainees are managed: title, category and subject, date, number
 * signed up and whether that list is confirmed.
 */
public class TrainingUserManagementAdapter extends RowAdapter<TrainingUserManageBean.ResultobjectBean> {

    public TrainingUserManagementAdapter(Context context, List<TrainingUserManageBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_training_row, R.id.tv_title, R.id.tv_type, R.id.tv_time, R.id.tv_state);
    }

    @Override
    String[] texts(TrainingUserManageBean.ResultobjectBean item) {
        return new String[]{item.getTitle(), item.getCategory() + " · " + item.getSubject(), item.getTraintime(),
                item.getCount() + "人 " + ("0".equals(item.getState()) ? "待确认" : "已确认")};
    }
}
