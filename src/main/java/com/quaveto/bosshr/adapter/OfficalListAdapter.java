package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OfficalListBean;

import java.util.List;

/**
 * Rows of the retirement approval tabs: the name and file code, then the type and approval date.
 */
public class OfficalListAdapter extends RowAdapter<OfficalListBean.ResultobjectBean> {

    public OfficalListAdapter(Context context, List<OfficalListBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_two_lines, R.id.tv_one, R.id.tv_two);
    }

    @Override
    CharSequence[] texts(OfficalListBean.ResultobjectBean item) {
        return new CharSequence[]{item.getName() + "  " + item.getFileCode(),
                item.getRetirementApprovalType() + "  " + item.getApprovalDate()};
    }
}
