/*
 * Binds TranInfoActivity's views: the constructor looks up each required view in `source`, assigns
 * it to a field of `target` and sends back-button clicks to target.ivBack(). unbind() clears those
 * fields, detaches the click listener and drops `target`, so a second call throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class TranInfoActivity_ViewBinding<T extends TranInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view2131231295;

  @UiThread
  public TranInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIsPk = Utils.findRequiredViewAsType(source, R.id.tv_isPk, "field 'tvIsPk'", TextView.class);
    target.tvIsLdl = Utils.findRequiredViewAsType(source, R.id.tv_is_ldl, "field 'tvIsLdl'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view2131231295 = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // The debouncing listener ignores a second click that comes right after the first, so ivBack
    // does not run twice for a double tap.
    view2131231295.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvIsPk = null;
    target.tvIsLdl = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvRemark = null;

    // Removing the listener first stops a late click from calling ivBack on a released target.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
