package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainCategoryBean;

import java.util.List;

/**
 * Drop-down list of training categories, one category name per row; getItem returns the category.
 */
public class TrainCategoryAdapter extends RowAdapter<TrainCategoryBean.ResultobjectBean> {

    public TrainCategoryAdapter(Context context, List<TrainCategoryBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_range_select, R.id.tv_name);
    }

    @Override
    CharSequence[] texts(TrainCategoryBean.ResultobjectBean item) {
        return new CharSequence[]{item.getCategoryName()};
    }
}
