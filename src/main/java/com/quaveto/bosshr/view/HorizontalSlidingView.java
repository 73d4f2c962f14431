/*
 * Horizontal scroll view that, on finger release, snaps to either 0 or 140 px, based on how far it
 * has scrolled and how fast the swipe was.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.HorizontalScrollView;

public class HorizontalSlidingView extends HorizontalScrollView {
    private int start;
    private int end;
    /**
     * Snap distance in pixels; half of it, 70, is the threshold for choosing a side.
     */
    private int width = 140;

    private VelocityTracker velocityTracker;

    public HorizontalSlidingView(Context context) {
        super(context);
    }

    public HorizontalSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The superclass runs first, so normal scrolling happens and its result is returned.
        boolean handled = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start = (int) ev.getX();
                if(velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                break;
            case MotionEvent.ACTION_UP:
                end = (int) ev.getX();
                // Units of 1000 give velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                if(start>end) {
                    //向左滑动
                    if(getScrollX() <=width/2 && !(velocityTracker.getXVelocity() < -600)) {

                        smoothScrollTo(0,0);
                    }else{

                        smoothScrollTo(width,0);
                    }
                }
                // Mirror of the left case; when start equals end, no snap happens.
                if(start<end) {
                    //向右滑动
                    if(getScrollX()>=width/2 && !(velocityTracker.getXVelocity() >600)) {

                        smoothScrollTo(width,0);
                    }else {

                        smoothScrollTo(0,0);
                    }
                }
                // Clearing the tracker stops this gesture's samples from affecting the next one.
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if(velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                // Only move events are recorded, so the velocity comes from them alone.
                velocityTracker.addMovement(ev);
                break;
            default:
                break;
        }

        return handled;
    }
}
