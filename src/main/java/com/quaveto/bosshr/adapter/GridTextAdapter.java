package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;

import java.util.List;

/**
 * Cells of the entry forms' family-member grid: one title ("关系1", ...) per member added.
 */
public class GridTextAdapter extends RowAdapter<String> {

    public GridTextAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_staff_text);
    }

    public void addItem(String item) {
        mList.add(item);
    }

    @Override
    CharSequence text(String item) {
        return item;
    }
}
