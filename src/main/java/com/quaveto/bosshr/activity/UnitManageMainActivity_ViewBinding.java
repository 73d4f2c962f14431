/*
 * Connects a UnitManageMainActivity to its layout. The constructor fills the three view fields
 * from the source view and gives each of the five clickable views (back and four menu entries) a
 * debounced listener that forwards to the matching target method. Each clicked view is also kept
 * in a private field so that unbind can remove its listener. unbind then clears the target's
 * fields and its own reference, and calling it a second time throws.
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

public class UnitManageMainActivity_ViewBinding<T extends UnitManageMainActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind fail.
   */
  protected T target;

  private View view2131231295;

  private View view2131232190;

  private View view2131232331;

  private View view2131232318;

  private View view2131232044;

  @UiThread
  public UnitManageMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'tvOne'");
    view2131232190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'tvTwo'");
    view2131232331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'tvThree'");
    view2131232318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'tvFour'");
    view2131232044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvFour();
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

    // Each listener is removed before its field is nulled, because after nulling nothing is left
    // to detach it from.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131232190.setOnClickListener(null);
    view2131232190 = null;
    view2131232331.setOnClickListener(null);
    view2131232331 = null;
    view2131232318.setOnClickListener(null);
    view2131232318 = null;
    view2131232044.setOnClickListener(null);
    view2131232044 = null;

    this.target = null;
  }
}
