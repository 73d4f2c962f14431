/*
 * Reuses the unit-subsidy rows with a layout whose amount is an EditText and an edit toggle. Each
 * item's isEdit flag holds the row's mode, and a click flips it and redraws the list.
 */
package com.quaveto.bosshr.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.UnitManagerSubManageBean;

import java.util.List;

/**
 * Rows of the units' subsidies for the chosen people: like UnitManagerSubMangeAdapter, but a row's
 * amount can be edited: "修改" opens it, "完成" keeps the amount typed.
 */
public class UnitOfChoosePersonSubManageAdapter extends UnitManagerSubMangeAdapter {

    public UnitOfChoosePersonSubManageAdapter(Activity context, List<UnitManagerSubManageBean> list) {
        super(context, list, R.layout.item_unit_of_choose_person_sub_manage);
    }

    @Override
    void amount(View view, final UnitManagerSubManageBean item) {
        final EditText amount = (EditText) view.findViewById(R.id.et_amount);
        amount.setText(item.getAmount());
        // The field takes input only while the item is in edit mode.
        amount.setEnabled(item.isEdit());
        TextView edit = (TextView) view.findViewById(R.id.tv_edit);
        edit.setText(item.isEdit() ? "完成" : "修改");
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is saved only when leaving edit mode; entering it keeps the
                // stored amount. For example, amount "100": tapping 修改 sets edit to true; typing
                // 120 and tapping 完成 stores "120" and sets edit to false.
                if (item.isEdit()) {
                    item.setAmount(amount.getText().toString());
                }
                item.setEdit(!item.isEdit());
                // Redrawing rebinds every row, so the button label and enabled state follow the
                // new flag.
                notifyDataSetChanged();
            }
        });
    }
}
