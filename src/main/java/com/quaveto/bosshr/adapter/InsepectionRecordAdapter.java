/*
 * Shows each finished assessment sheet with four texts on the item_inspec layout, using the same
 * view ids as InspecAdapter. bind adds a tap that opens the sheet's detail screen.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.InspectionRecordDetailActivity;
import com.quaveto.bosshr.bean.InsepctionRecordBean;

import java.util.List;

/**
 * Rows of the finished assessment sheets: title, the person assessed, dates and the totals; a row
 * opens the sheet's detail.
 */
public class InsepectionRecordAdapter extends RowAdapter<InsepctionRecordBean.ResultobjectBean> {

    public InsepectionRecordAdapter(Context context, List<InsepctionRecordBean.ResultobjectBean> list) {
        // The four texts returned by texts fill RecordShowAdapter.IDS in order.
        super(context, list, R.layout.item_inspec, RecordShowAdapter.IDS);
    }

    @Override
    CharSequence[] texts(InsepctionRecordBean.ResultobjectBean bean) {
        // For example, self score 85 and final score 90 give "自评 85分  终评 90分".
        return new CharSequence[]{bean.getAssessmenttitle(), "被考核人：" + bean.getUserName(),
                bean.getStart_date() + " 至 " + bean.getEnd_date(),
                "自评 " + bean.getSelfscore() + "分  终评 " + bean.getFinalscore() + "分"};
    }

    @Override
    void bind(View view, InsepctionRecordBean.ResultobjectBean bean, int position) {
        // Calls the parent first to keep its filling of the row. open then adds only the tap.
        super.bind(view, bean, position);
        // The whole bean goes into the Intent, so it must be Serializable or Parcelable. Its id is
        // also passed separately under "eveluationid", spelled as the detail screen reads it.
        open(view, new Intent(mContext, InspectionRecordDetailActivity.class).putExtra("dataBean", bean)
                .putExtra("eveluationid", bean.getId()));
    }
}
