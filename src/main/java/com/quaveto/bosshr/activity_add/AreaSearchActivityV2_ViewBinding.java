/*
 * Butter Knife binding for AreaSearchActivityV2. The constructor looks up each required view by
 * id, stores it in the activity's fields and wires the back button through a debouncing listener
 * to ivBack. unbind nulls those fields, removes the click listener and drops the target. It may
 * run only once, because a second call throws IllegalStateException.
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

public class AreaSearchActivityV2_ViewBinding<T extends AreaSearchActivityV2> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public AreaSearchActivityV2_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or belongs to a view of
    // another type; the description string names the field in that error.
    target.lvTown = Utils.findRequiredViewAsType(source, R.id.townlistview, "field 'lvTown'", ListView.class);
    target.lvContry = Utils.findRequiredViewAsType(source, R.id.countrylistview, "field 'lvContry'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so that unbind can remove the listener later.
    ivBackView = view;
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
    target.lvTown = null;
    target.lvContry = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
