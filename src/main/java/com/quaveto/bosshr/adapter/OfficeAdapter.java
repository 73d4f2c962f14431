package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.WelfareListBean;

import java.util.List;

/**
 * Rows of the formal staff, shown as the public-welfare staff are (the same list reply).
 */
public class OfficeAdapter extends WelfareAdapter {

    public OfficeAdapter(Context context, List<WelfareListBean.ResultobjectBean> list) {
        super(context, list);
    }
}
