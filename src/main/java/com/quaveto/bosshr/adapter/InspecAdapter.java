package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.RecordShowActivity;
import com.quaveto.bosshr.bean.RecordBean;

import java.util.List;

/**
 * Rows of the assessments the user published: title, scope, dates and how many have finished; a
 * row opens the completion list of that assessment.
 */
public class InspecAdapter extends RowAdapter<RecordBean.ResultobjectBean> {

    public InspecAdapter(Context context, List<RecordBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_inspec, RecordShowAdapter.IDS);
    }

    @Override
    CharSequence[] texts(RecordBean.ResultobjectBean bean) {
        return new CharSequence[]{bean.getAssessmenttitle(), "考核范围：" + bean.getAssessment_range(),
                bean.getStart_date() + " 至 " + bean.getEnd_date(), "已完成 " + bean.getFinished() + "/" + bean.getTotal()};
    }

    @Override
    void bind(View view, RecordBean.ResultobjectBean bean, int position) {
        super.bind(view, bean, position);
        open(view, new Intent(mContext, RecordShowActivity.class).putExtra("evaluationId", bean.getId()));
    }
}
