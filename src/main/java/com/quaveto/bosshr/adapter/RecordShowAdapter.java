package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.RecordShowBean;

import java.util.List;

/**
 * Completion rows of one assessment: the person, the state of their sheet and their totals.
 */
public class RecordShowAdapter extends RowAdapter<RecordShowBean.ResultobjectBean> {
    /** The four lines of an item_inspec row. */
    static final int[] IDS = {R.id.title, R.id.tv_range, R.id.tv_time, R.id.tv_state};

    public RecordShowAdapter(Context context, List<RecordShowBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_inspec, IDS);
    }

    @Override
    CharSequence[] texts(RecordShowBean.ResultobjectBean bean) {
        return new CharSequence[]{bean.getUserName(), bean.getState(), "自评 " + bean.getSelfscore() + "分",
                "终评 " + bean.getFinalscore() + "分"};
    }
}
