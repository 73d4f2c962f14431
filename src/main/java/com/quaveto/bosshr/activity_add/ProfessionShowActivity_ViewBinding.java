/*
 * Connects ProfessionShowActivity to its search icon, title, search field, list and date icon, and
 * attaches debouncing listeners that call search, check and back on the activity. The search icon
 * and date icon are both fields and click targets, so each is looked up once as a View, cast to
 * ImageView and stored here so its listener can be removed later. The back icon is only a click
 * target and is not stored on the activity. unbind nulls the five fields, detaches all three
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class ProfessionShowActivity_ViewBinding<T extends ProfessionShowActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held here only so unbind can detach their listeners.
   */
  private View view2131231155;

  private View view2131231296;

  private View view2131231295;

  @UiThread
  public ProfessionShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view produces an error
    // that says which bindings needed it.
    view = Utils.findRequiredView(source, R.id.imageSearch, "field 'imageSearch' and method 'search'");
    target.imageSearch = Utils.castView(view, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'imageView' and method 'check'");
    target.imageView = Utils.castView(view, R.id.iv_date, "field 'imageView'", ImageView.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind stops here, before touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSearch = null;
    target.tv_title = null;
    target.editText = null;
    target.listView = null;
    target.imageView = null;

    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;

    this.target = null;
  }
}
