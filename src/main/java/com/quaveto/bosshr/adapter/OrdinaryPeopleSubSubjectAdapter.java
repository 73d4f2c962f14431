/*
 * Fills the five text views of a subsidy-by-subject row from one bean each time RowAdapter binds a
 * row.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OrdinaryPeopleSubSubjectBean;

import java.util.List;

/**
 * Rows of a person's subsidies by training subject: subject, date, count, amount and whether it
 * was issued.
 */
public class OrdinaryPeopleSubSubjectAdapter extends RowAdapter<OrdinaryPeopleSubSubjectBean> {

    public OrdinaryPeopleSubSubjectAdapter(Context context, List<OrdinaryPeopleSubSubjectBean> list) {
        super(context, list, R.layout.item_ordinary_people_sub_subject,
                R.id.tv_subject, R.id.tv_time, R.id.tv_count, R.id.tv_amount, R.id.tv_state);
    }

    @Override
    CharSequence[] texts(OrdinaryPeopleSubSubjectBean item) {
        // The count gets 次 and the amount 元; the state goes through the company adapter's rule, so
        // "0" reads not issued and anything else, null included, reads issued.
        return new CharSequence[]{item.getSubjectName(), item.getTime(), item.getCount() + "次",
                item.getAmount() + "元", OrdinaryPeopleSubCompanyAdapter.issued(item.getState())};
    }
}
