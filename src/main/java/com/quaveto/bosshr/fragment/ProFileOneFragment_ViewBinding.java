/*
 * The constructor finds R.id.listView inside source and stores it in target.listView;
 * findRequiredViewAsType throws if the view is missing or is not a ListView. unbind clears that
 * field and the target reference.
 */
package com.quaveto.bosshr.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

/**
 * Binds the document list of ProFileOneFragment to the view inside source.
 */
public class ProFileOneFragment_ViewBinding<T extends ProFileOneFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ProFileOneFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call finds null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        this.target = null;
    }
}
