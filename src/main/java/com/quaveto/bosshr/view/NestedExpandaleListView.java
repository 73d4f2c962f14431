/*
 * ExpandableListView that measures tall enough to show every row, for use inside a scrolling
 * parent.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NestedExpandaleListView extends ExpandableListView {

	public NestedExpandaleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 再次修改参数，使大小合适
	 *
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The shift keeps the size within MeasureSpec's size bits, leaving room for the mode bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

}
