/*
 * Binds TranSeachActivity's views. The constructor assigns six view fields on `target` and links
 * four clickable views to its methods: iv_back to ivBack, LL_type to LLType, LL_subject to
 * LLSubject and rly_time to time. unbind() nulls the fields, removes every listener and releases
 * `target`; a second call throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class TranSeachActivity_ViewBinding<T extends TranSeachActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the four view fields keeps a clicked view so unbind can detach its listener.
   */
  private View view2131231295;

  private View view2131230764;

  private View view2131230760;

  private View view2131231766;

  @UiThread
  public TranSeachActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // LL_time is bound as a field only; time taps are taken from the separate rly_time view.
    target.LLTime = Utils.findRequiredViewAsType(source, R.id.LL_time, "field 'LLTime'", LinearLayout.class);
    view2131231295 = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Debounced like the back button, so a quick double tap opens the type choice only once.
    view2131230764 = Utils.findRequiredView(source, R.id.LL_type, "method 'LLType'");
    view2131230764.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLType();
      }
    });
    view2131230760 = Utils.findRequiredView(source, R.id.LL_subject, "method 'LLSubject'");
    view2131230760.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLSubject();
      }
    });
    // rly_time routes to target.time(), not to a method named after the view.
    view2131231766 = Utils.findRequiredView(source, R.id.rly_time, "method 'time'");
    view2131231766.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after `target` was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.tvType = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.LLTime = null;

    // All four listeners are removed before the references are dropped.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;

    this.target = null;
  }
}
