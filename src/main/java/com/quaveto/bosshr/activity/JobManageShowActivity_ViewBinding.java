/*
 * Butter Knife view binding for JobManageShowActivity. The constructor looks up each annotated
 * view in the source view and assigns it to the activity's field. It also attaches a debouncing
 * click listener that forwards each tap to the matching @OnClick method. unbind reverses this: it
 * clears the fields, detaches the listeners and drops the target, and it can run only once per
 * binding.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class JobManageShowActivity_ViewBinding<T extends JobManageShowActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * These fields keep each clickable view found in the constructor, so unbind can remove its
   * listener without looking the view up again.
   */
  private View view2131231295;

  private View view2131230755;

  private View view2131230763;

  private View view2131230744;

  private View view2131230743;

  private View view2131230869;

  /**
   * Must run on the UI thread after the activity's layout is inflated. The findRequired lookups
   * fail as soon as an id is missing from source or has the wrong type.
   */
  @UiThread
  public JobManageShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view, so each view must be copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_one, "method 'LLOne'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_two, "method 'LLTwo'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_four, "method 'LLFour'");
    view2131230744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_five, "method 'LLFive'");
    view2131230743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLFive();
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the injected fields lets the activity drop its references to the views.
    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvFour = null;
    target.tvFive = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230744.setOnClickListener(null);
    view2131230744 = null;
    view2131230743.setOnClickListener(null);
    view2131230743 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;

    this.target = null;
  }
}
