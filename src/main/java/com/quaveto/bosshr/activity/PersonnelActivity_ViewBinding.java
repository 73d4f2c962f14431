/*
 * Attaches a PersonnelActivity instance to its inflated views. The constructor looks up each
 * required view by id, checks its type and stores it in target's fields. It also registers
 * debounced click listeners on five views that call rlQuery, rlyStatistics, rlyObject, rlyType and
 * back on target. Four of those clickable views are also stored as fields, while the back view is
 * not. unbind() nulls the same fields, removes all five listeners and clears target, so it may run
 * only once after construction.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.view.RingStatisticsView;
import com.quaveto.bosshr.view.VerticalColumnarGraphView;

import lecho.lib.hellocharts.view.LineChartView;

public class PersonnelActivity_ViewBinding<T extends PersonnelActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields keep each clickable view so unbind() can remove its listener; nothing else
     * in this class reads them.
     */
    private View view2131231746;
    private View view2131231764;
    private View view2131231756;
    private View view2131231768;
    private View view2131231295;

    @UiThread
    public PersonnelActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, findRequiredView fetches the plain
        // View once and castView then checks that it is a RelativeLayout, so the same object
        // serves as the field value and hosts the listener.
        view = Utils.findRequiredView(source, R.id.rl_query, "field 'rlQuery' and method 'rlQuery'");
        target.rlQuery = Utils.castView(view, R.id.rl_query, "field 'rlQuery'", RelativeLayout.class);
        view2131231746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, not this.target, so only
                // removing the listener in unbind() stops this call after unbinding.
                target.rlQuery();
            }
        });
        // idRsv and verticalColumnarGraphView use the app's own RingStatisticsView and
        // VerticalColumnarGraphView classes, and lineChartView uses the hellocharts LineChartView;
        // the layout must declare those exact types for the casts to pass.
        target.idRsv = Utils.findRequiredViewAsType(source, R.id.id_rsv, "field 'idRsv'", RingStatisticsView.class);
        target.tvNodate = Utils.findRequiredViewAsType(source, R.id.tv_nodate, "field 'tvNodate'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvStaticRange = Utils.findRequiredViewAsType(source, R.id.tv_static_range, "field 'tvStaticRange'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvStaticObject = Utils.findRequiredViewAsType(source, R.id.tv_static_object, "field 'tvStaticObject'", TextView.class);
        target.relStaticObject = Utils.findRequiredViewAsType(source, R.id.rel_static_object, "field 'relStaticObject'", RelativeLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvStaticType = Utils.findRequiredViewAsType(source, R.id.tv_static_type, "field 'tvStaticType'", TextView.class);
        // The three RadioButtons and their RadioGroup are bound as plain fields; no checked-change
        // listener is attached here.
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
        target.rgButton = Utils.findRequiredViewAsType(source, R.id.rg_button, "field 'rgButton'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rly_statistics, "field 'rlyStatistics' and method 'rlyStatistics'");
        target.rlyStatistics = Utils.castView(view, R.id.rly_statistics, "field 'rlyStatistics'", RelativeLayout.class);
        view2131231764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyStatistics();
            }
        });
        target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
        target.tvObjectShow = Utils.findRequiredViewAsType(source, R.id.tv_object_show, "field 'tvObjectShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rly_object, "field 'rlyObject' and method 'rlyObject'");
        target.rlyObject = Utils.castView(view, R.id.rly_object, "field 'rlyObject'", RelativeLayout.class);
        view2131231756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyObject();
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_type, "field 'rlyType' and method 'rlyType'");
        target.rlyType = Utils.castView(view, R.id.rly_type, "field 'rlyType'", RelativeLayout.class);
        view2131231768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlyType();
            }
        });
        target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.vcg_view, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
        target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChartView'", LineChartView.class);
        // The field gridView is typed ListView, so the view under grd_show must be a ListView for
        // the cast to pass.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grd_show, "field 'gridView'", ListView.class);
        // Bound only for its click: no target field receives it, so view2131231295 keeps the sole
        // reference that unbind() needs.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131231295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, because the end of the first call clears it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the same twenty-two fields the constructor assigned, so the views can be released
        // along with the layout.
        target.rlQuery = null;
        target.idRsv = null;
        target.tvNodate = null;
        target.tv1 = null;
        target.tvStaticRange = null;
        target.tv3 = null;
        target.tvStaticObject = null;
        target.relStaticObject = null;
        target.tv2 = null;
        target.tvStaticType = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.rbThree = null;
        target.rgButton = null;
        target.rlyStatistics = null;
        target.tvObject = null;
        target.tvObjectShow = null;
        target.rlyObject = null;
        target.rlyType = null;
        target.verticalColumnarGraphView = null;
        target.lineChartView = null;
        target.gridView = null;

        // Each listener is detached before its reference is dropped; otherwise the view would keep
        // the listener, and through it the activity captured as target.
        view2131231746.setOnClickListener(null);
        view2131231746 = null;
        view2131231764.setOnClickListener(null);
        view2131231764 = null;
        view2131231756.setOnClickListener(null);
        view2131231756 = null;
        view2131231768.setOnClickListener(null);
        view2131231768 = null;
        view2131231295.setOnClickListener(null);
        view2131231295 = null;

        // Marks the binding as cleared, which the null check at the top of unbind() relies on.
        this.target = null;
    }
}
