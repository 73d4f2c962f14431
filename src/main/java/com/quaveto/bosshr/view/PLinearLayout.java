/*
 * A row that slides sideways to reveal its second child. A horizontal drag scrolls the content
 * left by up to that child's width. On ACTION_UP the Scroller animates it fully open or shut,
 * while ACTION_CANCEL snaps it or stops a running animation where it is. computeScroll feeds each
 * Scroller frame back through scrollTo, which sets mIsOpen and reports the state to
 * OnScrollListener. A gesture that starts vertically does not scroll the row.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class PLinearLayout extends LinearLayout {
    private Scroller mScroller;
    private int mScaledTouchSlop;
    private int mMaximumFlingVelocity;
    private int mMinimumFlingVewlocty;
    private int mPreX = 0;
    private int mStartDownX;
    private int moveX;
    private boolean mIsMove = false; // 是否移动过
    private boolean mIsMoveY = false; // 是否垂直移动
    private boolean mIsMoveX = false; // 是否水平移动
    private boolean mIsOpen = false; // 是否滑开
    private boolean mIsStop = false; //是否stop 左右都有效
    /**
     * Scroll offset of the fully open state, taken as child 1's width on every touch event.
     */
    private int maxSroll; // 左滑时候偏移量
    private VelocityTracker mVelocityTracker;
    private ViewConfiguration viewConfig;
    private int moveY;
    private int mDownX;
    private int mDownY;

    public PLinearLayout(Context context) {
        this(context, null);
    }

    public PLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context, new LinearInterpolator());
        viewConfig = ViewConfiguration.get(context);
        mScaledTouchSlop = viewConfig.getScaledTouchSlop();
        mMaximumFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
        mMinimumFlingVewlocty = viewConfig.getScaledMinimumFlingVelocity();
        // Being clickable makes super.onTouchEvent return true, so this layout keeps receiving the
        // move and up events after a down.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        obtainVelocityTracker(event);
        // Needs at least two children; the child at index 1 is the panel being revealed.
        maxSroll = getChildAt(1).getWidth();
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        int scrollX = this.getScrollX();
        // Proposed new offset: the current scroll plus the finger's leftward travel since the last
        // event; with scrollX 20, last x 200 and x 190 it is 30.
        int re = mPreX + scrollX - x;
        mPreX = x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mStartDownX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = Math.abs(mDownX - x);
                moveY = Math.abs(mDownY - y);
                // The vertical lock fires 10 px earlier than the slop; once set, horizontal
                // scrolling stays off for the rest of the gesture.
                if (!mIsMoveX && moveY > mScaledTouchSlop - 10) {
                    if (!mIsMoveY) {
                        mIsMoveY = true;
                    }
                }
                if (!mIsMoveY) {
                    // The horizontal lock needs more horizontal than vertical travel, and more
                    // than the slop.
                    if (moveX > moveY && moveX > mScaledTouchSlop) {
                        if (!mIsMoveX) {
                            mIsMoveX = true;
                        }
                    }
                    if (mIsMoveX) {
                        // Clamps the offset to the range from 0 to maxSroll.
                        if (re < 0) {
                            re = 0;
                        } else if(re > maxSroll){
                            re = maxSroll;
                        }
                        scrollTo(re, 0);
                        // Moving the down point after each scroll makes moveX and moveY measure
                        // from the last scrolled position.
                        mDownX = (int) event.getX();
                        mDownY = (int) event.getY();
                    }
                }
                mIsMove = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel snaps with scrollTo and no animation; a running Scroller animation is
                // only stopped where it is.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                } else {
                    if (Math.abs(getScrollX()) >= maxSroll * 0.5f) {
                        // Past half, any drag opens the row, but a tap with no move on an open row
                        // closes it.
                        if(!mIsOpen || mIsMove){
                            re = maxSroll;
                        } else {
                            re = 0;
                        }
                    } else {
                        if (0 != Math.abs(getScaleX())) {
                            re = 0;
                        }
                    }
                    scrollTo(re, 0);
                }
                mIsStop = true;
                mIsMoveX = false;
                mIsMoveY = false;
                mIsMove = false;
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per 1200 ms, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1200, mMaximumFlingVelocity);
                int xVelocity = (int) mVelocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > mMinimumFlingVewlocty) {
                    // A fast release is judged by the total travel since ACTION_DOWN: travel to
                    // the left opens the row and travel to the right closes it.
                    if (mStartDownX - x > 0) {
                        re = maxSroll;
                    } else {
                        re = 0;
                    }
                } else if (Math.abs(getScrollX()) >= maxSroll * 0.5f) {
                    if(!mIsOpen || mIsMove){
                        re = maxSroll;
                    } else {
                        re = 0;
                    }
                } else {
                    if (0 != Math.abs(getScaleX())) {
                        re = 0;
                    }
                }
                mIsMoveX = false;
                mIsMoveY = false;
                mIsMove = false;
                // The animation runs from the offset seen at the start of this event to re;
                // computeScroll then steps it frame by frame.
                mScroller.startScroll(scrollX, 0, re - scrollX, 0);
                invalidate();
                releaseVelocityTracker();
                break;
        }

        return super.onTouchEvent(event);
    }

    public void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    public void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // The listener is called on every scrollTo, including each animation frame, not only when
        // the state changes.
        if (x >= maxSroll) {
            mIsOpen = true;
            if(mListener != null){
                mListener.state(true, this);
            }
        } else {
            mIsOpen = false;
            if(mListener != null){
                mListener.state(false, this);
            }
        }
        super.scrollTo(x, y);
    }

    private OnScrollListener mListener;

    public interface OnScrollListener {
        public void state(boolean isOpen, PLinearLayout view);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // mIsStop is true only at offset 0 or at exactly maxSroll.
        if(l == 0 || maxSroll == l){
            mIsStop = true;
        } else {
            mIsStop = false;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
