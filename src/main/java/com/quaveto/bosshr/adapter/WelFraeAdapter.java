package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.WelFraeBean;

import java.util.List;

/**
 * Rows of the units' public-welfare post applications: unit, post type, date.
 */
public class WelFraeAdapter extends RowAdapter<WelFraeBean.ResultobjectBean> {

    public WelFraeAdapter(Context context, List<WelFraeBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(WelFraeBean.ResultobjectBean item) {
        return item.getCompanyName() + "\n" + join(item.getType(), item.getCreateDate());
    }
}
