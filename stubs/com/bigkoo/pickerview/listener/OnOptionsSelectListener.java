/*
 * Stand-in for Android-PickerView 4 (not served by any registry): told the chosen option when
 * OptionsPickerView.returnData is called; only the first column exists here, the other two
 * indexes are 0.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
