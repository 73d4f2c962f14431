/*
 * Connects a UnitShowMainActivity to its layout. The title, two image views and the grid are
 * looked up in source and stored in target, and the back view calls target.ivBack() through a
 * debouncing listener. unbind() clears target before anything else, so a second call throws
 * IllegalStateException. It then nulls the fields and removes the click listener held in
 * view2131231295.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class UnitShowMainActivity_ViewBinding<T extends UnitShowMainActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  @UiThread
  public UnitShowMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    // gdShow must be a GridView in the layout; a missing id or a wrong type fails here with a
    // message naming the field.
    target.gdShow = Utils.findRequiredViewAsType(source, R.id.gd_show, "field 'gdShow'", GridView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.gdShow = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
