/*
 * Binds a ContractWarnActivity to its layout. Required lookups fill imageSearch, tv_title and
 * listView, and debounced click listeners on the search box and back button call editText and
 * back. unbind clears those fields and listeners, and throws if called twice.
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

public class ContractWarnActivity_ViewBinding<T extends ContractWarnActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View view2131231763;

  private View view2131231295;

  @UiThread
  public ContractWarnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // A missing id here makes construction throw with the quoted method description, rather than
    // silently skipping the click binding.
    view = Utils.findRequiredView(source, R.id.rly_sourch, "method 'editText'");
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSearch = null;
    target.tv_title = null;
    target.listView = null;

    // Detaching before nulling stops the views from keeping the listeners, which capture target.
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
