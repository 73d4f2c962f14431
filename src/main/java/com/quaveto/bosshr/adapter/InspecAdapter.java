package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.RecordShowActivity;
import com.quaveto.bosshr.bean.RecordBean;

import java.util.List;

/**
 * Rows of the assessments the user published: title, scope, dates and how many have finished; a
 * row opens the completion list of that assessment.
 */
public class InspecAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecordBean.ResultobjectBean> mList;

    public InspecAdapter(Context context, List<RecordBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RecordBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_inspec, viewGroup, false);
        }
        final RecordBean.ResultobjectBean bean = mList.get(i);
        ((TextView) view.findViewById(R.id.title)).setText(bean.getAssessmenttitle());
        ((TextView) view.findViewById(R.id.tv_range)).setText("考核范围：" + bean.getAssessment_range());
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getStart_date() + " 至 " + bean.getEnd_date());
        ((TextView) view.findViewById(R.id.tv_state)).setText("已完成 " + bean.getFinished() + "/" + bean.getTotal());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RecordShowActivity.class);
                intent.putExtra("evaluationId", bean.getId());
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
