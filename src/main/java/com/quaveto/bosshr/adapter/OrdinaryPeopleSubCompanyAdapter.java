package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OrdinaryPeopleSubCompanyBean;

import java.util.List;

/**
 * Rows of a person's subsidies by company: company, job, start date, amount and whether it was
 * issued.
 */
public class OrdinaryPeopleSubCompanyAdapter extends RowAdapter<OrdinaryPeopleSubCompanyBean> {

    public OrdinaryPeopleSubCompanyAdapter(Context context, List<OrdinaryPeopleSubCompanyBean> list) {
        super(context, list, R.layout.item_ordinary_people_sub_company,
                R.id.tv_company, R.id.tv_job, R.id.tv_time, R.id.tv_amount, R.id.tv_state);
    }

    @Override
    CharSequence[] texts(OrdinaryPeopleSubCompanyBean item) {
        return new CharSequence[]{item.getCompanyName(), item.getJobType(), item.getInaugurationTime(),
                item.getAmount() + "元", issued(item.getState())};
    }

    /** The text of a subsidy's state: "0" not issued, else issued. */
    static String issued(String state) {
        return "0".equals(state) ? "未发放" : "已发放";
    }
}
