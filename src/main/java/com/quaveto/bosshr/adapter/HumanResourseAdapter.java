package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.ModeInfoActivity;
import com.quaveto.bosshr.bean.HumanResourseBean;
import com.quaveto.bosshr.util.GlideUtils;

import java.util.List;

/**
 * Rows of the older archive list (HumanResourseUnitActivity): photo, name, gender, unit and post.
 * Tapping a row opens the person's details (ModeInfoActivity) for the list's section ("1" to "4").
 */
public class HumanResourseAdapter extends RowAdapter<HumanResourseBean.ResultobjectBean> {
    private static final int[] IDS = {R.id.tv_name, R.id.tv_gender, R.id.tv_unit, R.id.tv_position};
    private String typed;

    public HumanResourseAdapter(Context context, List<HumanResourseBean.ResultobjectBean> list, String typed) {
        super(context, list, R.layout.item_human_resourse);
        this.typed = typed;
    }

    @Override
    void bind(View row, HumanResourseBean.ResultobjectBean bean, int position) {
        show(this, row, bean.getPhotos(), new Intent(mContext, ModeInfoActivity.class)
                        .putExtra("publicInformationEachOfficeId", bean.getId()), typed,
                bean.getName(), bean.getGender(), bean.getUnitId(), bean.getPosition());
    }

    /**
     * Shows a person in an item_human_resourse row: the photo and the texts (name, gender, unit,
     * post); tapping the row starts the intent with the photo and the section ("typed") added.
     */
    static void show(RowAdapter<?> adapter, View row, String photo, Intent intent, String typed, String... texts) {
        GlideUtils.noMemeryLoad(adapter.mContext, photo, (ImageView) row.findViewById(R.id.iv_photo),
                R.drawable.gw_list_user_icon);
        for (int i = 0; i < IDS.length; i++) {
            ((TextView) row.findViewById(IDS[i])).setText(texts[i]);
        }
        adapter.open(row, intent.putExtra("photo", photo).putExtra("typed", typed));
    }
}
