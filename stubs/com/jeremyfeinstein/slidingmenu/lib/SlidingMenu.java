/*
 * Stand-in for the SlidingMenu library (not served by any registry): a layout that, attached to an
 * activity, takes over its content and lays the menu view over it on one side (all the width but
 * the behind offset), the rest of the content dimmed by the fade degree. showMenu shows the menu,
 * showContent (or a tap on the dimmed content) hides it. No swipe opens the menu and no shadow is
 * drawn, so the touch mode and shadow width are taken and not used.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int RIGHT = 1;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_CONTENT = 1;

    private final FrameLayout content;
    private final View dim;
    private final FrameLayout menuFrame;
    private int mode;
    private int behindOffset;

    public SlidingMenu(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dim = new View(context);
        dim.setVisibility(GONE);
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showContent();
            }
        });
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menuFrame = new FrameLayout(context);
        menuFrame.setVisibility(GONE);
        menuFrame.setClickable(true);
        addView(menuFrame);
        setFadeDegree(0.33f);
        placeMenu();
    }

    /** RIGHT, or else left: the side the menu comes from. */
    public void setMode(int mode) {
        this.mode = mode;
        placeMenu();
    }

    public void setTouchModeAbove(int touchModeAbove) {
    }

    public void setShadowWidthRes(int resId) {
    }

    /** How much of the content stays in view beside the open menu. */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        placeMenu();
    }

    /** How dark the content gets behind the open menu, 0 (not at all) to 1 (black). */
    public void setFadeDegree(float degree) {
        dim.setBackgroundColor(((int) (Math.max(0, Math.min(1, degree)) * 255) << 24));
    }

    /** Moves the activity's content view into this layout and puts this layout in its place (SLIDING_CONTENT). */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup holder = (ViewGroup) activity.findViewById(android.R.id.content);
        while (holder.getChildCount() > 0) {
            View child = holder.getChildAt(0);
            holder.removeViewAt(0);
            content.addView(child);
        }
        holder.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View menu) {
        menuFrame.removeAllViews();
        if (menu.getParent() != null) {
            ((ViewGroup) menu.getParent()).removeView(menu);
        }
        menuFrame.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return menuFrame.getVisibility() == VISIBLE;
    }

    public void showMenu() {
        dim.setVisibility(VISIBLE);
        menuFrame.setVisibility(VISIBLE);
    }

    public void showContent() {
        dim.setVisibility(GONE);
        menuFrame.setVisibility(GONE);
    }

    private void placeMenu() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT);
        if (mode == RIGHT) {
            lp.leftMargin = behindOffset;
        } else {
            lp.rightMargin = behindOffset;
        }
        menuFrame.setLayoutParams(lp);
    }
}
