/*
 * Binds RetirementWarnActivity's views and clicks for ButterKnife. The constructor finds each
 * required view in source, stores it in the activity's fields, and wires the search, area and back
 * views to search(), check() and back(). unbind undoes this: it clears the fields, removes the
 * three listeners and drops the target, so it can succeed only once.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class RetirementWarnActivity_ViewBinding<T extends RetirementWarnActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the back view has no
   * activity field, so this is its only reference.
   */
  private View view2131231155;

  private View view2131231296;

  private View view2131231295;

  @UiThread
  public RetirementWarnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imageSearch, "field 'imageSearch' and method 'search'");
    target.imageSearch = Utils.castView(view, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    view2131231155 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'imageView' and method 'check'");
    target.imageView = Utils.castView(view, R.id.iv_date, "field 'imageView'", ImageView.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    // iv_back is bound only for its click; the activity has no field for it.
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
    // A second unbind throws here instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSearch = null;
    target.tv_title = null;
    target.editText = null;
    target.listView = null;
    target.imageView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
