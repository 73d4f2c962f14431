package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;

import java.util.Arrays;

/**
 * List of the statistics data categories, one label per row; getItem returns the label.
 */
public class TypeAdapter extends RowAdapter<String> {

    public TypeAdapter(Context context, String[] items) {
        super(context, items == null ? null : Arrays.asList(items), R.layout.item_type);
    }

    @Override
    CharSequence text(String item) {
        return item;
    }
}
