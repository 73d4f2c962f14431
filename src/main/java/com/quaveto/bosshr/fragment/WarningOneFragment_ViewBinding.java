/*
 * Connects WarningOneFragment to its layout: it fills the imageSearch and listView fields from the
 * source view and sends rly_sourch clicks to editText through a debouncing listener. unbind
 * reverses this and can run only once.
 */
package com.quaveto.bosshr.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class WarningOneFragment_ViewBinding<T extends WarningOneFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View rlySourchView;

    @UiThread
    public WarningOneFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when a view is missing, and the description string names the
        // field in that error.
        target.imageSearch = Utils.findRequiredViewAsType(source, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.rly_sourch, "method 'editText'");
        rlySourchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageSearch = null;
        target.listView = null;

        rlySourchView.setOnClickListener(null);
        rlySourchView = null;

        this.target = null;
    }
}
