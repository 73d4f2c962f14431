/*
 * A GridView that is measured tall enough for all its rows, so it can sit inside a scrolling
 * parent.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 按内容展开高度的GridView
 */

public class MyGridView  extends GridView{
    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){

        // MAX_VALUE >> 2 is the largest size that fits beside MeasureSpec's two mode bits; AT_MOST
        // lets the grid take all the height its items need.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
