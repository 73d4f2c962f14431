package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.LaboBean;

import java.util.List;

/**
 * The people of one roster: name, gender, phone and home address.
 */
public class LaborListAdapter extends RowAdapter<LaboBean.ResultobjectBean> {

    public LaborListAdapter(Context context, List<LaboBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(LaboBean.ResultobjectBean item) {
        return join(item.getName(), item.getGender(), item.getMobile()) + "\n" + join(item.getAddress());
    }
}
