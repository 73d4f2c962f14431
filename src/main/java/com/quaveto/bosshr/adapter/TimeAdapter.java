package com.quaveto.bosshr.adapter;

import android.content.Context;

import java.util.List;

/**
 * Dates of the older archive list's date filter (HumanResourseUnitActivity); getItem gives the
 * date text.
 */
public class TimeAdapter extends GridTextAdapter {

    public TimeAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
