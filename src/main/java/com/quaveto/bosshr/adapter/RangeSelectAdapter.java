package com.quaveto.bosshr.adapter;

import android.widget.BaseAdapter;

import com.quaveto.bosshr.bean.CityBean;

/**
 * Adapter type of the area drop-down that NotifyAnnouncementsActivity and AddAssessmentActivity
 * declare and never build; its getItem would be the town of a row.
 */
public abstract class RangeSelectAdapter extends BaseAdapter {

    @Override
    public abstract CityBean.ResultobjectBean getItem(int position);
}
