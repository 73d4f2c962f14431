/*
 * Binds a ChooseOfficial to its layout. The list, the title and two image views go into fields.
 * The submit view becomes both the button field and the trigger for btnSubmit, and the back view
 * calls ivBack. unbind clears the fields, removes both click listeners and drops target, and a
 * second call throws.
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

public class ChooseOfficial_ViewBinding<T extends ChooseOfficial> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the submit listener. The same view is also held in the button
   * field.
   */
  private View view2131230869;

  private View view2131231295;

  @UiThread
  public ChooseOfficial_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The submit view is looked up once and then cast, because it serves both a field and a click
    // method. The quoted text names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'button' and method 'btnSubmit'");
    // castView fails during binding if the view found under btnSubmit is not a Button.
    target.button = Utils.castView(view, R.id.btnSubmit, "field 'button'", Button.class);
    view2131230869 = view;
    // Debounced, so a quick double tap submits the selection only once.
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

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.button = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;

    // Each listener is removed before its view reference is dropped, because each closure holds
    // the activity.
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
