/*
 * Connects DoubleBackActivity's title, list and date icon fields to the views in its layout, and
 * routes clicks on the date and back icons to check() and back(). The constructor does all the
 * binding, while unbind detaches the listeners and clears the fields and may be called once.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class DoubleBackActivity_ViewBinding<T extends DoubleBackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the date icon's click listener.
   */
  private View view2131231296;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view2131231295;

  @UiThread
  public DoubleBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // findRequiredView throws if the view is missing, and the same view serves as both the
    // imageView field and the check() click target.
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'imageView' and method 'check'");
    target.imageView = Utils.castView(view, R.id.iv_date, "field 'imageView'", ImageView.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tv_title = null;
    target.listView = null;
    target.imageView = null;

    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
