package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.RetireBean;

import java.util.List;

/**
 * Rows of the retirement warning lists: the name, then sex, age, birth date and warning type.
 */
public class RetirmentWarnAdapter extends RowAdapter<RetireBean.ResultobjectBean> {

    public RetirmentWarnAdapter(Context context, List<RetireBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_two_lines, R.id.tv_one, R.id.tv_two);
    }

    @Override
    CharSequence[] texts(RetireBean.ResultobjectBean item) {
        return new CharSequence[]{item.getName(),
                item.getGender() + "  " + item.getAge() + "岁  " + item.getBirthday() + "  " + item.getAlarmType()};
    }
}
