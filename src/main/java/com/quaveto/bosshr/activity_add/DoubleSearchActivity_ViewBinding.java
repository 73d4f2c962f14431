/*
 * Wires DoubleSearchActivity's views to the layout under source: three fields are looked up by id
 * and cast, and the back and search views get debounced click listeners that call target.ivBack()
 * and target.imageSearch(). The clicked views are kept in fields so unbind() can detach the
 * listeners later. unbind() must run only once, because a second call finds target null and
 * throws.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class DoubleSearchActivity_ViewBinding<T extends DoubleSearchActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind(); a null here is how a repeated unbind() is detected.
   */
  protected T target;

  private View view2131231295;

  private View view2131231155;

  @UiThread
  public DoubleSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.imagwShow = Utils.findRequiredViewAsType(source, R.id.imagw_show, "field 'imagwShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'imageSearch'");
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.editText = null;
    target.imagwShow = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;

    this.target = null;
  }
}
