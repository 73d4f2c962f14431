package com.quaveto.bosshr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that refreshes on a pull: with the first row on screen, pulling down shows a header
 * ("下拉刷新", then "松开刷新" once pulled far enough); letting go there calls
 * OnRefreshListener.onRefresh and shows "正在刷新..." until onRefreshComplete hides it.
 */
public class PullToRefreshListView extends ListView {

    private final TextView header;
    private final int headerHeight;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float startY = -1;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (50 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        setHeaderPull(0);
        addHeaderView(header, null, false);
    }

    public void setonRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** Ends the refresh: the header is hidden again. */
    public void onRefreshComplete() {
        refreshing = false;
        setHeaderPull(0);
    }

    /** Shows as much of the header as has been pulled (0 hides it). */
    private void setHeaderPull(int pulled) {
        // A height of one pixel is as good as hidden (0 would let the list measure it freely).
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                Math.max(1, Math.min(pulled, headerHeight))));
        header.setText(refreshing ? "正在刷新..." : pulled >= headerHeight ? "松开刷新" : "下拉刷新");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!refreshing) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startY < 0 && getFirstVisiblePosition() == 0) {
                        startY = ev.getY();
                    }
                    if (startY >= 0) {
                        setHeaderPull((int) ((ev.getY() - startY) / 2));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean pulled = startY >= 0 && (ev.getY() - startY) / 2 >= headerHeight;
                    startY = -1;
                    if (pulled && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        refreshing = true;
                        setHeaderPull(headerHeight);
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        setHeaderPull(0);
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /** Told when the user pulls the list down to refresh it. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
