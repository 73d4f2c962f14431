package com.quaveto.bosshr.view;

import android.content.Context;

/**
 * CustomDatePicker for a birth date: a day that is not before the day of endDate (the current
 * time at its callers) is refused, and the ResultHandler then receives "时间" instead of a time.
 */
public class CustomDatePicker2 extends CustomDatePicker {

    public CustomDatePicker2(Context context, CustomDatePicker.ResultHandler handler, String startDate, String endDate) {
        super(context, handler, startDate, endDate);
    }

    @Override
    protected String check(String time) {
        return time.substring(0, 10).compareTo(endDate.trim().substring(0, 10)) >= 0 ? "时间" : time;
    }
}
