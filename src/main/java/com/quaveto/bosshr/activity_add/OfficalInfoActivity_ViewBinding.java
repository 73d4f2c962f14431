/*
 * Wires OfficalInfoActivity's views into its fields and links iv_back to ivBack and btn_submit to
 * btnSubmit, then clears all of it in unbind. Each lookup fails, naming the quoted field or
 * method, when the layout lacks that id or the view has another type. Clicks go through
 * DebouncingOnClickListener. unbind nulls target, which is how a second call is caught.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

/**
 * Binds OfficalInfoActivity's fields and its back and view-file clicks; unbind may run only once.
 */
public class OfficalInfoActivity_ViewBinding<T extends OfficalInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; unbind treats null as already unbound.
   */
  protected T target;

  /**
   * Kept only so unbind can take its listener off.
   */
  private View viewBack;

  private View viewSubmit;

  @UiThread
  public OfficalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.w = Utils.findRequiredViewAsType(source, R.id.w, "field 'w'", CardView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // The view with id btn_submit calls btnSubmit on the activity.
    viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmit'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check comes before any field is touched, so a second unbind changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.w = null;
    target.listView = null;
    target.ivDate = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes that hold target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
