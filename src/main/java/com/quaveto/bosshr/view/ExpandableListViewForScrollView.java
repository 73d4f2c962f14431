/*
 * Expandable list that measures itself at the full height of its rows instead of scrolling
 * internally.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class ExpandableListViewForScrollView extends ExpandableListView {
    public ExpandableListViewForScrollView(Context context) {
        super(context);
    }

    public ExpandableListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take its full height so it can sit inside a ScrollView
        int expandSpec =MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec reserves for size, leaving
        // the top bits for the AT_MOST mode.
        super.onMeasure(widthMeasureSpec,expandSpec);
    }
}
