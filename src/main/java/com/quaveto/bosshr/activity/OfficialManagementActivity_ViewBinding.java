/*
 * Binds OfficialManagementActivity's title, add icon, second icon and list view by id, and routes
 * clicks on the back button to ivBack, which finishes the activity. unbind reverses all of this:
 * it nulls the four fields, removes the back button's listener and clears target. It throws
 * IllegalStateException if called a second time.
 */
package com.quaveto.bosshr.activity;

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

public class OfficialManagementActivity_ViewBinding<T extends OfficialManagementActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  /**
   * A missing id or a wrong view class throws IllegalStateException during construction, with the
   * field or method description in the message.
   */
  @UiThread
  public OfficialManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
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

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.listView = null;

    // The listener is removed first, because the anonymous class holds a reference to target.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
