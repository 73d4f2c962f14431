/*
 * Supplies a labour-force record's welfare-post allowances to the shared expandable record list as
 * labelled fields.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Welfare-post allowances of a labour-force record, one group per year and post.
 */
public class WelfareAllowAdapter extends RecordExpandableAdapter<FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean> {

    public WelfareAllowAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean b) {
        // Labels and values alternate, eight pairs in sixteen entries; each new field needs both,
        // in that order.
        return new String[]{"补贴年度", b.getWfYear(), "岗位", b.getWfPost(), "单位", b.getWfUnit(), "开始时间", b.getWfTimeStart(),
                "结束时间", b.getWfTimeEnd(), "天数", b.getWfDays(), "补贴标准", b.getWfSub(), "补贴金额", b.getWfMoney()};
    }
}
