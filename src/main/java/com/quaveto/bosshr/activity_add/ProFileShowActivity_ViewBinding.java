/*
 * Connects a ProFileShowActivity to the views inside a given source view: the tab layout, date
 * icon, view pager and title text are looked up and stored in the activity's fields. A tap on the
 * back icon reaches the activity's back method through a debouncing listener. unbind undoes all of
 * this by clearing the four fields, removing the click listener and dropping the target. Because
 * the target is dropped, a second unbind call throws IllegalStateException.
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

public class ProFileShowActivity_ViewBinding<T extends ProFileShowActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View view2131231295;

  @UiThread
  public ProFileShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SmartTabLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'imageView'", ImageView.class);
    target.vpComplain = Utils.findRequiredViewAsType(source, R.id.vp_complain, "field 'vpComplain'", ViewPager.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    view2131231295 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails here with a
    // clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbLayout = null;
    target.imageView = null;
    target.vpComplain = null;
    target.textView = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
