package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.util.GlideUtils;

import java.util.ArrayList;

/**
 * Grid of the subsidy proof pictures already on the portal, one picture per address.
 */
public class MyGridViewAdapter extends RowAdapter<String> {

    public MyGridViewAdapter(Context context, ArrayList<String> list) {
        super(context, list, R.layout.item_my_grid_view);
    }

    @Override
    void bind(View view, String item, int i) {
        GlideUtils.noMemeryLoad(mContext, item, (ImageView) view, R.drawable.tg_pic_and_icon);
    }
}
