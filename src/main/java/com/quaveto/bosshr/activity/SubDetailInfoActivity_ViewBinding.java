/*
 * Looks up SubDetailInfoActivity's views by id in source, stores them in the activity's fields,
 * and routes clicks on the submit button and the back icon to btnSubmit and ivBack. All lookups
 * are required, so a missing view or a wrong type fails when the binding is made. unbind nulls
 * every field, detaches both listeners and clears target, so the binding can be cleared once.
 * target and the two kept views are the state the constructor and unbind share.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.view.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SubDetailInfoActivity's views and its two clicks (back and submit), written by hand in the
 * form Butter Knife generates; unbind clears them again.
 */
public class SubDetailInfoActivity_ViewBinding<T extends SubDetailInfoActivity> implements Unbinder {
  /**
   * The bound activity; non-null from the constructor until unbind.
   */
  protected T target;

  /**
   * The submit button view, kept so unbind can remove its listener.
   */
  private View view2131230797;
  /**
   * The back icon view, kept for the same reason.
   */
  private View view2131231295;

  @UiThread
  public SubDetailInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.LLTwo = Utils.findRequiredViewAsType(source, R.id.LL_two, "field 'LLTwo'", LinearLayout.class);
    target.cirView = Utils.findRequiredViewAsType(source, R.id.cir_view, "field 'cirView'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.LLOne = Utils.findRequiredViewAsType(source, R.id.LL_one, "field 'LLOne'", LinearLayout.class);
    // A failed lookup throws, and the quoted text names the field in the error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // btnSubmit is both a field and the submit click; one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    // castView checks that the view already found is a Button; the same object goes into the field
    // and gets the listener.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    // Bound as a plain TextView, so the field exposes only TextView methods.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", TextView.class);
    // The lookup checks that the layout's view is a MyGridView, not merely a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Two grids are bound: R.id.Grid goes to Gridvview and R.id.gridView to gridView, so keep the
    // pairs apart when editing.
    target.Gridvview = Utils.findRequiredViewAsType(source, R.id.Grid, "field 'Gridvview'", GridView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // The view with id LL_job is stored in the field linearLayout.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.LL_job, "field 'linearLayout'", LinearLayout.class);
    // Only the click is wired here; no field holds the back icon.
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
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A field added there needs a matching line
    // here, or the activity keeps holding that view.
    target.LLTwo = null;
    target.cirView = null;
    target.tvName = null;
    target.tvType = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvNumber = null;
    target.tvJob = null;
    target.tvDanwei = null;
    target.tvAdress = null;
    target.ivDate = null;
    target.tvState = null;
    target.tvMoney = null;
    target.LLOne = null;
    target.checkBox = null;
    target.btnSubmit = null;
    target.etAmount = null;
    target.gridView = null;
    target.tvTitle = null;
    target.Gridvview = null;
    target.tv_show = null;
    target.linearLayout = null;

    // Both listeners are detached before their references are dropped, because each anonymous
    // listener holds target.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    // Set last, so the guard above catches any later call.
    this.target = null;
  }
}
