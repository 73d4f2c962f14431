/*
 * Shows a full-width popup of five text options over a translucent dark background, and every
 * option sends its click to the single listener passed in. The window is focusable, and a tap
 * released above the pop_layout panel dismisses it.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaveto.bosshr.R;

/**
 * 消息下发
 */

public class MessageIssuedPop extends PopupWindow {

    private TextView allLook, poorLabor, generalLabor, townManager, ppLabor;
    public View rootView;

    public MessageIssuedPop(Context context, View.OnClickListener listener) {
        rootView = LayoutInflater.from(context).inflate(
                R.layout.message_issued_pop, null);

        allLook = (TextView) rootView.findViewById(R.id.all_look);
        poorLabor = (TextView) rootView.findViewById(R.id.poor_labor);
        generalLabor = (TextView) rootView.findViewById(R.id.general_labor);
        townManager = (TextView) rootView.findViewById(R.id.town_manager);
        ppLabor = (TextView) rootView.findViewById(R.id.town_end);

        // All five options share one listener, so the caller tells them apart by view id.
        allLook.setOnClickListener(listener);
        poorLabor.setOnClickListener(listener);
        generalLabor.setOnClickListener(listener);
        townManager.setOnClickListener(listener);
        ppLabor.setOnClickListener(listener);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        // Translucent black window background with alpha 0x88 out of 0xFF.
        ColorDrawable dw = new ColorDrawable(0x88000000);
        this.setBackgroundDrawable(dw);
        // 触摸位置在弹出框外面时关闭弹出框
        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top edge of pop_layout, in rootView coordinates, is the boundary, and an UP
                // event above it dismisses the popup. Returning true consumes every touch that
                // reaches rootView.
                int height = rootView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;

            }
        });
    }




}
