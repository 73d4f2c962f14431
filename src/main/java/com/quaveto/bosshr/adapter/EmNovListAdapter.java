/*
 * Describes each internship to the shared expandable record adapter. fields returns one flat array
 * of seven label and value pairs: unit, school, graduation year, start, end, subsidy year and
 * amount.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Internships (employment trainee posts) of a labour-force person, one group per unit.
 */
public class EmNovListAdapter extends RecordExpandableAdapter<FileManagerListDetailBeanNew.ResultobjectBean.emNovListBean> {

    public EmNovListAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.emNovListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(FileManagerListDetailBeanNew.ResultobjectBean.emNovListBean b) {
        // Labels sit at even indexes and values at odd ones, so any pair added must keep that
        // order. Getter results go in unchanged.
        return new String[]{"见习单位", b.getNovUnit(), "学校", b.getNovSchool(), "毕业年度", b.getNovEndyear(), "开始时间", b.getNovTimeStart(),
                "结束时间", b.getNovTimeEnd(), "补贴年度", b.getNovYear(), "补贴金额", b.getNovMoney()};
    }
}
