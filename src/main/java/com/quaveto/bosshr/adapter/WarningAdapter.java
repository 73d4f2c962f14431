package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.WarningBean;

import java.util.List;

/**
 * Rows of the warning lists: the person, the ID card, what the warning is about (the contract, or
 * retirement), its date and whether it is still active.
 */
public class WarningAdapter extends RowAdapter<WarningBean.ResultobjectBean> {

    public WarningAdapter(Context context, List<WarningBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_warning);
    }

    @Override
    void bind(View view, WarningBean.ResultobjectBean bean, int i) {
        boolean contract = "合同".equals(bean.getType());
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_card)).setText(bean.getIdCard());
        ((TextView) view.findViewById(R.id.tv_contract)).setText(contract ? "合同：" + bean.getContractName() : "退休预警");
        ((TextView) view.findViewById(R.id.tv_time)).setText((contract ? "到期时间：" : "退休时间：")
                + bean.getWarningTime());
        ((TextView) view.findViewById(R.id.tv_state)).setText("1".equals(bean.getState()) ? "历史预警" : "激活预警");
    }
}
