package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.AnnouncementBean;

import java.util.List;

/**
 * Rows of the employment notices; getItem returns the notice (its id opens the detail).
 */
public class JobMessAdapter extends EmploymentAdapter {

    public JobMessAdapter(Context context, List<AnnouncementBean.ResultobjectBean> list) {
        super(context, list);
    }
}
