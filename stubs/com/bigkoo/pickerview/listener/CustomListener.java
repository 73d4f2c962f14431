/*
 * Stand-in for Android-PickerView 4 (not served by any registry): handed the view inflated from
 * the layout given to OptionsPickerBuilder.setLayoutRes, so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
