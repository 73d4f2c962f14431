package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.VillageBean;

import java.util.List;

/**
 * The people of one village on the statistics screen: name, gender, age and phone.
 */
public class VillageAdapter extends RowAdapter<VillageBean.ResultobjectBean> {

    public VillageAdapter(Context context, List<VillageBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(VillageBean.ResultobjectBean item) {
        return join(item.getName(), item.getGender(), item.getAge() == null ? null : item.getAge() + "岁", item.getMobile());
    }
}
