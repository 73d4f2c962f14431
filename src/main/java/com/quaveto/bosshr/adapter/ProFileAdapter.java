package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ProFileBean;

import java.util.List;

/**
 * Rows of the title document tabs: the title, then file number, sending unit and date.
 */
public class ProFileAdapter extends RowAdapter<ProFileBean.ResultobjectBean> {

    public ProFileAdapter(Context context, List<ProFileBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_two_lines, R.id.tv_one, R.id.tv_two);
    }

    @Override
    CharSequence[] texts(ProFileBean.ResultobjectBean item) {
        return new CharSequence[]{item.getTitle(),
                item.getFileNumber() + "  " + item.getSendUnit() + "  " + item.getSendDate()};
    }
}
