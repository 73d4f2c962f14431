/*
 * Connects SubDetailInfoActivity2's view fields to the views in source by id and routes clicks on
 * the back icon to ivBack. Each lookup is required, so a missing id or a view of another class
 * fails when the binding is made instead of later. unbind sets every field to null and removes the
 * listener. target and the kept back view are the state the constructor and unbind share.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SubDetailInfoActivity2's views and its back click, written by hand in the form Butter
 * Knife generates; unbind clears them again.
 */
public class SubDetailInfoActivity2_ViewBinding<T extends SubDetailInfoActivity2> implements Unbinder {
  /**
   * The bound activity; it stays non-null from the constructor until unbind, and null marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * The back icon view, kept so unbind can remove its click listener.
   */
  private View view2131231295;

  @UiThread
  public SubDetailInfoActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.Grid = Utils.findRequiredViewAsType(source, R.id.Grid, "field 'Grid'", GridView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.LLOne = Utils.findRequiredViewAsType(source, R.id.LL_one, "field 'LLOne'", LinearLayout.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // A plain lookup without a cast: only the click is needed, and no field holds this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // The debouncing listener ignores clicks that come right after one it handled, so a quick
    // double tap calls ivBack once.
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
    // target is set to null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A field added there needs a matching line
    // here, or the activity keeps holding that view.
    target.tvTitle = null;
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
    target.Grid = null;
    target.tvShow = null;
    target.tvMoney = null;
    target.ivDate = null;
    target.LLOne = null;
    target.ivSoure = null;
    target.tvState = null;

    // The listener is removed before the reference is dropped, since the anonymous listener holds
    // target and would still call ivBack from the view.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    // Set last, so the guard above catches any later call.
    this.target = null;
  }
}
