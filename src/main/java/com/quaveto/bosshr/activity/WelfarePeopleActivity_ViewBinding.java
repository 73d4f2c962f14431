/*
 * Connects WelfarePeopleActivity's fields to the views in an inflated layout and routes
 * back-button taps to its ivBack method; unbind undoes both. The constructor must run after the
 * layout exists, since each lookup throws when its id is missing, and unbind can run only once,
 * because it clears target and a second call throws.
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

public class WelfarePeopleActivity_ViewBinding<T extends WelfarePeopleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can remove the click listener attached to it.
   */
  private View view2131231295;

  @UiThread
  public WelfarePeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener drops further taps that arrive before the previous tap's handling
    // has finished on the main thread.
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
    target.listView = null;

    // Nulling the fields and detaching the listener lets the activity's views be released;
    // @CallSuper makes any overriding unbind call this one.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
