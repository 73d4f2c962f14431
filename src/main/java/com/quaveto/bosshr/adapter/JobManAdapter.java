package com.quaveto.bosshr.adapter;

import android.content.Context;

import java.util.Arrays;

/**
 * The titles of the employment-management labour lists, one row each.
 */
public class JobManAdapter extends RowAdapter<String> {

    public JobManAdapter(Context context, String[] titles) {
        super(context, Arrays.asList(titles));
    }

    @Override
    CharSequence text(String item) {
        return item;
    }
}
