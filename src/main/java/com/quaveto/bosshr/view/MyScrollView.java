/*
 * Vertical ScrollView that claims ACTION_DOWN and ACTION_MOVE for itself.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 竖向滚动scroll，拦截按下和移动事件
 */

public class MyScrollView extends ScrollView{
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
            return true;
        // Claiming the down event takes the whole gesture from the children, so they receive no
        // touches.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return false;
    }
}
