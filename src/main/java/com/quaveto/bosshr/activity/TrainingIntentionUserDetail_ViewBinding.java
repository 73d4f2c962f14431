/*
 * Connects a TrainingIntentionUserDetail screen to its layout. The constructor finds eleven
 * numbered text views, a title text view and a button by id, and stores each one in a field of the
 * target. It also gives the back view a click listener that calls the target's ivBack. unbind
 * undoes all of this: it clears those fields, removes the listener and drops the target, so the
 * binding can be used only once.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class TrainingIntentionUserDetail_ViewBinding<T extends TrainingIntentionUserDetail> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view after construction so that unbind can remove the click listener it was
   * given.
   */
  private View view2131231295;

  @UiThread
  public TrainingIntentionUserDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if source has no view with that id, so the layout must contain
    // every id listed here.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btRetrun = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btRetrun'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls ivBack once.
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
    // A null target means unbind has already run, so a second call throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tvTitle = null;
    target.btRetrun = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    // Clearing the target last lets the null check above catch any later call.
    this.target = null;
  }
}
