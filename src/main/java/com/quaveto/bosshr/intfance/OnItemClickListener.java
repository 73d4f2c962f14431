package com.quaveto.bosshr.intfance;

import android.view.View;

/**
 * Click and long click on a list row, with the row's position and item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T o);

    void onItemLongClick(View view, int position, T o);
}
