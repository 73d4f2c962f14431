package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;

import java.util.List;

/**
 * Grid of training subjects to pick from; the cell set with setSeclection shows in the accent
 * colour. getItem returns the subject.
 */
public class TrainingIntentionAdapter extends RowAdapter<TrainIntentgridviewBean.ResultobjectBean> {
    private int selection = -1;

    public TrainingIntentionAdapter(Context context, List<TrainIntentgridviewBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_base_text);
    }

    public void setSeclection(int position) {
        selection = position;
    }

    @Override
    void bind(View convertView, TrainIntentgridviewBean.ResultobjectBean item, int position) {
        TextView text = (TextView) convertView.findViewById(R.id.tv_text);
        text.setText(item.getSubjectName());
        text.setTextColor(position == selection ? 0xff3f89f6 : 0xff333333);
    }
}
