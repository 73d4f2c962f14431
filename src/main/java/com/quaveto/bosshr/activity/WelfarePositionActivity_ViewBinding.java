/*
 * Connects WelfarePositionActivity's title, image and list fields to the views in an inflated
 * layout and routes back-button taps to ivBack; unbind reverses this. The constructor must follow
 * inflation, because a missing id makes a lookup throw, and unbind runs once, since it clears
 * target and a repeat call throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class WelfarePositionActivity_ViewBinding<T extends WelfarePositionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View view2131231295;

  @UiThread
  public WelfarePositionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    // Fails with IllegalStateException naming lvShow if the layout's view under this id is missing
    // or is not a ListView.
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.lvShow = null;

    // Detaching the listener and nulling the fields lets the activity's views be released;
    // overriding unbind methods must call this one.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
