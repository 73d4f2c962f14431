/*
 * Wires TrainManShowActivity to its inflated layout. The constructor looks up the grid and title
 * views by id, stores them in the activity's fields, and attaches a debounced click listener to
 * the back button that calls the activity's back method. unbind reverses this and works only once,
 * because target is cleared at the end and a second call throws.
 */
package com.quaveto.bosshr.activity_add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.view.MyGridView;

public class TrainManShowActivity_ViewBinding<T extends TrainManShowActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public TrainManShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // Kept so that unbind can detach the listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
