/*
 * Describes each job referral to the shared expandable record adapter. fields returns one flat
 * array of seven label and value pairs, each Chinese label followed by the bean's value.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Job referrals of a labour-force person, one group per employer.
 */
public class EmIntListListAdapter extends RecordExpandableAdapter<FileManagerListDetailBeanNew.ResultobjectBean.emIntListBean> {

    public EmIntListListAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.emIntListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(FileManagerListDetailBeanNew.ResultobjectBean.emIntListBean b) {
        // Labels sit at even indexes and values at odd ones, so a new pair must keep that order.
        // Values are passed on exactly as the getters return them.
        return new String[]{"就业单位", b.getIntUnit(), "介绍机构", b.getIntAgency(), "就业地址", b.getHistAddress(), "开始时间", b.getIntTimeStart(),
                "结束时间", b.getIntTimeEnd(), "补贴年度", b.getIntYear(), "补贴金额", b.getIntMoney()};
    }
}
