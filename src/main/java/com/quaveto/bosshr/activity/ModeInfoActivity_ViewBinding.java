/*
 * Binds the views of a ModeInfoActivity layout into the activity's fields and wires its back
 * button, then undoes all of it on request. The constructor looks up every id under the given
 * source view, checks it against the field's type and assigns it straight onto target. It then
 * attaches a debouncing click listener to the back view that calls target.ivBack(). unbind() nulls
 * every field it set, detaches that listener and drops target, so it can be called once per
 * binding. The binding must be built on the UI thread, after the layout holding these ids is in
 * place.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the same binding also serves subclasses of ModeInfoActivity; because it writes
 * target's fields from another class, those fields cannot be private.
 */
public class ModeInfoActivity_ViewBinding<T extends ModeInfoActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), and a null here is how
   * unbind() detects a second call.
   */
  protected T target;

  /**
   * Kept only so unbind() can find the back view again and remove its click listener.
   */
  private View view2131231295;

  /**
   * Requires that source already contains every id below. A missing id or a view of the wrong type
   * makes the constructor throw, so the layout and this list must change together.
   */
  @UiThread
  public ModeInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the untyped back view between the lookup and the listener setup.
    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has the wrong type,
    // using the quoted description to name the field in the message; tv1 to tv22 follow the same
    // pattern with ids tv_1 to tv_22.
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
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv16'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv_17, "field 'tv17'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv_18, "field 'tv18'", TextView.class);
    target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv_19, "field 'tv19'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv20'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    // The tvRe, tvGw, tvSy and tvZj groups are numbered runs of TextViews, and each field number
    // matches its id suffix. Adding a view to a group takes one line here and one matching null in
    // unbind().
    target.tvRe1 = Utils.findRequiredViewAsType(source, R.id.tv_re_1, "field 'tvRe1'", TextView.class);
    target.tvRe2 = Utils.findRequiredViewAsType(source, R.id.tv_re_2, "field 'tvRe2'", TextView.class);
    target.tvRe3 = Utils.findRequiredViewAsType(source, R.id.tv_re_3, "field 'tvRe3'", TextView.class);
    target.tvRe4 = Utils.findRequiredViewAsType(source, R.id.tv_re_4, "field 'tvRe4'", TextView.class);
    target.tvRe5 = Utils.findRequiredViewAsType(source, R.id.tv_re_5, "field 'tvRe5'", TextView.class);
    target.tvRe6 = Utils.findRequiredViewAsType(source, R.id.tv_re_6, "field 'tvRe6'", TextView.class);
    target.tvRe7 = Utils.findRequiredViewAsType(source, R.id.tv_re_7, "field 'tvRe7'", TextView.class);
    target.tvRe8 = Utils.findRequiredViewAsType(source, R.id.tv_re_8, "field 'tvRe8'", TextView.class);
    target.tvRe9 = Utils.findRequiredViewAsType(source, R.id.tv_re_9, "field 'tvRe9'", TextView.class);
    target.tvRe10 = Utils.findRequiredViewAsType(source, R.id.tv_re_10, "field 'tvRe10'", TextView.class);
    target.tvRe11 = Utils.findRequiredViewAsType(source, R.id.tv_re_11, "field 'tvRe11'", TextView.class);
    target.tvRe12 = Utils.findRequiredViewAsType(source, R.id.tv_re_12, "field 'tvRe12'", TextView.class);
    target.tvRe13 = Utils.findRequiredViewAsType(source, R.id.tv_re_13, "field 'tvRe13'", TextView.class);
    target.tvRe14 = Utils.findRequiredViewAsType(source, R.id.tv_re_14, "field 'tvRe14'", TextView.class);
    target.tvRe15 = Utils.findRequiredViewAsType(source, R.id.tv_re_15, "field 'tvRe15'", TextView.class);
    target.tvRe16 = Utils.findRequiredViewAsType(source, R.id.tv_re_16, "field 'tvRe16'", TextView.class);
    target.tvRe17 = Utils.findRequiredViewAsType(source, R.id.tv_re_17, "field 'tvRe17'", TextView.class);
    target.tvRe18 = Utils.findRequiredViewAsType(source, R.id.tv_re_18, "field 'tvRe18'", TextView.class);
    target.tvRe19 = Utils.findRequiredViewAsType(source, R.id.tv_re_19, "field 'tvRe19'", TextView.class);
    // LL1 to LL4 are bound as LinearLayout, so the layout must declare those ids as LinearLayout
    // or a subclass of it, or the type check fails.
    target.LL1 = Utils.findRequiredViewAsType(source, R.id.LL_1, "field 'LL1'", LinearLayout.class);
    target.tvGw1 = Utils.findRequiredViewAsType(source, R.id.tv_gw_1, "field 'tvGw1'", TextView.class);
    target.tvGw2 = Utils.findRequiredViewAsType(source, R.id.tv_gw_2, "field 'tvGw2'", TextView.class);
    target.tvGw3 = Utils.findRequiredViewAsType(source, R.id.tv_gw_3, "field 'tvGw3'", TextView.class);
    target.tvGw4 = Utils.findRequiredViewAsType(source, R.id.tv_gw_4, "field 'tvGw4'", TextView.class);
    target.tvGw5 = Utils.findRequiredViewAsType(source, R.id.tv_gw_5, "field 'tvGw5'", TextView.class);
    target.tvGw6 = Utils.findRequiredViewAsType(source, R.id.tv_gw_6, "field 'tvGw6'", TextView.class);
    target.tvGw7 = Utils.findRequiredViewAsType(source, R.id.tv_gw_7, "field 'tvGw7'", TextView.class);
    target.tvGw8 = Utils.findRequiredViewAsType(source, R.id.tv_gw_8, "field 'tvGw8'", TextView.class);
    target.tvGw9 = Utils.findRequiredViewAsType(source, R.id.tv_gw_9, "field 'tvGw9'", TextView.class);
    target.tvGw10 = Utils.findRequiredViewAsType(source, R.id.tv_gw_10, "field 'tvGw10'", TextView.class);
    target.tvGw11 = Utils.findRequiredViewAsType(source, R.id.tv_gw_11, "field 'tvGw11'", TextView.class);
    target.tvGw12 = Utils.findRequiredViewAsType(source, R.id.tv_gw_12, "field 'tvGw12'", TextView.class);
    target.tvGw13 = Utils.findRequiredViewAsType(source, R.id.tv_gw_13, "field 'tvGw13'", TextView.class);
    target.tvGw14 = Utils.findRequiredViewAsType(source, R.id.tv_gw_14, "field 'tvGw14'", TextView.class);
    target.tvGw15 = Utils.findRequiredViewAsType(source, R.id.tv_gw_15, "field 'tvGw15'", TextView.class);
    target.tvGw16 = Utils.findRequiredViewAsType(source, R.id.tv_gw_16, "field 'tvGw16'", TextView.class);
    target.tvGw17 = Utils.findRequiredViewAsType(source, R.id.tv_gw_17, "field 'tvGw17'", TextView.class);
    target.tvGw18 = Utils.findRequiredViewAsType(source, R.id.tv_gw_18, "field 'tvGw18'", TextView.class);
    target.tvGw19 = Utils.findRequiredViewAsType(source, R.id.tv_gw_19, "field 'tvGw19'", TextView.class);
    target.tvGw20 = Utils.findRequiredViewAsType(source, R.id.tv_gw_20, "field 'tvGw20'", TextView.class);
    target.LL2 = Utils.findRequiredViewAsType(source, R.id.LL_2, "field 'LL2'", LinearLayout.class);
    target.tvSy1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_1, "field 'tvSy1'", TextView.class);
    target.tvSy2 = Utils.findRequiredViewAsType(source, R.id.tv_sy_2, "field 'tvSy2'", TextView.class);
    target.tvSy3 = Utils.findRequiredViewAsType(source, R.id.tv_sy_3, "field 'tvSy3'", TextView.class);
    target.tvSy4 = Utils.findRequiredViewAsType(source, R.id.tv_sy_4, "field 'tvSy4'", TextView.class);
    target.tvSy5 = Utils.findRequiredViewAsType(source, R.id.tv_sy_5, "field 'tvSy5'", TextView.class);
    target.tvSy6 = Utils.findRequiredViewAsType(source, R.id.tv_sy_6, "field 'tvSy6'", TextView.class);
    target.tvSy7 = Utils.findRequiredViewAsType(source, R.id.tv_sy_7, "field 'tvSy7'", TextView.class);
    target.tvSy8 = Utils.findRequiredViewAsType(source, R.id.tv_sy_8, "field 'tvSy8'", TextView.class);
    target.tvSy9 = Utils.findRequiredViewAsType(source, R.id.tv_sy_9, "field 'tvSy9'", TextView.class);
    target.tvSy10 = Utils.findRequiredViewAsType(source, R.id.tv_sy_10, "field 'tvSy10'", TextView.class);
    target.tvSy11 = Utils.findRequiredViewAsType(source, R.id.tv_sy_11, "field 'tvSy11'", TextView.class);
    target.tvSy12 = Utils.findRequiredViewAsType(source, R.id.tv_sy_12, "field 'tvSy12'", TextView.class);
    target.tvSy13 = Utils.findRequiredViewAsType(source, R.id.tv_sy_13, "field 'tvSy13'", TextView.class);
    target.tvSy14 = Utils.findRequiredViewAsType(source, R.id.tv_sy_14, "field 'tvSy14'", TextView.class);
    target.tvSy15 = Utils.findRequiredViewAsType(source, R.id.tv_sy_15, "field 'tvSy15'", TextView.class);
    target.tvSy16 = Utils.findRequiredViewAsType(source, R.id.tv_sy_16, "field 'tvSy16'", TextView.class);
    target.tvSy17 = Utils.findRequiredViewAsType(source, R.id.tv_sy_17, "field 'tvSy17'", TextView.class);
    target.tvSy18 = Utils.findRequiredViewAsType(source, R.id.tv_sy_18, "field 'tvSy18'", TextView.class);
    target.tvSy19 = Utils.findRequiredViewAsType(source, R.id.tv_sy_19, "field 'tvSy19'", TextView.class);
    target.tvSy20 = Utils.findRequiredViewAsType(source, R.id.tv_sy_20, "field 'tvSy20'", TextView.class);
    target.tvSy21 = Utils.findRequiredViewAsType(source, R.id.tv_sy_21, "field 'tvSy21'", TextView.class);
    target.tvSy22 = Utils.findRequiredViewAsType(source, R.id.tv_sy_22, "field 'tvSy22'", TextView.class);
    target.tvSy23 = Utils.findRequiredViewAsType(source, R.id.tv_sy_23, "field 'tvSy23'", TextView.class);
    target.tvSy24 = Utils.findRequiredViewAsType(source, R.id.tv_sy_24, "field 'tvSy24'", TextView.class);
    target.tvSy25 = Utils.findRequiredViewAsType(source, R.id.tv_sy_25, "field 'tvSy25'", TextView.class);
    target.tvSy26 = Utils.findRequiredViewAsType(source, R.id.tv_sy_26, "field 'tvSy26'", TextView.class);
    target.tvSy27 = Utils.findRequiredViewAsType(source, R.id.tv_sy_27, "field 'tvSy27'", TextView.class);
    target.tvSy28 = Utils.findRequiredViewAsType(source, R.id.tv_sy_28, "field 'tvSy28'", TextView.class);
    // LL3 and LL4 are bound back to back between the tvSy and tvZj runs. The order of these lines
    // has no effect on behaviour, since every lookup is independent.
    target.LL3 = Utils.findRequiredViewAsType(source, R.id.LL_3, "field 'LL3'", LinearLayout.class);
    target.LL4 = Utils.findRequiredViewAsType(source, R.id.LL_4, "field 'LL4'", LinearLayout.class);
    target.tvZj1 = Utils.findRequiredViewAsType(source, R.id.tv_zj_1, "field 'tvZj1'", TextView.class);
    target.tvZj2 = Utils.findRequiredViewAsType(source, R.id.tv_zj_2, "field 'tvZj2'", TextView.class);
    target.tvZj3 = Utils.findRequiredViewAsType(source, R.id.tv_zj_3, "field 'tvZj3'", TextView.class);
    target.tvZj4 = Utils.findRequiredViewAsType(source, R.id.tv_zj_4, "field 'tvZj4'", TextView.class);
    target.tvZj5 = Utils.findRequiredViewAsType(source, R.id.tv_zj_5, "field 'tvZj5'", TextView.class);
    target.tvZj6 = Utils.findRequiredViewAsType(source, R.id.tv_zj_6, "field 'tvZj6'", TextView.class);
    target.tvZj7 = Utils.findRequiredViewAsType(source, R.id.tv_zj_7, "field 'tvZj7'", TextView.class);
    target.tvZj8 = Utils.findRequiredViewAsType(source, R.id.tv_zj_8, "field 'tvZj8'", TextView.class);
    target.tvZj9 = Utils.findRequiredViewAsType(source, R.id.tv_zj_9, "field 'tvZj9'", TextView.class);
    target.tvZj10 = Utils.findRequiredViewAsType(source, R.id.tv_zj_10, "field 'tvZj10'", TextView.class);
    target.tvZj11 = Utils.findRequiredViewAsType(source, R.id.tv_zj_11, "field 'tvZj11'", TextView.class);
    target.tvZj12 = Utils.findRequiredViewAsType(source, R.id.tv_zj_12, "field 'tvZj12'", TextView.class);
    target.tvZj13 = Utils.findRequiredViewAsType(source, R.id.tv_zj_13, "field 'tvZj13'", TextView.class);
    target.tvZj14 = Utils.findRequiredViewAsType(source, R.id.tv_zj_14, "field 'tvZj14'", TextView.class);
    target.tvZj15 = Utils.findRequiredViewAsType(source, R.id.tv_zj_15, "field 'tvZj15'", TextView.class);
    target.tvZj16 = Utils.findRequiredViewAsType(source, R.id.tv_zj_16, "field 'tvZj16'", TextView.class);
    // tvTitle, ivDate and iv_show are single views. iv_show is typed as CircleImageView, so a
    // plain ImageView at that id would fail the type check.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", CircleImageView.class);
    // findRequiredView returns a plain View with no cast, since only the click behaviour is
    // needed. The description names the handler method, so a missing id is reported against
    // ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Stored before the listener is attached so that both steps, and the later cleanup, refer to
    // the same view.
    view2131231295 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap on back calls ivBack() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter rather than this.target, so the handler
        // keeps a reference to the activity for as long as the listener stays attached to the
        // view.
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once so that the guard and all the clearing below work on the same
    // reference.
    T target = this.target;
    // A second call finds target already null and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point every bound field on the activity is null, so code that touches these views
    // after unbind() will throw NullPointerException. The list must mirror the constructor
    // exactly, or a field keeps its old view.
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
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv19 = null;
    target.tv20 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tvRe1 = null;
    target.tvRe2 = null;
    target.tvRe3 = null;
    target.tvRe4 = null;
    target.tvRe5 = null;
    target.tvRe6 = null;
    target.tvRe7 = null;
    target.tvRe8 = null;
    target.tvRe9 = null;
    target.tvRe10 = null;
    target.tvRe11 = null;
    target.tvRe12 = null;
    target.tvRe13 = null;
    target.tvRe14 = null;
    target.tvRe15 = null;
    target.tvRe16 = null;
    target.tvRe17 = null;
    target.tvRe18 = null;
    target.tvRe19 = null;
    // Each LinearLayout field is cleared at the same point as in the constructor, which keeps the
    // two lists easy to compare line by line.
    target.LL1 = null;
    target.tvGw1 = null;
    target.tvGw2 = null;
    target.tvGw3 = null;
    target.tvGw4 = null;
    target.tvGw5 = null;
    target.tvGw6 = null;
    target.tvGw7 = null;
    target.tvGw8 = null;
    target.tvGw9 = null;
    target.tvGw10 = null;
    target.tvGw11 = null;
    target.tvGw12 = null;
    target.tvGw13 = null;
    target.tvGw14 = null;
    target.tvGw15 = null;
    target.tvGw16 = null;
    target.tvGw17 = null;
    target.tvGw18 = null;
    target.tvGw19 = null;
    target.tvGw20 = null;
    target.LL2 = null;
    target.tvSy1 = null;
    target.tvSy2 = null;
    target.tvSy3 = null;
    target.tvSy4 = null;
    target.tvSy5 = null;
    target.tvSy6 = null;
    target.tvSy7 = null;
    target.tvSy8 = null;
    target.tvSy9 = null;
    target.tvSy10 = null;
    target.tvSy11 = null;
    target.tvSy12 = null;
    target.tvSy13 = null;
    target.tvSy14 = null;
    target.tvSy15 = null;
    target.tvSy16 = null;
    target.tvSy17 = null;
    target.tvSy18 = null;
    target.tvSy19 = null;
    target.tvSy20 = null;
    target.tvSy21 = null;
    target.tvSy22 = null;
    target.tvSy23 = null;
    target.tvSy24 = null;
    target.tvSy25 = null;
    target.tvSy26 = null;
    target.tvSy27 = null;
    target.tvSy28 = null;
    target.LL3 = null;
    target.LL4 = null;
    target.tvZj1 = null;
    target.tvZj2 = null;
    target.tvZj3 = null;
    target.tvZj4 = null;
    target.tvZj5 = null;
    target.tvZj6 = null;
    target.tvZj7 = null;
    target.tvZj8 = null;
    target.tvZj9 = null;
    target.tvZj10 = null;
    target.tvZj11 = null;
    target.tvZj12 = null;
    target.tvZj13 = null;
    target.tvZj14 = null;
    target.tvZj15 = null;
    target.tvZj16 = null;
    // The three single views are cleared last among the fields. The back view is not a field, so
    // it is handled separately through view2131231295 below.
    target.tvTitle = null;
    target.ivDate = null;
    target.iv_show = null;

    // Removing the listener breaks the view's link to the anonymous handler, which still holds the
    // activity through the captured constructor parameter.
    view2131231295.setOnClickListener(null);
    // Cleared so that this binding no longer holds the view either.
    view2131231295 = null;

    // Done last, after all fields are cleared, because this is what makes a later unbind() throw.
    this.target = null;
  }
}
