package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ProfessionBean;

import java.util.List;

/**
 * Rows of the title evaluation list: the name and unit, then the title, date and result.
 */
public class ProfessionAdapter extends RowAdapter<ProfessionBean.ResultobjectBean> {

    public ProfessionAdapter(Context context, List<ProfessionBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_two_lines, R.id.tv_one, R.id.tv_two);
    }

    @Override
    CharSequence[] texts(ProfessionBean.ResultobjectBean item) {
        return new CharSequence[]{item.getName() + "  " + item.getUnitName(),
                item.getProfessionalTitle() + "  " + item.getAppraisalDate() + "  " + item.getResult()};
    }
}
