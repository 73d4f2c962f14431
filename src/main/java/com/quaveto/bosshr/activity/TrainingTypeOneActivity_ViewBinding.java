/*
 * Connects a TrainingTypeOneActivity to its layout. The constructor stores the title, the date
 * icon and the recycler view in the target's fields. It links the date icon to setIvDate and the
 * back view to ivBack with debounced listeners, and keeps both views so unbind can remove those
 * listeners. unbind clears the fields, removes both listeners and drops the target; calling it
 * twice throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class TrainingTypeOneActivity_ViewBinding<T extends TrainingTypeOneActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  private View view2131231296;

  @UiThread
  public TrainingTypeOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the ivDate field and the setIvDate click, so castView reuses this
    // view instead of searching again.
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'setIvDate'");
    target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvDate();
      }
    });
    target.rycView = Utils.findRequiredViewAsType(source, R.id.ryc_view, "field 'rycView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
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
    // A null target means the bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.rycView = null;

    // Listeners are removed through the stored views, because the target's fields were just set to
    // null.
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
