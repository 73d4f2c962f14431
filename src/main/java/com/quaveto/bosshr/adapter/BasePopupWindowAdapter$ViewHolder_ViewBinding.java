/*
 * Looks up the popup row's text view and container by id and assigns them to the holder's fields.
 * unbind clears those fields so the holder stops referencing the views.
 */
package com.quaveto.bosshr.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class BasePopupWindowAdapter$ViewHolder_ViewBinding<T extends BasePopupWindowAdapter.ViewHolder>
        implements Unbinder {
  protected T target;

  @UiThread
  public BasePopupWindowAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.tvBasePopup = Utils.findRequiredViewAsType(source, R.id.tv_base_popup, "field 'tvBasePopup'", TextView.class);
    target.llBasePopup = Utils.findRequiredViewAsType(source, R.id.ll_base_popup, "field 'llBasePopup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBasePopup = null;
    target.llBasePopup = null;

    this.target = null;
  }
}
