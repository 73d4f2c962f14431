/*
 * Lists the training activities in the shared training-row layout and makes each row open the
 * activity's detail screen, passing the activity id.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.TrainingActivitingDetailActity;
import com.quaveto.bosshr.bean.TrainingActivitingBean;

import java.util.List;

/**
 * Rows of the training activities; a row opens TrainingActivitingDetailActity on that activity
 * (extra "trainid").
 */
public class TrainingActivitesAdapter extends RowAdapter<TrainingActivitingBean.ResultobjectBean> {

    public TrainingActivitesAdapter(Context context, List<TrainingActivitingBean.ResultobjectBean> list) {
        // The four view ids are listed in the same order as the four texts returned below.
        super(context, list, R.layout.item_training_row, R.id.tv_title, R.id.tv_type, R.id.tv_time, R.id.tv_state);
    }

    @Override
    String[] texts(TrainingActivitingBean.ResultobjectBean item) {
        // The fourth text, the address, goes to the tv_state view, the slot other training lists
        // use for a state.
        return new String[]{item.getTitle(), item.getCategory(), item.getTrainTime(), item.getAddress()};
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The id is read for this position at each getView call, and the new listener replaces the
        // one a recycled row carried, so a click always opens the row's current activity.
        final String id = getItem(position).getId();
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TrainingActivitingDetailActity.class).putExtra("trainid", id));
            }
        });
        return row;
    }
}
