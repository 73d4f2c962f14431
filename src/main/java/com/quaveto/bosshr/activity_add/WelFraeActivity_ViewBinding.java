/*
 * Binds WelFraeActivity's title, search box, search icon and list views from the inflated layout
 * into the activity's fields, and routes debounced clicks on the back button to ivBack. unbind
 * clears those fields and the listener, then nulls target, so any later call throws
 * IllegalStateException.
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

public class WelFraeActivity_ViewBinding<T extends WelFraeActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public WelFraeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    View view;
    // The back view is needed only for its listener, so it is kept in backView rather than in a
    // field of the activity.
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
    // Guards against unbinding twice, since target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.editText = null;
    target.imageSearch = null;
    target.listview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
