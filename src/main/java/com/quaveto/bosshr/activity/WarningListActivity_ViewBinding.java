/*
 * Connects a WarningListActivity to its layout. The tab layout and view pager are looked up in
 * source and stored in target, and the rly_back view calls target.back() through a debouncing
 * listener. unbind() clears target first, so a second call throws IllegalStateException. It then
 * nulls both fields and removes the listener kept in view2131231751.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class WarningListActivity_ViewBinding<T extends WarningListActivity> implements Unbinder {
  protected T target;

  private View view2131231751;

  @UiThread
  public WarningListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.vpComplain = Utils.findRequiredViewAsType(source, R.id.vp_complain, "field 'vpComplain'", ViewPager.class);
    // The back action is bound to rly_back here, so the layout must contain a view with that id,
    // or binding fails with a message naming method 'back'.
    view = Utils.findRequiredView(source, R.id.rly_back, "method 'back'");
    view2131231751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;
    target.vpComplain = null;

    view2131231751.setOnClickListener(null);
    view2131231751 = null;
  }
}
