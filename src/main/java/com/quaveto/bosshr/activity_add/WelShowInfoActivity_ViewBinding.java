/*
 * Binds WelShowInfoActivity's title, name, type, content, remarks and attachment list views into
 * the activity's fields by id, and connects a debounced click listener on the back button that
 * calls ivBack. unbind clears those fields, detaches the listener and nulls target, so a second
 * unbind throws IllegalStateException.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class WelShowInfoActivity_ViewBinding<T extends WelShowInfoActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public WelShowInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNei = Utils.findRequiredViewAsType(source, R.id.tv_nei, "field 'tvNei'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    View view;
    // The back button is looked up only to attach the listener, and backView holds it so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    backView = view;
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

    target.tvTitle = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNei = null;
    target.listview = null;
    target.beizhu = null;

    // Removing the listener drops its reference to the activity before backView is released.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
