/*
 * Copies the views from StatisticsSeatActivity's layout into its annotated fields and sends
 * back-button clicks to ivBack. The lookups need the layout to be in place, and unbind reverses
 * every step once.
 */
package com.quaveto.bosshr.activity_add;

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

public class StatisticsSeatActivity_ViewBinding<T extends StatisticsSeatActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back view's click listener.
   */
  private View view2131231295;

  @UiThread
  public StatisticsSeatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the view is missing or
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tvShowNumber'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // Repeated taps in quick succession produce a single ivBack call.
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivSoure = null;
    target.tvShowNumber = null;
    target.listview = null;

    // Detaching the listener stops it from holding a reference to the activity after release.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
