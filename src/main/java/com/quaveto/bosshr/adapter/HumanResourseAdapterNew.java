package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.ModeInfoActivityNew;
import com.quaveto.bosshr.bean.HumanResourseBeanNew;

import java.util.List;

/**
 * Rows of the staff archive list (HumanResourseUnitActivityNew): photo, name, gender, unit and
 * post. Tapping a row opens the person's details (ModeInfoActivityNew) for the list's section.
 */
public class HumanResourseAdapterNew extends RowAdapter<HumanResourseBeanNew.ResultobjectBean> {
    private String typed;

    public HumanResourseAdapterNew(Context context, List<HumanResourseBeanNew.ResultobjectBean> list, String typed) {
        super(context, list, R.layout.item_human_resourse);
        this.typed = typed;
    }

    @Override
    void bind(View row, HumanResourseBeanNew.ResultobjectBean bean, int position) {
        HumanResourseAdapter.show(this, row, bean.getPhoto(), new Intent(mContext, ModeInfoActivityNew.class)
                        .putExtra("getPublicDetail", bean.getId()), typed,
                bean.getName(), bean.getGender(), bean.getUnitName(), bean.getPosition());
    }
}
