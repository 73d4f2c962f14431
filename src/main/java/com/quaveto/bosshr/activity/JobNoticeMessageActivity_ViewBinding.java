/*
 * Binds four text views of a JobNoticeMessageActivity to its fields and makes the back image call
 * the activity's ivBack on a debounced click. unbind reverses the binding: it nulls the fields,
 * detaches the click listener and drops the target, so a second unbind throws. The back view is
 * kept in a field only so unbind can remove its listener.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class JobNoticeMessageActivity_ViewBinding<T extends JobNoticeMessageActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  @UiThread
  public JobNoticeMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail during binding when the id is absent or of another type, instead of
    // leaving a null field to fail later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleJob = Utils.findRequiredViewAsType(source, R.id.tv_title_job, "field 'tvTitleJob'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener keeps a fast double tap from calling ivBack twice.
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
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTitleJob = null;
    target.tvTime = null;
    target.tvContent = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
