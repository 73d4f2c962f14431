/*
 * Wires the tab strip, pager, search icon, title and back-button click of OffcialListActivity, and
 * undoes that wiring in unbind.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OffcialListActivity_ViewBinding<T extends OffcialListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the back-button view.
   */
  private View view2131231295;

  @UiThread
  public OffcialListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout, so every one of
    // these four ids must exist in activity_offcial_list.
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SmartTabLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'imageView'", ImageView.class);
    target.vpComplain = Utils.findRequiredViewAsType(source, R.id.vp_complain, "field 'vpComplain'", ViewPager.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295 = view;
    // The debouncing listener drops extra clicks in quick succession, so rapid taps on back call
    // back() only once.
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
    // Guards against a second unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its view references once bindings are released.
    target.tbLayout = null;
    target.imageView = null;
    target.vpComplain = null;
    target.textView = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
