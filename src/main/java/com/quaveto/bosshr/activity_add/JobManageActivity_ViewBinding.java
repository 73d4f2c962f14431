/*
 * Wires the views and back-button click of JobManageActivity, and undoes that wiring in unbind.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class JobManageActivity_ViewBinding<T extends JobManageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same back-button view.
   */
  private View view2131231295;

  @UiThread
  public JobManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so back() is not
    // run twice by a double tap.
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
    // A second unbind call fails here because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.listView = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
