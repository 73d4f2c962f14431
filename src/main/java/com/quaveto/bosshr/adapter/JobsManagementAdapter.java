package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.JobManageListBean;

import java.util.List;

/**
 * Rows of JobManagementActivity's job list: the job and its pay, then the factory and what it asks for.
 */
public class JobsManagementAdapter extends RowAdapter<JobManageListBean> {

    public JobsManagementAdapter(Context context, List<JobManageListBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(JobManageListBean item) {
        return join(item.getJsoTypes(), item.getSalaryRange()) + "\n"
                + join(item.getFactoryName(), item.getFinancingType(), item.getPosition()) + "\n"
                + join(item.getYearsRange(), item.getFormalSchoolRecord(), item.getName(), item.getCompanyPosition());
    }
}
