/*
 * Fills one row per project of a finished sheet from end_assessment_adapter, setting name,
 * content, full score, self score and final score. The final-score view is turned off so nothing
 * can be changed here.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.InsepctionRecordBean;

import java.util.List;

/**
 * Projects of a finished sheet, read only: name, content, full score, self score and final score.
 */
public class InsepectionRecordDetailAdapter extends RowAdapter<InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean> {

    public InsepectionRecordDetailAdapter(Context context, List<InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean> list) {
        super(context, list, R.layout.end_assessment_adapter);
    }

    @Override
    void bind(View view, InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean bean, int i) {
        ((TextView) view.findViewById(R.id.assessment_project)).setText(bean.getProjectname());
        ((TextView) view.findViewById(R.id.content)).setText(bean.getProjectcontent());
        ((TextView) view.findViewById(R.id.score)).setText(bean.getScore());
        ((TextView) view.findViewById(R.id.self_score)).setText(bean.getSelfscore());
        // The set_score view in this layout holds the final score.
        TextView finalScore = (TextView) view.findViewById(R.id.set_score);
        finalScore.setText(bean.getFinalscore());
        // Disabled on every bind, so even a recycled row stays read only.
        finalScore.setEnabled(false);
    }
}
