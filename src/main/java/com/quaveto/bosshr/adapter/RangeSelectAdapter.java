package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.CityBean;

import java.util.List;

/**
 * Drop-down list of the areas a notice can be sent to, one town name per row; getItem returns the
 * town.
 */
public class RangeSelectAdapter extends RowAdapter<CityBean.ResultobjectBean> {

    public RangeSelectAdapter(Context context, List<CityBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_range_select, R.id.tv_name);
    }

    @Override
    CharSequence[] texts(CityBean.ResultobjectBean item) {
        return new CharSequence[]{item.getName()};
    }
}
