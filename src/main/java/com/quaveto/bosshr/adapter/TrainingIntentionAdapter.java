package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;

import java.util.List;

/**
 * Grid of training subjects to pick from; the cell set with setSeclection shows in the accent
 * colour. getItem returns the subject.
 */
public class TrainingIntentionAdapter extends BaseAdapter {
    private Context mContext;
    private List<TrainIntentgridviewBean.ResultobjectBean> mList;
    private int selection = -1;

    public TrainingIntentionAdapter(Context context, List<TrainIntentgridviewBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setSeclection(int position) {
        selection = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_base_text, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_text);
        text.setText(mList.get(position).getSubjectName());
        text.setTextColor(position == selection ? 0xff3f89f6 : 0xff333333);
        return convertView;
    }
}
