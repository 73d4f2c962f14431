/*
 * Lists training intentions in the shared training-row layout: person, category and subject,
 * wished date and phone. A click on a row copies that person's fields into an Intent and opens the
 * detail screen. The only state is the list held by the superclass.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.TrainingIntentionUserDetail;
import com.quaveto.bosshr.bean.TrainIntentPersonalListV2;

import java.util.List;

/**
 * Rows of the training intentions: person, category and subject, date wished for; a row opens
 * TrainingIntentionUserDetail with the person's particulars as the extras it reads.
 */
public class TrainingIntentionUserAdapter extends RowAdapter<TrainIntentPersonalListV2.ResultobjectBean> {

    public TrainingIntentionUserAdapter(Context context, List<TrainIntentPersonalListV2.ResultobjectBean> list) {
        super(context, list, R.layout.item_training_row, R.id.tv_title, R.id.tv_type, R.id.tv_time, R.id.tv_state);
    }

    @Override
    String[] texts(TrainIntentPersonalListV2.ResultobjectBean item) {
        // Category and subject are joined with " · " by string concatenation, so a null name shows
        // as the text "null" in that cell.
        return new String[]{item.getCreateName(), item.getCategoryName() + " · " + item.getSubjectName(),
                item.getExpDate(), item.getTelphone()};
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The item is taken when the row is bound, so the listener sends the values of the row as
        // shown, even after the view is recycled and bound again.
        final TrainIntentPersonalListV2.ResultobjectBean item = getItem(position);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TrainingIntentionUserDetail.class);
                // Extra keys are case-sensitive strings; a changed spelling leaves the detail
                // screen reading nothing for that field.
                intent.putExtra("CreateName", item.getCreateName());
                intent.putExtra("Age", item.getAge());
                intent.putExtra("Sex", item.getSex());
                intent.putExtra("Telphone", item.getTelphone());
                intent.putExtra("IsPorverty", item.getIsPorverty());
                intent.putExtra("IsPoorLabor", item.getIsPoorLabor());
                intent.putExtra("Homeaddress", item.getHomeaddress());
                intent.putExtra("CategoryName", item.getCategoryName());
                intent.putExtra("SubjectName", item.getSubjectName());
                intent.putExtra("ExpDate", item.getExpDate());
                intent.putExtra("ReMark", item.getReMark());
                mContext.startActivity(intent);
            }
        });
        return row;
    }
}
