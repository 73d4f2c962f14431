/*
 * Shows issued records as rows of title, text and time. addItems extends the list for paging.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.IssuedRecordBean;

import java.util.List;

/**
 * Rows of the issued records: title, text and date; addItems appends a further page.
 */
public class IssuedRecordAdapter extends RowAdapter<IssuedRecordBean> {

    public IssuedRecordAdapter(Context context, List<IssuedRecordBean> list) {
        // The three ids match, in order, the three texts returned by texts.
        super(context, list, R.layout.item_issued_record, R.id.tv_title, R.id.tv_content, R.id.tv_time);
    }

    public void addItems(List<IssuedRecordBean> items) {
        // Appends without a refresh, so the caller must call notifyDataSetChanged afterwards.
        mList.addAll(items);
    }

    @Override
    CharSequence[] texts(IssuedRecordBean bean) {
        return new CharSequence[]{bean.getRecordTitle(), bean.getRecordContent(), bean.getTime()};
    }
}
