/*
 * Wires a NotifyAnnouncementsActivity to its layout. The constructor looks up eleven views by
 * resource id and stores them in the activity's fields. It then finds nine row views and gives
 * each a click listener that calls one matching method on the activity. Each row view is also kept
 * in a private field so that unbind can later detach its listener. Construction must come before
 * unbind, and unbind may run only once; afterwards the activity's bound fields are null and the
 * binding holds no references.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class NotifyAnnouncementsActivity_ViewBinding<T extends NotifyAnnouncementsActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the end of unbind, so a
   * null value means the bindings are already released.
   */
  protected T target;

  /**
   * Each of these nine View fields holds one clickable row so that unbind can remove its listener.
   * They are written only in the constructor and nulled only in unbind.
   */
  private View view2131231460;

  private View view2131231461;

  private View view2131230764;

  private View view2131230760;

  private View view2131230762;

  private View view2131230751;

  private View view2131230753;

  private View view2131230750;

  private View view2131230752;

  /**
   * Must run on the UI thread. Every lookup is required: if source lacks an id, or the view is not
   * of the requested class, ButterKnife throws IllegalStateException carrying the quoted
   * description. A layout that drops one of these ids therefore fails at bind time rather than
   * later through a null field.
   */
  @UiThread
  public NotifyAnnouncementsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row below: the row is found, saved into its own field, then given
    // a listener.
    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'tvShow1'", TextView.class);
    target.tvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tvShow2'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.LL_number = Utils.findRequiredViewAsType(source, R.id.LL_number, "field 'LL_number'", LinearLayout.class);
    // The field name editText pairs with the id edit_show rather than a matching name, so a rename
    // on either side must keep this pairing.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_show, "field 'editText'", EditText.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvIsmoney = Utils.findRequiredViewAsType(source, R.id.tv_ismoney, "field 'tvIsmoney'", TextView.class);
    target.tvIsjob = Utils.findRequiredViewAsType(source, R.id.tv_isjob, "field 'tvIsjob'", TextView.class);
    target.tvIsks = Utils.findRequiredViewAsType(source, R.id.tv_isks, "field 'tvIsks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_show1, "method 'llShow1'");
    view2131231460 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // posted frame, so a rapid double tap calls llShow1 once; every row below behaves the same
    // way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llShow1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show2, "method 'llShow2'");
    view2131231461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llShow2();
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
    view = Utils.findRequiredView(source, R.id.LL_subject, "method 'LLSubject'");
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_time, "method 'LLTime'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_js, "method 'LLJs'");
    view2131230751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLJs();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_money, "method 'LLMoney'");
    view2131230753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_job, "method 'LLJob'");
    view2131230750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_ks, "method 'LLKs'");
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LLKs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets their views be released with the layout; code that reads
    // these fields after unbind gets null.
    target.tvType = null;
    target.tvShow1 = null;
    target.tvShow2 = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.LL_number = null;
    target.editText = null;
    target.tvJs = null;
    target.tvIsmoney = null;
    target.tvIsjob = null;
    target.tvIsks = null;

    // Each listener is removed before its field is cleared, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    view2131231460.setOnClickListener(null);
    view2131231460 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230751.setOnClickListener(null);
    view2131230751 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
    view2131230750.setOnClickListener(null);
    view2131230750 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;

    // Cleared last, since this is the value the guard at the top checks on any later call.
    this.target = null;
  }
}
