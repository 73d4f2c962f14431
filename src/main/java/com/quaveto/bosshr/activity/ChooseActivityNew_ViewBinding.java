/*
 * Connects a ChooseActivityNew to its inflated layout. The constructor looks up three text views
 * and four clickable views, stores the text views in the activity's fields, and wires each
 * clickable view to its handler method. unbind reverses this by clearing the fields, detaching the
 * listeners and dropping the target. After that, the object can't be unbound a second time.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class ChooseActivityNew_ViewBinding<T extends ChooseActivityNew> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so that unbind can remove its listener. Each listener closure
   * holds the activity, so leaving it attached would keep the activity reachable from the view.
   */
  private View view2131230755;

  private View view2131230763;

  private View view2131231295;

  private View view2131230869;

  @UiThread
  public ChooseActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails during binding if the layout lacks the id or the view has
    // another type. The quoted text names the field in that error.
    target.UnitText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'UnitText'", TextView.class);
    target.AreaText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'AreaText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_one, "method 'getUnits'");
    view2131230755 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // double tap starts the child screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getUnits();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_two, "method 'getArea'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getArea();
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
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.UnitText = null;
    target.AreaText = null;
    target.title = null;

    // Each listener is detached before its view reference is dropped. Otherwise the view would
    // keep the closure, and with it the activity.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;

    this.target = null;
  }
}
