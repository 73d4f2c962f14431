package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.AddAssessmentBean;

import java.util.List;

/**
 * Project rows of a new assessment: title, full score and content typed into each row (kept in its
 * AddAssessmentBean, so rows keep their text when redrawn), and a delete mark that asks the screen
 * to remove the row.
 */
public class AddAssessmentAdapter extends RowAdapter<AddAssessmentBean> {
    private updateListviewListener mListener;

    public AddAssessmentAdapter(Context context, List<AddAssessmentBean> list, updateListviewListener listener) {
        super(context, list, R.layout.item_add_assessment);
        this.mListener = listener;
    }

    /**
     * Shows the given rows (the screen passes its whole list).
     */
    public void addData(List<AddAssessmentBean> list) {
        this.mList = list;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row each time, so no text watcher of another row is left on it.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_add_assessment, viewGroup, false);
        final AddAssessmentBean bean = mList.get(i);
        bind((EditText) view.findViewById(R.id.assessment_project), bean, 0);
        bind((EditText) view.findViewById(R.id.set_score), bean, 1);
        bind((EditText) view.findViewById(R.id.content), bean, 2);
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.update(i);
            }
        });
        return view;
    }

    private void bind(EditText edit, final AddAssessmentBean bean, final int field) {
        edit.setText(field == 0 ? bean.getTitle() : field == 1 ? bean.getScore() : bean.getMessage());
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (field == 0) {
                    bean.setTitle(s.toString());
                } else if (field == 1) {
                    bean.setScore(s.toString());
                } else {
                    bean.setMessage(s.toString());
                }
            }
        });
    }

    public interface updateListviewListener {
        void update(int i);
    }
}
