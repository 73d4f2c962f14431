package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.WelfareBean;

import java.util.List;

/**
 * Rows of the public-welfare job applications: unit, post type (named as on the detail screen), date.
 */
public class WelfarePositionAdapter extends RowAdapter<WelfareBean.ResultobjectBean> {

    public WelfarePositionAdapter(Context context, List<WelfareBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(WelfareBean.ResultobjectBean item) {
        String type = "1".equals(item.getType()) ? "特设公益性岗位" : "2".equals(item.getType()) ? "公益专岗" : "公益性岗位";
        return item.getCompanyName() + "\n" + join(type, item.getCreateDate());
    }
}
