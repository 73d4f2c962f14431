package com.quaveto.bosshr.view;

import android.content.Context;

/**
 * CustomDatePicker for a retirement warning date, which must lie after endDate (the current time
 * at its callers): the wheels run up to 100 years past endDate, and a time that is not after
 * endDate is refused, the ResultHandler then receiving "时间" instead of a time.
 */
public class CustomDatePicker3 extends CustomDatePicker {

    public CustomDatePicker3(Context context, CustomDatePicker.ResultHandler handler, String startDate, String endDate) {
        super(context, handler, startDate, endDate, 100);
    }

    @Override
    protected String check(String time) {
        return time.compareTo(endDate.trim()) <= 0 ? "时间" : time;
    }
}
