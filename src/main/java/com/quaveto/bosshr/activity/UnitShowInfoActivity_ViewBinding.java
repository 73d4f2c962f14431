/*
 * Connects a UnitShowInfoActivity to its layout. The constructor looks up each required view
 * inside source, casts it and stores it in the matching field of target, then hooks the back view
 * to target.ivBack(). unbind() reverses this and can run only once per binding: it clears target
 * first, so a second call finds null and throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class UnitShowInfoActivity_ViewBinding<T extends UnitShowInfoActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  @UiThread
  public UnitShowInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvDwInfo = Utils.findRequiredViewAsType(source, R.id.tv_dw_info, "field 'tvDwInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener drops taps that arrive before the first one has been handled, so a
    // quick double tap calls ivBack() only once.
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
    this.target = null;

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.tvDwInfo = null;
    target.tvName = null;
    target.tvTime = null;
    target.webview = null;

    // The clicked view is kept in view2131231295 only so that its listener can be removed here.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
