/*
 * Shows a list of assessment records, one row per record, with its title, start and end dates and
 * a button label chosen by the adapter's type. Tapping a type 0 row opens the self-assessment
 * screen, and tapping a type 1 row opens the final-assessment screen. Either way the tapped record
 * goes along as a Serializable extra under "assess_data". Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.EndAssessmentActivity;
import com.quaveto.bosshr.activity.SelfAssessmentActivity;
import com.quaveto.bosshr.bean.AssessmentBean;

import java.io.Serializable;
import java.util.List;

public class AssessmentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<AssessmentBean.ResultobjectBean> mList;
    /**
     * Mode flag fixed at construction. 0 selects the self-assessment label and screen. Any other
     * value shows the final-assessment label, but only 1 opens a screen on tap.
     */
    private int type;

    public AssessmentListAdapter(Context context, List<AssessmentBean.ResultobjectBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Reads the list directly, so the list given to the constructor must not be null.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflating with a null parent means the row layout's root layout params are not
            // resolved against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_zw_tyoe, null);
            holder = new ViewHolder();
            holder.startTime = (TextView) view.findViewById(R.id.startTime);
            holder.endTime = (TextView) view.findViewById(R.id.endTime);
            holder.assessmenttitle = (TextView) view.findViewById(R.id.title);
            holder.btnSubmit = (Button) view.findViewById(R.id.btnSubmit);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.assessmenttitle.setText(mList.get(i).getAssessmenttitle());
        holder.startTime.setText("开始时间:" + mList.get(i).getStart_date());
        holder.endTime.setText("结束时间:" + mList.get(i).getEnd_date());

        if (type == 0) {
            holder.btnSubmit.setText("待自评");
        } else {
            holder.btnSubmit.setText("待终评");
        }

        // A fresh listener replaces the old one on every bind, so a recycled row always opens the
        // record at its current position i.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if (type == 0) {
                        Intent intent = new Intent(mContext, SelfAssessmentActivity.class);
                        // The cast needs the bean to be Serializable at runtime. Otherwise a
                        // ClassCastException is thrown here, and the surrounding catch only prints
                        // it.
                        intent.putExtra("assess_data", (Serializable) mList.get(i));
                        mContext.startActivity(intent);
                    } else if (type == 1) {
                        Intent intent = new Intent(mContext, EndAssessmentActivity.class);
                        intent.putExtra("assess_data", (Serializable) mList.get(i));
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    class ViewHolder {
        TextView assessmenttitle, startTime, endTime;
        Button btnSubmit;
    }
}
