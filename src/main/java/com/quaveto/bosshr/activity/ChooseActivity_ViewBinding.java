/*
 * Binds a ChooseActivity to its layout. An edit field, a list, a title and two image views go into
 * the activity's fields. The submit and back views call btnSubmit and ivBack through debounced
 * click listeners. unbind nulls those fields, removes both listeners and clears target, so it
 * succeeds only once per binding.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class ChooseActivity_ViewBinding<T extends ChooseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the submit view.
   */
  private View view2131230869;

  private View view2131231295;

  @UiThread
  public ChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once when the layout lacks the id or the view has another type. The
    // quoted text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    // The back view is bound by method only, so no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.listview = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;

    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
