/*
 * Connects a WarningsearchActivity to its inflated views: the constructor looks up eight views
 * into the activity's fields and attaches click listeners that forward taps on three other views
 * to the activity's ivBack, LLType and btn_ok methods. unbind undoes all of this. The two calls
 * are meant to pair one-to-one: construct once when the layout is ready, unbind once when the
 * screen goes away.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

/**
 * The activity receiving the bindings; it stays non-null from construction until unbind clears it.
 */
public class WarningsearchActivity_ViewBinding<T extends WarningsearchActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the views that got click listeners, so that unbind can detach exactly
   * those listeners.
   */
  private View view2131231295;

  private View view2131230764;

  private View view2131230877;

  @UiThread
  public WarningsearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local reused for each of the three click targets in turn.
    View view;
    // Butter Knife throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.edtContract = Utils.findRequiredViewAsType(source, R.id.edt_contract, "field 'edtContract'", EditText.class);
    target.LLTime = Utils.findRequiredViewAsType(source, R.id.LL_time, "field 'LLTime'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // A plain View is enough here because only a listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // Each listener captures target and ignores its View argument; Butter Knife's debouncing base
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_type, "method 'LLType'");
    view2131230764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btn_ok'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.edtName = null;
    target.edtCard = null;
    target.edtContract = null;
    target.LLTime = null;
    target.tvType = null;

    // The anonymous listeners hold target, so removing them lets the views stop referencing the
    // activity.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;

    this.target = null;
  }
}
