package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.PoorDataBean;

import java.util.List;

/**
 * Poor households at the chosen address, one row each with the householder's name and id card;
 * getItem returns the household, whose id the form keeps as its poverty account.
 */
public class PoorDataListAdapter extends RowAdapter<PoorDataBean.ResultobjectBean> {

    public PoorDataListAdapter(Context context, List<PoorDataBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_poor_data_list, R.id.tv_name, R.id.tv_id_card);
    }

    @Override
    CharSequence[] texts(PoorDataBean.ResultobjectBean item) {
        return new CharSequence[]{item.getName(), item.getIdCard()};
    }
}
