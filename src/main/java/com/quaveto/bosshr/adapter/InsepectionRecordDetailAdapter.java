package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.InsepctionRecordBean;

import java.util.List;

/**
 * Projects of a finished sheet, read only: name, content, full score, self score and final score.
 */
public class InsepectionRecordDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean> mList;

    public InsepectionRecordDetailAdapter(Context context, List<InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.end_assessment_adapter, viewGroup, false);
        }
        InsepctionRecordBean.ResultobjectBean.EvaluationTaskListBean bean = mList.get(i);
        ((TextView) view.findViewById(R.id.assessment_project)).setText(bean.getProjectname());
        ((TextView) view.findViewById(R.id.content)).setText(bean.getProjectcontent());
        ((TextView) view.findViewById(R.id.score)).setText(bean.getScore());
        ((TextView) view.findViewById(R.id.self_score)).setText(bean.getSelfscore());
        TextView finalScore = (TextView) view.findViewById(R.id.set_score);
        finalScore.setText(bean.getFinalscore());
        finalScore.setEnabled(false);
        return view;
    }
}
