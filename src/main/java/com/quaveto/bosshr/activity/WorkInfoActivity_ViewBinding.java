/*
 * Binds WorkInfoActivity's header, text, image and WebView fields from the inflated layout,
 * including tvShow as a CenterTextView. The back button is both a bound field and the trigger for
 * ivBack. The constructor must run after inflation, as each required lookup throws on a missing id
 * or wrong type. unbind clears every field and detaches the listener; it may run only once, and a
 * second call throws IllegalStateException.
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
import com.quaveto.bosshr.view.CenterTextView;

public class WorkInfoActivity_ViewBinding<T extends WorkInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The same view as target.ivBack, kept separately so that unbind can still remove the listener
   * after that field is nulled.
   */
  private View view2131231295;

  @UiThread
  public WorkInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description names both, so an
    // error reports every use of a missing id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack'");
    // castView checks that the found view is an ImageView and otherwise fails, naming ivBack.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231295 = view;
    // The debouncing listener ignores repeat taps until the previous tap has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.mtitle, "field 'mtitle'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The view under this id must be a CenterTextView, or the lookup fails with an error naming
    // tvShow.
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", CenterTextView.class);
    target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.tvTime = null;
    target.mtitle = null;
    target.range = null;
    target.time = null;
    target.image = null;
    target.content = null;
    target.webview = null;
    target.tvShow = null;
    target.tvBy = null;
    target.tvTitle = null;

    // Runs after the fields are cleared, which is why the listener is removed through the stored
    // view rather than through target.ivBack.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
