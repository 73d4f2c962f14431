/*
 * Connects RecordInfoActivity's view fields and its back-button handler to the inflated layout,
 * and later undoes that connection. The constructor resolves each view from source by id and
 * assigns it to the matching field of the target, then wires the back view's click to
 * target.ivBack. unbind clears those same fields and the listener, and it can succeed only once
 * per binding.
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

public class RecordInfoActivity_ViewBinding<T extends RecordInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can later remove the click listener it was given.
   */
  private View view2131231295;

  @UiThread
  public RecordInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, carrying the quoted description, if the id is missing from source or the
    // view is not of the given class, so the layout must contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvInspectionScope = Utils.findRequiredViewAsType(source, R.id.tv_inspection_scope, "field 'tvInspectionScope'", TextView.class);
    target.etInspectionScope = Utils.findRequiredViewAsType(source, R.id.et_inspection_scope, "field 'etInspectionScope'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", TextView.class);
    target.tvAssessmentSubject = Utils.findRequiredViewAsType(source, R.id.tv_assessment_subject, "field 'tvAssessmentSubject'", TextView.class);
    target.etAssessmentSubject = Utils.findRequiredViewAsType(source, R.id.et_assessment_subject, "field 'etAssessmentSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps on the back view call ivBack once.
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
    // target is set to null at the end of this method, so a second unbind call throws here instead
    // of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.tvInspectionScope = null;
    target.etInspectionScope = null;
    target.tvStartTime = null;
    target.etStartTime = null;
    target.tvEndTime = null;
    target.etEndTime = null;
    target.tvAssessmentSubject = null;
    target.etAssessmentSubject = null;

    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
