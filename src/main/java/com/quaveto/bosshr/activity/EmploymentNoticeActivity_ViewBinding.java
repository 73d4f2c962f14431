/*
 * Connects the rly_ok view of an EmploymentNoticeActivity to its back method with a debouncing
 * click listener, and keeps that view so unbind can detach the listener and release the target.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class EmploymentNoticeActivity_ViewBinding<T extends EmploymentNoticeActivity> implements Unbinder {
  protected T target;

  private View view2131231757;

  @UiThread
  public EmploymentNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no rly_ok, so binding needs the full layout.
    view = Utils.findRequiredView(source, R.id.rly_ok, "method 'back'");
    view2131231757 = view;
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
    // A second unbind finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131231757.setOnClickListener(null);
    view2131231757 = null;

    this.target = null;
  }
}
