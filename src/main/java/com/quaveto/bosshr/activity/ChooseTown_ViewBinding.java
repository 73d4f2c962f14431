/*
 * Binds ChooseTown's list, submit button, title and two icons to views found by id in source, and
 * sends clicks on the submit and back views to btnSubmit and ivBack through debouncing listeners.
 * The constructor sets everything up; unbind then nulls the fields, drops both listeners and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

/**
 * Wires ChooseTown's fields and click methods to views by id. unbind reverses all of it.
 */
public class ChooseTown_ViewBinding<T extends ChooseTown> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view so unbind can take its click listener off again.
   */
  private View view2131230869;

  private View view2131231295;

  @UiThread
  public ChooseTown_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is not found under source, naming the field from the
    // description string.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // One lookup serves both the button field and its click method; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'button' and method 'btnSubmit'");
    target.button = Utils.castView(view, R.id.btnSubmit, "field 'button'", Button.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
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

    target.listview = null;
    target.button = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the target.
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
