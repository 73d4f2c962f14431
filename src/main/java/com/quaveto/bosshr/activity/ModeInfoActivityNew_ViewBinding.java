/*
 * Binds the views of one activity layout to fields of a ModeInfoActivityNew instance and wires its
 * back button, using the ButterKnife helpers. The constructor looks up every view by resource id
 * in the given root view, casts it to the field's type and stores it directly on the target. It
 * also keeps one clicked view so that its listener can be removed later. unbind() reverses this:
 * it nulls every bound field, detaches the click listener and clears the target. The order of
 * calls is a single construction followed by at most one unbind(), since a second unbind() throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The generic parameter lets a subclass of ModeInfoActivityNew be bound with the same code. The
 * type only needs the fields assigned below to be reachable from this package, because it writes
 * them directly and uses no reflection.
 */
public class ModeInfoActivityNew_ViewBinding<T extends ModeInfoActivityNew> implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. It stays non-null from construction until
   * unbind(), and unbind() uses a null value to detect that bindings were already cleared.
   */
  protected T target;

  /**
   * Holds the view looked up as R.id.iv_back, the only view given a listener here. unbind() needs
   * it to remove that listener. The field is nulled there too, so the view is not held after
   * unbinding.
   */
  private View view2131231295;

  /**
   * The annotation marks this constructor for the main thread. It reads the view hierarchy and
   * sets a click listener, and Android views are meant to be touched only from that thread.
   */
  @UiThread
  public ModeInfoActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused only for the back-button lookup at the end. The field lookups assign straight to the
    // target and need no temporary.
    View view;
    // Every lookup below follows one pattern: find the id under source, check that the view is of
    // the requested class, and assign it. If the id is absent from the layout, or the view has
    // another type, ButterKnife throws an IllegalStateException. Its message uses the quoted
    // description, so a failure names the field, for example 'tv1'. Because of this, every id
    // below must exist in the inflated layout, or construction fails partway with the fields
    // before it already set.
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
    // The plain tv series jumps from tv_22 to tv_30. No views numbered 23 to 29 are bound here or
    // cleared in unbind(), so any such field on the target keeps whatever value it had.
    target.tv30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv30'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv32'", TextView.class);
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
    // Only the list widgets themselves are bound here. Adapters, listeners on items and group
    // expansion for the expandable list are left to the activity, so these fields arrive with no
    // content attached.
    target.listViewRe = Utils.findRequiredViewAsType(source, R.id.listviewRL, "field 'listViewRe'", ListView.class);
    target.educationListview = Utils.findRequiredViewAsType(source, R.id.education_listview, "field 'educationListview'", ExpandableListView.class);
    // The LinearLayout fields are container views. The activity can show, hide or fill them as
    // whole sections, separate from the TextViews bound around them.
    target.LL1 = Utils.findRequiredViewAsType(source, R.id.LL_1, "field 'LL1'", LinearLayout.class);
    target.tvSt1 = Utils.findRequiredViewAsType(source, R.id.tv_st_1, "field 'tvSt1'", TextView.class);
    target.tvSt2 = Utils.findRequiredViewAsType(source, R.id.tv_st_2, "field 'tvSt2'", TextView.class);
    target.tvSt3 = Utils.findRequiredViewAsType(source, R.id.tv_st_3, "field 'tvSt3'", TextView.class);
    target.tvSt4 = Utils.findRequiredViewAsType(source, R.id.tv_st_4, "field 'tvSt4'", TextView.class);
    target.tvSt5 = Utils.findRequiredViewAsType(source, R.id.tv_st_5, "field 'tvSt5'", TextView.class);
    target.tvSt6 = Utils.findRequiredViewAsType(source, R.id.tv_st_6, "field 'tvSt6'", TextView.class);
    target.tvSt7 = Utils.findRequiredViewAsType(source, R.id.tv_st_7, "field 'tvSt7'", TextView.class);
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
    target.tvSy29 = Utils.findRequiredViewAsType(source, R.id.tv_sy_29, "field 'tvSy29'", TextView.class);
    target.tvSy30 = Utils.findRequiredViewAsType(source, R.id.tv_sy_30, "field 'tvSy30'", TextView.class);
    target.tvSy31 = Utils.findRequiredViewAsType(source, R.id.tv_sy_31, "field 'tvSy31'", TextView.class);
    target.tvSy32 = Utils.findRequiredViewAsType(source, R.id.tv_sy_32, "field 'tvSy32'", TextView.class);
    target.tvSy33 = Utils.findRequiredViewAsType(source, R.id.tv_sy_33, "field 'tvSy33'", TextView.class);
    // The second ListView, bound after the whole tv_sy series. Like listViewRe it is checked only
    // for type here and gets no adapter.
    target.listViewSY = Utils.findRequiredViewAsType(source, R.id.listviewSY, "field 'listViewSY'", ListView.class);
    target.LL3 = Utils.findRequiredViewAsType(source, R.id.LL_3, "field 'LL3'", LinearLayout.class);
    target.LL4 = Utils.findRequiredViewAsType(source, R.id.LL_4, "field 'LL4'", LinearLayout.class);
    // LL_4_01 to LL_4_04 are bound as four separate LinearLayout fields, so each can be handled on
    // its own. Their nesting under LL_4 is decided by the layout file, not by this code.
    target.LL4_01 = Utils.findRequiredViewAsType(source, R.id.LL_4_01, "field 'LL4_01'", LinearLayout.class);
    target.LL4_02 = Utils.findRequiredViewAsType(source, R.id.LL_4_02, "field 'LL4_02'", LinearLayout.class);
    target.LL4_03 = Utils.findRequiredViewAsType(source, R.id.LL_4_03, "field 'LL4_03'", LinearLayout.class);
    target.LL4_04 = Utils.findRequiredViewAsType(source, R.id.LL_4_04, "field 'LL4_04'", LinearLayout.class);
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
    target.tvZj17 = Utils.findRequiredViewAsType(source, R.id.tv_zj_17, "field 'tvZj17'", TextView.class);
    target.tvZj18 = Utils.findRequiredViewAsType(source, R.id.tv_zj_18, "field 'tvZj18'", TextView.class);
    target.tvZj19 = Utils.findRequiredViewAsType(source, R.id.tv_zj_19, "field 'tvZj19'", TextView.class);
    target.tvZj20 = Utils.findRequiredViewAsType(source, R.id.tv_zj_20, "field 'tvZj20'", TextView.class);
    target.tvZj21 = Utils.findRequiredViewAsType(source, R.id.tv_zj_21, "field 'tvZj21'", TextView.class);
    target.tvZj22 = Utils.findRequiredViewAsType(source, R.id.tv_zj_22, "field 'tvZj22'", TextView.class);
    target.tvZj23 = Utils.findRequiredViewAsType(source, R.id.tv_zj_23, "field 'tvZj23'", TextView.class);
    target.tvZj24 = Utils.findRequiredViewAsType(source, R.id.tv_zj_24, "field 'tvZj24'", TextView.class);
    target.tvZj25 = Utils.findRequiredViewAsType(source, R.id.tv_zj_25, "field 'tvZj25'", TextView.class);
    target.tvZj26 = Utils.findRequiredViewAsType(source, R.id.tv_zj_26, "field 'tvZj26'", TextView.class);
    target.tvZj27 = Utils.findRequiredViewAsType(source, R.id.tv_zj_27, "field 'tvZj27'", TextView.class);
    target.tvZj28 = Utils.findRequiredViewAsType(source, R.id.tv_zj_28, "field 'tvZj28'", TextView.class);
    target.tvZj29 = Utils.findRequiredViewAsType(source, R.id.tv_zj_29, "field 'tvZj29'", TextView.class);
    target.tvZj30 = Utils.findRequiredViewAsType(source, R.id.tv_zj_30, "field 'tvZj30'", TextView.class);
    target.tvZj31 = Utils.findRequiredViewAsType(source, R.id.tv_zj_31, "field 'tvZj31'", TextView.class);
    target.tvZj32 = Utils.findRequiredViewAsType(source, R.id.tv_zj_32, "field 'tvZj32'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // The type check here is against CircleImageView from the hdodenhof library. The layout
    // element must be that class or a subclass; a plain ImageView under this id would fail the
    // lookup.
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", CircleImageView.class);
    // Unlike the field lookups, this one does no cast, because only a click listener is needed.
    // The description names the method 'ivBack', so a missing id reports which handler could not
    // be wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // The view is kept in a field because unbind() must reach the same view to detach its
    // listener. Without it, the listener and the target it captures would stay attached to the
    // view.
    view2131231295 = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself
    // on a later pass of the main thread. This keeps a quick double tap from calling ivBack()
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This uses the final constructor parameter captured by the anonymous class, not
        // this.target. Clearing this.target in unbind() therefore does not stop the callback, and
        // only removing the listener there does.
        target.ivBack();
      }
    });
  }

  /**
   * unbind() undoes the constructor: it nulls every bound field, detaches the back-button listener
   * and releases the target. It is annotated CallSuper, so a subclass that overrides it must still
   * call this version, or these references stay set. After it returns, any use of the bound fields
   * by the activity hits null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so the checks and assignments below all act on one
    // reference. this.target is cleared only at the very end.
    T target = this.target;
    // A second call finds target already null and fails here, before anything else is touched.
    // This makes unbinding a one-time operation per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views, so the view hierarchy is
    // not held after unbinding. The list of fields here mirrors the constructor one for one, so a
    // field added to the binding also has to be added here, or it keeps its view.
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
    target.tv30 = null;
    target.tv31 = null;
    target.tv32 = null;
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
    // Only the references to the lists are dropped. Adapters set by the activity stay attached to
    // the widgets themselves.
    target.listViewRe = null;
    target.educationListview = null;
    target.LL1 = null;
    target.tvSt1 = null;
    target.tvSt2 = null;
    target.tvSt3 = null;
    target.tvSt4 = null;
    target.tvSt5 = null;
    target.tvSt6 = null;
    target.tvSt7 = null;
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
    target.tvSy29 = null;
    target.tvSy30 = null;
    target.tvSy31 = null;
    target.tvSy32 = null;
    target.tvSy33 = null;
    target.listViewSY = null;
    target.LL3 = null;
    target.LL4 = null;
    target.LL4_01 = null;
    target.LL4_02 = null;
    target.LL4_03 = null;
    target.LL4_04 = null;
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
    target.tvZj17 = null;
    target.tvZj18 = null;
    target.tvZj19 = null;
    target.tvZj20 = null;
    target.tvZj21 = null;
    target.tvZj22 = null;
    target.tvZj23 = null;
    target.tvZj24 = null;
    target.tvZj25 = null;
    target.tvZj26 = null;
    target.tvZj27 = null;
    target.tvZj28 = null;
    target.tvZj29 = null;
    target.tvZj30 = null;
    target.tvZj31 = null;
    target.tvZj32 = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.iv_show = null;

    // The listener is removed before the reference is dropped. Otherwise the view would keep the
    // anonymous listener, and through it the captured activity, and a later click could still call
    // ivBack() on an unbound target.
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    // The target is cleared last, after all its fields have been nulled. Setting it to null is
    // what arms the already-cleared check for a repeat call.
    this.target = null;
  }
}
