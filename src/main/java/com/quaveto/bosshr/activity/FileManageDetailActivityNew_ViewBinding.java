/*
 * Binds the views of one activity layout into the activity's fields and wires the back button to
 * the activity's ivBack method, using ButterKnife helpers. The constructor looks up each view by
 * id inside the given root view, casts it to the field's declared type and stores it on the
 * target, then attaches a click listener to the back button. unbind later nulls every one of those
 * fields, removes that listener and drops the target reference. The two calls must happen in that
 * order and only once each: unbind throws if the bindings were never set up or were already
 * cleared.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view reference through one unbind call; the
 * type bound ties the binding to FileManageDetailActivityNew and its subclasses, whose fields it
 * writes directly.
 */
public class FileManageDetailActivityNew_ViewBinding<T extends FileManageDetailActivityNew> implements Unbinder {
  /**
   * Set in the constructor and reset to null at the end of unbind; a null value is how unbind
   * detects a second call.
   */
  protected T target;

  /**
   * Holds the back-button view after binding so unbind can remove its click listener; without this
   * reference, the listener and the target it captures would stay attached to the view.
   */
  private View view2131231295;

  /**
   * Must run on the UI thread. The source view must already contain every id listed below; the
   * first missing id stops construction with an exception, leaving only the fields assigned before
   * it set on the target.
   */
  @UiThread
  public FileManageDetailActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    // Local slot reused for the one view that needs a listener rather than a field assignment.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result to the given class;
    // if the view is absent or of another type it throws, and the quoted field text names the
    // culprit in the message. Each line below follows the same pattern, so an id removed from the
    // layout fails here at bind time rather than as a later NullPointerException.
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
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_23, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'tv24'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_25, "field 'tv25'", TextView.class);
    target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv_26, "field 'tv26'", TextView.class);
    target.tv27 = Utils.findRequiredViewAsType(source, R.id.tv_27, "field 'tv27'", TextView.class);
    target.tv28 = Utils.findRequiredViewAsType(source, R.id.tv_28, "field 'tv28'", TextView.class);
    target.tv29 = Utils.findRequiredViewAsType(source, R.id.tv_29, "field 'tv29'", TextView.class);
    target.tv30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv30'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv33'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_34, "field 'tv34'", TextView.class);
    target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv_35, "field 'tv35'", TextView.class);
    target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv_36, "field 'tv36'", TextView.class);
    target.tv37 = Utils.findRequiredViewAsType(source, R.id.tv_37, "field 'tv37'", TextView.class);
    target.tv38 = Utils.findRequiredViewAsType(source, R.id.tv_38, "field 'tv38'", TextView.class);
    target.tv39 = Utils.findRequiredViewAsType(source, R.id.tv_39, "field 'tv39'", TextView.class);
    target.tv40 = Utils.findRequiredViewAsType(source, R.id.tv_40, "field 'tv40'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_41, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_42, "field 'tv42'", TextView.class);
    target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv_43, "field 'tv43'", TextView.class);
    target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv_44, "field 'tv44'", TextView.class);
    target.tv45 = Utils.findRequiredViewAsType(source, R.id.tv_45, "field 'tv45'", TextView.class);
    target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv_50, "field 'tv50'", TextView.class);


    // Fields are matched to views only by the explicit id on each line, not by number order, so
    // tv100 to tv103 bind to their own ids regardless of the tv1 to tv50 run above.
    target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", TextView.class);
    target.tv101 = Utils.findRequiredViewAsType(source, R.id.tv_101, "field 'tv101'", TextView.class);
    target.tv102 = Utils.findRequiredViewAsType(source, R.id.tv_102, "field 'tv102'", TextView.class);
    target.tv103 = Utils.findRequiredViewAsType(source, R.id.tv_103, "field 'tv103'", TextView.class);

    // Container layouts; the field names do not always mirror the id spelling (for example
    // LL_relation reads ll_0_relation), so renaming a field or an id means editing both sides of
    // that line.
    target.LL_0_Cj = Utils.findRequiredViewAsType(source, R.id.LL_0_cj, "field 'LL_0_Cj'", LinearLayout.class);
    target.LL_0_Zyjy = Utils.findRequiredViewAsType(source, R.id.LL_0_zyjy, "field 'LL_0_Zyjy'", LinearLayout.class);
    target.LL_relation = Utils.findRequiredViewAsType(source, R.id.ll_0_relation, "field 'LL_relation'", LinearLayout.class);

    // Bound as RelativeLayout, unlike its LinearLayout neighbours; if the layout changes this
    // view's class, the cast check in the call throws when binding.
    target.RL_0_isZyj = Utils.findRequiredViewAsType(source, R.id.rl_0_iszyj, "field 'RL_0_isZyj'", RelativeLayout.class);
    target.LL_0_zzcy = Utils.findRequiredViewAsType(source, R.id.LL_0_zzcy, "field 'LL_0_zzcy'", LinearLayout.class);
    target.LL_Gy = Utils.findRequiredViewAsType(source, R.id.LL_gy, "field 'LL_Gy'", LinearLayout.class);
    target.LL_Gy_ts = Utils.findRequiredViewAsType(source, R.id.LL_gy_ts, "field 'LL_Gy_ts'", LinearLayout.class);
    target.LL_Gy_xg = Utils.findRequiredViewAsType(source, R.id.LL_gy_xg, "field 'LL_Gy_xg'", LinearLayout.class);
    target.LL_Gy_zg = Utils.findRequiredViewAsType(source, R.id.LL_gy_zg, "field 'LL_Gy_zg'", LinearLayout.class);
    target.LL_Gy_gg = Utils.findRequiredViewAsType(source, R.id.LL_gy_gg, "field 'LL_Gy_gg'", LinearLayout.class);
    target.LL_Memeber = Utils.findRequiredViewAsType(source, R.id.LL_0_memeber, "field 'LL_Memeber'", LinearLayout.class);
    // Start of the tvGy run, tvGy1 through tvGy57, each tied to the id with the same number.
    target.tvGy1 = Utils.findRequiredViewAsType(source, R.id.tv_gy_1, "field 'tvGy1'", TextView.class);
    target.tvGy2 = Utils.findRequiredViewAsType(source, R.id.tv_gy_2, "field 'tvGy2'", TextView.class);
    target.tvGy3 = Utils.findRequiredViewAsType(source, R.id.tv_gy_3, "field 'tvGy3'", TextView.class);
    target.tvGy4 = Utils.findRequiredViewAsType(source, R.id.tv_gy_4, "field 'tvGy4'", TextView.class);
    target.tvGy5 = Utils.findRequiredViewAsType(source, R.id.tv_gy_5, "field 'tvGy5'", TextView.class);
    target.tvGy6 = Utils.findRequiredViewAsType(source, R.id.tv_gy_6, "field 'tvGy6'", TextView.class);
    target.tvGy7 = Utils.findRequiredViewAsType(source, R.id.tv_gy_7, "field 'tvGy7'", TextView.class);
    target.tvGy8 = Utils.findRequiredViewAsType(source, R.id.tv_gy_8, "field 'tvGy8'", TextView.class);
    target.tvGy9 = Utils.findRequiredViewAsType(source, R.id.tv_gy_9, "field 'tvGy9'", TextView.class);
    target.tvGy10 = Utils.findRequiredViewAsType(source, R.id.tv_gy_10, "field 'tvGy10'", TextView.class);

    target.tvGy11 = Utils.findRequiredViewAsType(source, R.id.tv_gy_11, "field 'tvGy11'", TextView.class);
    target.tvGy12 = Utils.findRequiredViewAsType(source, R.id.tv_gy_12, "field 'tvGy12'", TextView.class);
    target.tvGy13 = Utils.findRequiredViewAsType(source, R.id.tv_gy_13, "field 'tvGy13'", TextView.class);
    target.tvGy14 = Utils.findRequiredViewAsType(source, R.id.tv_gy_14, "field 'tvGy14'", TextView.class);
    target.tvGy15 = Utils.findRequiredViewAsType(source, R.id.tv_gy_15, "field 'tvGy15'", TextView.class);
    target.tvGy16 = Utils.findRequiredViewAsType(source, R.id.tv_gy_16, "field 'tvGy16'", TextView.class);
    target.tvGy17 = Utils.findRequiredViewAsType(source, R.id.tv_gy_17, "field 'tvGy17'", TextView.class);
    target.tvGy18 = Utils.findRequiredViewAsType(source, R.id.tv_gy_18, "field 'tvGy18'", TextView.class);
    target.tvGy19 = Utils.findRequiredViewAsType(source, R.id.tv_gy_19, "field 'tvGy19'", TextView.class);
    target.tvGy20 = Utils.findRequiredViewAsType(source, R.id.tv_gy_20, "field 'tvGy20'", TextView.class);

    target.tvGy21 = Utils.findRequiredViewAsType(source, R.id.tv_gy_21, "field 'tvGy21'", TextView.class);
    target.tvGy22 = Utils.findRequiredViewAsType(source, R.id.tv_gy_22, "field 'tvGy22'", TextView.class);
    target.tvGy23 = Utils.findRequiredViewAsType(source, R.id.tv_gy_23, "field 'tvGy23'", TextView.class);
    target.tvGy24 = Utils.findRequiredViewAsType(source, R.id.tv_gy_24, "field 'tvGy24'", TextView.class);
    target.tvGy25 = Utils.findRequiredViewAsType(source, R.id.tv_gy_25, "field 'tvGy25'", TextView.class);
    target.tvGy26 = Utils.findRequiredViewAsType(source, R.id.tv_gy_26, "field 'tvGy26'", TextView.class);
    target.tvGy27 = Utils.findRequiredViewAsType(source, R.id.tv_gy_27, "field 'tvGy27'", TextView.class);
    target.tvGy28 = Utils.findRequiredViewAsType(source, R.id.tv_gy_28, "field 'tvGy28'", TextView.class);
    target.tvGy29 = Utils.findRequiredViewAsType(source, R.id.tv_gy_29, "field 'tvGy29'", TextView.class);
    target.tvGy30 = Utils.findRequiredViewAsType(source, R.id.tv_gy_30, "field 'tvGy30'", TextView.class);


    target.tvGy31 = Utils.findRequiredViewAsType(source, R.id.tv_gy_31, "field 'tvGy31'", TextView.class);
    target.tvGy32 = Utils.findRequiredViewAsType(source, R.id.tv_gy_32, "field 'tvGy32'", TextView.class);
    target.tvGy33 = Utils.findRequiredViewAsType(source, R.id.tv_gy_33, "field 'tvGy33'", TextView.class);
    target.tvGy34 = Utils.findRequiredViewAsType(source, R.id.tv_gy_34, "field 'tvGy34'", TextView.class);
    target.tvGy35 = Utils.findRequiredViewAsType(source, R.id.tv_gy_35, "field 'tvGy35'", TextView.class);
    target.tvGy36 = Utils.findRequiredViewAsType(source, R.id.tv_gy_36, "field 'tvGy36'", TextView.class);
    target.tvGy37 = Utils.findRequiredViewAsType(source, R.id.tv_gy_37, "field 'tvGy37'", TextView.class);
    target.tvGy38 = Utils.findRequiredViewAsType(source, R.id.tv_gy_38, "field 'tvGy38'", TextView.class);
    target.tvGy39 = Utils.findRequiredViewAsType(source, R.id.tv_gy_39, "field 'tvGy39'", TextView.class);
    target.tvGy40 = Utils.findRequiredViewAsType(source, R.id.tv_gy_40, "field 'tvGy40'", TextView.class);


    target.tvGy41 = Utils.findRequiredViewAsType(source, R.id.tv_gy_41, "field 'tvGy41'", TextView.class);
    target.tvGy42 = Utils.findRequiredViewAsType(source, R.id.tv_gy_42, "field 'tvGy42'", TextView.class);
    target.tvGy43 = Utils.findRequiredViewAsType(source, R.id.tv_gy_43, "field 'tvGy43'", TextView.class);
    target.tvGy44 = Utils.findRequiredViewAsType(source, R.id.tv_gy_44, "field 'tvGy44'", TextView.class);
    target.tvGy45 = Utils.findRequiredViewAsType(source, R.id.tv_gy_45, "field 'tvGy45'", TextView.class);
    target.tvGy46 = Utils.findRequiredViewAsType(source, R.id.tv_gy_46, "field 'tvGy46'", TextView.class);
    target.tvGy47 = Utils.findRequiredViewAsType(source, R.id.tv_gy_47, "field 'tvGy47'", TextView.class);
    target.tvGy48 = Utils.findRequiredViewAsType(source, R.id.tv_gy_48, "field 'tvGy48'", TextView.class);
    target.tvGy49 = Utils.findRequiredViewAsType(source, R.id.tv_gy_49, "field 'tvGy49'", TextView.class);
    target.tvGy50 = Utils.findRequiredViewAsType(source, R.id.tv_gy_50, "field 'tvGy50'", TextView.class);

    target.tvGy51 = Utils.findRequiredViewAsType(source, R.id.tv_gy_51, "field 'tvGy51'", TextView.class);
    target.tvGy52 = Utils.findRequiredViewAsType(source, R.id.tv_gy_52, "field 'tvGy52'", TextView.class);
    target.tvGy53 = Utils.findRequiredViewAsType(source, R.id.tv_gy_53, "field 'tvGy53'", TextView.class);
    target.tvGy54 = Utils.findRequiredViewAsType(source, R.id.tv_gy_54, "field 'tvGy54'", TextView.class);
    target.tvGy55 = Utils.findRequiredViewAsType(source, R.id.tv_gy_55, "field 'tvGy55'", TextView.class);
    target.tvGy56 = Utils.findRequiredViewAsType(source, R.id.tv_gy_56, "field 'tvGy56'", TextView.class);
    target.tvGy57 = Utils.findRequiredViewAsType(source, R.id.tv_gy_57, "field 'tvGy57'", TextView.class);
    // Breaks the numbering pattern: tvGygg binds to tv_gy_100 and tvGyxg to tv_gy_101, so these
    // two cannot be located by matching the field name to the id.
    target.tvGygg = Utils.findRequiredViewAsType(source, R.id.tv_gy_100, "field 'tvGygg'", TextView.class);
    target.tvGyxg = Utils.findRequiredViewAsType(source, R.id.tv_gy_101, "field 'tvGyxg'", TextView.class);
    // Plain ListView fields, while the lists below are ExpandableListView; the declared class
    // passed in must match the type used in the layout or binding throws.
    target.listViewgg = Utils.findRequiredViewAsType(source, R.id.listviewggattach, "field 'listViewgg'", ListView.class);
    target.listViewxg = Utils.findRequiredViewAsType(source, R.id.listviewxgattch, "field 'listViewxg'", ListView.class);
    // The four list views bound here sit alongside the LL_Gy_xg, LL_Gy_gg, LL_Gy_ts and LL_Gy_zg
    // containers bound above, which share the same suffixes.
    target.lsXgWelfare = Utils.findRequiredViewAsType(source, R.id.xgwelfarelistview, "field 'lsXgWelfare'", ExpandableListView.class);
    target.lsGgWelfare = Utils.findRequiredViewAsType(source, R.id.ggwelfarelistview, "field 'lsGgWelfare'", ExpandableListView.class);
    target.lsTsWelfare = Utils.findRequiredViewAsType(source, R.id.tswelfarelistview, "field 'lsTsWelfare'", ExpandableListView.class);
    target.lsZgWelfare = Utils.findRequiredViewAsType(source, R.id.zgwelfarelistview, "field 'lsZgWelfare'", ExpandableListView.class);

    // Further ExpandableListView fields; as with every line here, each needs a matching null
    // assignment in unbind.
    target.lsTrainList = Utils.findRequiredViewAsType(source, R.id.trainlistview, "field 'lsTrainList'", ExpandableListView.class);
    target.lsInsuranceList = Utils.findRequiredViewAsType(source, R.id.insuracelistview, "field 'lsInsuranceList'", ExpandableListView.class);
    target.lsEmNovList = Utils.findRequiredViewAsType(source, R.id.emnovlistview, "field 'lsEmNovList'", ExpandableListView.class);
    target.lsEmIntList = Utils.findRequiredViewAsType(source, R.id.emintlistview, "field 'lsEmIntList'", ExpandableListView.class);
    target.lsMemberList = Utils.findRequiredViewAsType(source, R.id.memeberlistview, "field 'lsMemberList'", ExpandableListView.class);


    // Title text and an icon image; ivDate is typed as a plain ImageView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // Bound as CircleImageView from the circleimageview library, so the layout must use that view
    // class for this id.
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", CircleImageView.class);
    // findRequiredView returns the view without a cast; a listener is all that is attached here,
    // so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Saved before the listener is set so unbind can later clear exactly this view's listener.
    view2131231295 = view;
    // DebouncingOnClickListener drops a tap that comes in while a previous debounced click is
    // still pending, so fast repeated taps do not call ivBack twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // the activity reachable until unbind removes it from the view.
        target.ivBack();
      }
    });
  }

  /**
   * Overrides Unbinder.unbind; CallSuper requires any subclass that overrides this to call super
   * so these fields and the listener still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and all the assignments below work on one reference, even
    // though this.target is cleared at the end.
    T target = this.target;
    // A second call finds this.target already null and fails here instead of repeating the work; a
    // binding is meant to be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be reclaimed once the layout is gone, even while the
    // activity object itself is still referenced. Each field bound in the constructor is cleared
    // in the same order, so a binding added there needs its line added here too.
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
    target.tv23 = null;
    target.tv24 = null;
    target.tv25 = null;
    target.tv26 = null;
    target.tv27 = null;
    target.tv28 = null;
    target.tv29 = null;
    target.tv30 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv34 = null;
    target.tv35 = null;
    target.tv36 = null;
    target.tv37 = null;
    target.tv38 = null;
    target.tv39 = null;
    target.tv40 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv43 = null;
    target.tv44 = null;
    target.tv45 = null;
    target.tv50 = null;
    target.tv100 = null;
    target.tv101 = null;
    target.tv102 = null;
    target.tv103 = null;
    // Container layouts are cleared the same way as the text views; their child views are not
    // cleared separately, since no field refers to them.
    target.LL_0_Cj = null;
    target.LL_0_Zyjy = null;
    target.LL_relation = null;
    target.RL_0_isZyj = null;
    target.LL_0_zzcy = null;
    target.LL_Gy = null;
    target.LL_Gy_ts = null;
    target.LL_Gy_xg = null;
    target.LL_Gy_zg = null;
    target.LL_Gy_gg = null;
    target.LL_Memeber = null;
    target.tvGy1 = null;
    target.tvGy2 = null;
    target.tvGy3 = null;
    target.tvGy4 = null;
    target.tvGy5 = null;
    target.tvGy6 = null;
    target.tvGy7 = null;
    target.tvGy8 = null;
    target.tvGy9 = null;
    target.tvGy10 = null;
    target.tvGy11 = null;
    target.tvGy12 = null;
    target.tvGy13 = null;
    target.tvGy14 = null;
    target.tvGy15 = null;
    target.tvGy16 = null;
    target.tvGy17 = null;
    target.tvGy18 = null;
    target.tvGy19 = null;
    target.tvGy20 = null;
    target.tvGy21 = null;
    target.tvGy22 = null;
    target.tvGy23 = null;
    target.tvGy24 = null;
    target.tvGy25 = null;
    target.tvGy26 = null;
    target.tvGy27 = null;
    target.tvGy28 = null;
    target.tvGy29 = null;
    target.tvGy30 = null;
    target.tvGy31 = null;
    target.tvGy32 = null;
    target.tvGy33 = null;
    target.tvGy34 = null;
    target.tvGy35 = null;
    target.tvGy36 = null;
    target.tvGy37 = null;
    target.tvGy38 = null;
    target.tvGy39 = null;
    target.tvGy40 = null;
    target.tvGy41 = null;
    target.tvGy42 = null;
    target.tvGy43 = null;
    target.tvGy44 = null;
    target.tvGy45 = null;
    target.tvGy46 = null;
    target.tvGy47 = null;
    target.tvGy48 = null;
    target.tvGy49 = null;
    target.tvGy50 = null;
    target.tvGy51 = null;
    target.tvGy52 = null;
    target.tvGy53 = null;
    target.tvGy54 = null;
    target.tvGy55 = null;
    target.tvGy56 = null;
    target.tvGy57 = null;
    // The two fields bound to tv_gy_100 and tv_gy_101 are cleared by their own names, not by id.
    target.tvGygg = null;
    target.tvGyxg = null;
    // List and expandable list fields are nulled without touching their adapters; anything set on
    // those views stays on the view objects.
    target.listViewgg = null;
    target.listViewxg = null;
    target.lsXgWelfare = null;
    target.lsGgWelfare = null;
    target.lsTsWelfare = null;
    target.lsZgWelfare = null;
    target.lsTrainList = null;
    target.lsInsuranceList = null;
    target.lsEmNovList = null;
    target.lsEmIntList = null;
    target.lsMemberList = null;
    target.tvTitle = null;
    target.ivDate = null;
    // Last of the field assignments; after this line the target holds no view reference from this
    // binding.
    target.iv_show = null;

    // Removes the debouncing listener so the back view no longer keeps a reference to the target;
    // it has to run before the saved view reference is dropped on the next line.
    view2131231295.setOnClickListener(null);
    // Drops the binding's own reference to the back view.
    view2131231295 = null;

    // Cleared last, so the guard at the top of this method trips on any later call.
    this.target = null;
  }
}
