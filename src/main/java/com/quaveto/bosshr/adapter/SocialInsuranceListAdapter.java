/*
 * Supplies the seven label/value pairs of one insurance subsidy to the base expandable adapter.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Social-insurance subsidies of a labour-force person, one group per insurance.
 */
public class SocialInsuranceListAdapter extends RecordExpandableAdapter<FileManagerListDetailBeanNew.ResultobjectBean.socListBean> {

    public SocialInsuranceListAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.socListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(FileManagerListDetailBeanNew.ResultobjectBean.socListBean b) {
        // The type pair titles the group, as "险种：" followed by the type; the six pairs after it,
        // from subsidy year to longest term, make the six lines of the child.
        return new String[]{"险种", b.getSocType(), "补贴年度", b.getSocYear(), "补贴金额", b.getSocMoney(), "起始时间", b.getSocInitial(),
                "延长期", b.getSocExtend(), "单位", b.getSocUnit(), "最长期限", b.getSocMax()};
    }
}
