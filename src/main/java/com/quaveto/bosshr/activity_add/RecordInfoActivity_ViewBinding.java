/*
 * Connects RecordInfoActivity's grid view and title fields to views in the source view, and sends
 * debounced back-icon taps to its back method. unbind clears both fields, removes the listener and
 * drops the target, so calling it twice throws IllegalStateException.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.view.MyGridView;

public class RecordInfoActivity_ViewBinding<T extends RecordInfoActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  @UiThread
  public RecordInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Only the back view's reference is kept, because it is not an activity field but its listener
    // must be removed in unbind.
    view2131231295 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.title = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
