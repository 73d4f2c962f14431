/*
 * Fills the unit grid cells with a fixed unit icon and the company name as the cell's single text.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.UnitShowBean;

import java.util.List;

/**
 * Cells of the unit grid: an icon over the unit's name; getItem returns the unit.
 */
public class UnitShowAdapter extends RowAdapter<UnitShowBean.ResultobjectBean> {

    public UnitShowAdapter(Context context, List<UnitShowBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_social_manager_grid_view4, R.id.tv_des);
    }

    @Override
    CharSequence[] texts(UnitShowBean.ResultobjectBean item) {
        return new CharSequence[]{item.getCompanyName()};
    }

    @Override
    void bind(View view, UnitShowBean.ResultobjectBean item, int position) {
        // The icon is the same for every unit; it is set before the superclass fills the name into
        // tv_des.
        SocialManagerGridViewAdapter4.icon(view, R.drawable.people_unit_icon_in);
        super.bind(view, item, position);
    }
}
