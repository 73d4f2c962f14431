package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.InspectionRecordDetailActivity;
import com.quaveto.bosshr.bean.InsepctionRecordBean;

import java.util.List;

/**
 * Rows of the finished assessment sheets: title, the person assessed, dates and the totals; a row
 * opens the sheet's detail.
 */
public class InsepectionRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<InsepctionRecordBean.ResultobjectBean> mList;

    public InsepectionRecordAdapter(Context context, List<InsepctionRecordBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public InsepctionRecordBean.ResultobjectBean getItem(int i) {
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
        final InsepctionRecordBean.ResultobjectBean bean = mList.get(i);
        ((TextView) view.findViewById(R.id.title)).setText(bean.getAssessmenttitle());
        ((TextView) view.findViewById(R.id.tv_range)).setText("被考核人：" + bean.getUserName());
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getStart_date() + " 至 " + bean.getEnd_date());
        ((TextView) view.findViewById(R.id.tv_state)).setText("自评 " + bean.getSelfscore() + "分  终评 "
                + bean.getFinalscore() + "分");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InspectionRecordDetailActivity.class);
                intent.putExtra("dataBean", bean);
                intent.putExtra("eveluationid", bean.getId());
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
