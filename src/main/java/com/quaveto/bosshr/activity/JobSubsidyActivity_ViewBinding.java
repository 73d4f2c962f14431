package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

/**
 * Connects JobSubsidyActivity's annotated fields and click methods to views in the source layout.
 * Eleven fields are filled by typed lookups. Debounced listeners on the date icon, search icon,
 * back, cancel and confirm views call date, soure, back, cancle and confirm. Each clickable view
 * is stored so unbind can detach its listener before nulling the fields and dropping the target.
 */
public class JobSubsidyActivity_ViewBinding<T extends JobSubsidyActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, read only by unbind to clear its listener.
   */
  private View view2131231296;
  private View view2131231299;
  private View view2131231295;
  private View view2131230889;
  private View view2131230935;

  @UiThread
  public JobSubsidyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rgButton = Utils.findRequiredViewAsType(source, R.id.rg_button, "field 'rgButton'", RadioGroup.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'listView'", ListView.class);
    // The date icon is both a field and a click target, so it is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'imageView' and method 'date'");
    target.imageView = Utils.castView(view, R.id.iv_date, "field 'imageView'", ImageView.class);
    view2131231296 = view;
    // Debouncing keeps a quick double tap from toggling the date panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_soure, "field 'iv_soure' and method 'soure'");
    target.iv_soure = Utils.castView(view, R.id.iv_soure, "field 'iv_soure'", ImageView.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soure();
      }
    });
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Back, cancel and confirm have no field on the activity, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'cancle'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, and a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rgButton = null;
    target.tv_no = null;
    target.tv_title = null;
    target.listView = null;
    target.imageView = null;
    target.iv_soure = null;
    target.relSearch = null;
    target.editText = null;

    // Listeners are removed before the stored views are dropped, so the views no longer call into
    // the activity.
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;

    this.target = null;
  }
}
