/*
 * Binds a ContractSearchActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up twelve required views and stores them in the activity's fields, then
 * attaches debouncing click listeners to five other views that forward to the activity's handler
 * methods. Those five views are kept in fields so that unbind can detach their listeners later.
 * unbind nulls each field it filled, removes the listeners and drops the target, so it can run
 * only once.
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

public class ContractSearchActivity_ViewBinding<T extends ContractSearchActivity> implements Unbinder {
  protected T target;

  private View view2131231295;

  private View view2131230755;

  private View view2131230763;

  private View view2131230744;

  private View view2131230869;

  /**
   * Must run on the UI thread with a view tree that holds every listed id; a missing id or a view
   * of the wrong class makes the lookup throw. tvFive and tvSix are bound as EditText, so the
   * layout must use editable fields at those ids.
   */
  @UiThread
  public ContractSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.LLThree = Utils.findRequiredViewAsType(source, R.id.LL_three, "field 'LLThree'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", EditText.class);
    target.LLFive = Utils.findRequiredViewAsType(source, R.id.LL_five, "field 'LLFive'", LinearLayout.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", EditText.class);
    target.LLSix = Utils.findRequiredViewAsType(source, R.id.LL_six, "field 'LLSix'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been released on the main thread, so a quick double tap calls ivBack once.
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
    // Reading target into a local and testing it first turns a second unbind into an
    // IllegalStateException instead of a null dereference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivDate = null;
    target.ivSoure = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.LLThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.LLFive = null;
    target.tvSix = null;
    target.LLSix = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target activity.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230744.setOnClickListener(null);
    view2131230744 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;

    this.target = null;
  }
}
