package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.WorkProcessBean;

import java.util.List;

/**
 * Rows of the work-process list (WorkProcessActivity): title, creator and time of each article;
 * getItem gives the article the screen opens.
 */
public class WorkListAdapter extends RowAdapter<WorkProcessBean.ResultobjectBean> {

    public WorkListAdapter(Context context, List<WorkProcessBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_work_list, R.id.tv_title, R.id.tv_by, R.id.tv_time);
    }

    @Override
    CharSequence[] texts(WorkProcessBean.ResultobjectBean bean) {
        return new CharSequence[]{bean.getTitle(), bean.getCreateBy(), bean.getCreateDate()};
    }
}
