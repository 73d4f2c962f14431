/*
 * Connects the activity's annotated fields to views found in the source view and wires four
 * clickable views to its ivBack, time, btn and choose methods. The constructor has to run before
 * any of those methods or fields are used. unbind undoes this work: it nulls every bound field,
 * removes each click listener and drops the target. After that, any further call to unbind throws.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class RetireSearchInfoActivity_ViewBinding<T extends RetireSearchInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131231295;

  private View view2131231459;

  private View view2131230869;

  private View view2131230910;

  @UiThread
  public RetireSearchInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.litemSelect = Utils.findRequiredViewAsType(source, R.id.select_item, "field 'litemSelect'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.wranType = Utils.findRequiredViewAsType(source, R.id.wranType, "field 'wranType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.w = Utils.findRequiredViewAsType(source, R.id.w, "field 'w'", CardView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgButton = Utils.findRequiredViewAsType(source, R.id.rg_button, "field 'rgButton'", RadioGroup.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    // Each DebouncingOnClickListener ignores repeat clicks that come before it re-enables, so one
    // tap starts one call to the activity method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show, "method 'time'");
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    // btnSubmit reaches btn, which may start the save request.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btn'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose, "method 'choose'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields stops the activity from holding on to its views.
    target.imageOne = null;
    target.imageTwo = null;
    target.litemSelect = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.wranType = null;
    target.tvName = null;
    target.tvDate = null;
    target.age = null;
    target.w = null;
    target.tvType = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgButton = null;
    target.tvTime = null;
    target.cardView = null;

    // Clearing each listener removes the anonymous listener that refers to target.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;

    // Dropping target makes a second unbind hit the check above.
    this.target = null;
  }
}
