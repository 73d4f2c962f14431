package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.AssessmentBean;

import java.util.HashMap;
import java.util.List;

/**
 * Projects of a sheet to evaluate oneself: name, content, full score and an input for the self
 * score. OnScoreListener gets the full total at once; OnScoreListener2 gets, after every change,
 * the scores typed so far by row position (an emptied row is dropped).
 */
public class SelfAssessmentAdapter extends RowAdapter<AssessmentBean.ResultobjectBean.EvaluationTaskListBean> {
    private OnScoreListener2 listener2;
    private HashMap<Integer, String> map = new HashMap<>();

    public SelfAssessmentAdapter(Context context, List<AssessmentBean.ResultobjectBean.EvaluationTaskListBean> list,
                                 OnScoreListener listener, OnScoreListener2 listener2) {
        super(context, list, R.layout.end_assessment_adapter);
        this.listener2 = listener2;
        int total = 0;
        for (AssessmentBean.ResultobjectBean.EvaluationTaskListBean bean : list) {
            if (bean.getScore() != null && bean.getScore().matches("\\d+")) {
                total += Integer.parseInt(bean.getScore());
            }
        }
        listener.onScore(total, 0, "");
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row each time, so no text watcher of another row is left on it.
        view = LayoutInflater.from(mContext).inflate(R.layout.end_assessment_adapter, viewGroup, false);
        AssessmentBean.ResultobjectBean.EvaluationTaskListBean bean = mList.get(i);
        ((TextView) view.findViewById(R.id.assessment_project)).setText(bean.getProjectname());
        ((TextView) view.findViewById(R.id.content)).setText(bean.getProjectcontent());
        ((TextView) view.findViewById(R.id.score)).setText(bean.getScore());
        view.findViewById(R.id.self_score).setVisibility(View.GONE);
        EditText setScore = (EditText) view.findViewById(R.id.set_score);
        setScore.setText(map.containsKey(i) ? map.get(i) : "");
        setScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    map.remove(i);
                } else {
                    map.put(i, s.toString());
                }
                listener2.onScore2(map);
            }
        });
        return view;
    }

    public interface OnScoreListener {
        void onScore(int totalscore, int endscore, String id);
    }

    public interface OnScoreListener2 {
        void onScore2(HashMap map);
    }
}
