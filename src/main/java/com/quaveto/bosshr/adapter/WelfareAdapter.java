/*
 * Lists public-welfare staff, one joined line per person.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.quaveto.bosshr.bean.WelfareListBean;

import java.util.List;

/**
 * Rows of the public-welfare staff: name, gender, age, mobile.
 */
public class WelfareAdapter extends RowAdapter<WelfareListBean.ResultobjectBean> {

    public WelfareAdapter(Context context, List<WelfareListBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(WelfareListBean.ResultobjectBean item) {
        // A null or empty age passes null instead of a bare "岁"; an age "35" becomes "35岁".
        return join(item.getName(), item.getGender(), TextUtils.isEmpty(item.getAge()) ? null : item.getAge() + "岁", item.getMobile());
    }
}
