/*
 * Lists unit subsidies: unit, date and issued state as texts, the amount through an overridable
 * hook, and a child line per person. bind runs the superclass binding first, then amount, then
 * rebuilds the child lines. A subclass changes the amount display by overriding amount and passing
 * its own layout.
 */
package com.quaveto.bosshr.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.UnitManagerSubManageBean;

import java.util.List;

/**
 * Rows of the units' subsidies: unit, date, amount, whether it was issued, and under it one line
 * per person with the kind of service.
 */
public class UnitManagerSubMangeAdapter extends RowAdapter<UnitManagerSubManageBean> {

    public UnitManagerSubMangeAdapter(Activity context, List<UnitManagerSubManageBean> list) {
        this(context, list, R.layout.item_unit_manager_sub_mange);
    }

    /**
     * Package-private so the subclass can supply a layout; that layout must still hold tv_unit,
     * tv_time, tv_state and lin_child.
     */
    UnitManagerSubMangeAdapter(Activity context, List<UnitManagerSubManageBean> list, int layout) {
        super(context, list, layout, R.id.tv_unit, R.id.tv_time, R.id.tv_state);
    }

    @Override
    CharSequence[] texts(UnitManagerSubManageBean item) {
        return new CharSequence[]{item.getUnitName(), item.getTime(), OrdinaryPeopleSubCompanyAdapter.issued(item.getState())};
    }

    @Override
    void bind(View view, UnitManagerSubManageBean item, int position) {
        // Fills the three text views before the amount and child lines are set.
        super.bind(view, item, position);
        amount(view, item);
        LinearLayout children = (LinearLayout) view.findViewById(R.id.lin_child);
        // A recycled row still holds the lines of its previous item, so they are cleared before
        // adding this item's.
        children.removeAllViews();
        // getBean must not return null, or the for-each loop throws; an empty list leaves the
        // child area empty.
        for (UnitManagerSubManageBean.ChildControlsBean child : item.getBean()) {
            TextView line = new TextView(mContext);
            // Name and service type are separated by four spaces, e.g. "name    type".
            line.setText(child.getName() + "    " + child.getServiceType());
            children.addView(line);
        }
    }

    /** Shows the row's amount. */
    void amount(View view, UnitManagerSubManageBean item) {
        ((TextView) view.findViewById(R.id.tv_amount)).setText(item.getAmount() + "元");
    }
}
