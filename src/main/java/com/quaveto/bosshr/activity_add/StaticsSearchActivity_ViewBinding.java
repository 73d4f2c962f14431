/*
 * Binds StaticsSearchActivity's views and clicks for ButterKnife. The constructor stores the text
 * box and grid in the activity's fields and wires iv_back to ivBack() and iv_soure to ivSoure().
 * unbind clears both fields, removes the two listeners and drops the target; calling it again
 * throws.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.view.MyGridView;

public class StaticsSearchActivity_ViewBinding<T extends StaticsSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View view2131231295;

  private View view2131231299;

  @UiThread
  public StaticsSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    // findRequiredView throws if the id is missing; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener ignores rapid repeat taps, so the screen is not closed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_soure, "method 'ivSoure'");
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSoure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null after one unbind, so a repeated call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.gridView = null;

    // Listeners are removed before the views are released, so late clicks cannot reach a finished
    // activity.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;

    this.target = null;
  }
}
