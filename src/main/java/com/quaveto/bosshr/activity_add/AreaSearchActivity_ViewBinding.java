/*
 * Wires an AreaSearchActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields. It then puts click listeners on five more views, which call the
 * activity's LLOne, LLTwo, LLFour, btnSubmit and ivBack methods. unbind undoes both steps, and
 * calling it a second time throws.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class AreaSearchActivity_ViewBinding<T extends AreaSearchActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null and uses that null as
   * its already-unbound marker.
   */
  protected T target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131230755;

  private View view2131230763;

  private View view2131230744;

  private View view2131230869;

  private View view2131231295;

  @UiThread
  public AreaSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ll_xian = Utils.findRequiredViewAsType(source, R.id.ll_xian, "field 'll_xian'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.LLThree = Utils.findRequiredViewAsType(source, R.id.LL_three, "field 'LLThree'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_final_one, "method 'LLOne'");
    view2131230755 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a quick
    // double tap reaches the activity method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_final_two, "method 'LLTwo'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_final_four, "method 'LLFour'");
    view2131230744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'btnSubmit'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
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
    // Copying into a local before the null check lets the method throw before clearing anything if
    // bindings are already gone.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_xian = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.LLThree = null;
    target.tvFour = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and through them target, alive after unbind.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230744.setOnClickListener(null);
    view2131230744 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
