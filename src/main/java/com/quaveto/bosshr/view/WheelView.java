package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Scrolling picker of strings. The selected item sits in the middle between two lines; dragging
 * moves the list (selecting is reported while it moves, endSelect when the finger lifts) and a tap
 * on an item above or below the middle selects it. setData, refreshData and setDefault change the
 * selection without calling the listener.
 */
public class WheelView extends View {

    private static final int SHOWN = 5;
    private ArrayList<String> data = new ArrayList<>();
    private int selected;
    private float offset;
    private float downY, lastY;
    private final float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 36 * density;
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xffcccccc);
        linePaint.setStrokeWidth(density);
    }

    /** Shows a new list and selects its first item. */
    public void setData(ArrayList<String> list) {
        data = list == null ? new ArrayList<String>() : list;
        selected = 0;
        offset = 0;
        invalidate();
    }

    /** Shows a new list (or the changed one) keeping the selected index where it still exists. */
    public void refreshData(ArrayList<String> list) {
        data = list == null ? new ArrayList<String>() : list;
        if (selected > data.size() - 1) {
            selected = Math.max(0, data.size() - 1);
        }
        offset = 0;
        invalidate();
    }

    /** Selects the item at index; an index outside the list is ignored. */
    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    /** Index of the selected item (0 for an empty list). */
    public int getSelected() {
        return Math.min(selected, Math.max(0, data.size() - 1));
    }

    /** Text of the selected item, "" for an empty list. */
    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(getSelected());
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (80 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * SHOWN), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int sel = getSelected();
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - sel) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            textPaint.setColor(i == sel ? 0xff333333 : 0xffaaaaaa);
            canvas.drawText(data.get(i), x, y - baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int before = selected;
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                // Past either end the list stops at half an item.
                offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
                if (before != selected && onSelectListener != null) {
                    onSelectListener.selecting(selected, data.get(selected));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    // A tap: the item under the finger becomes the selected one.
                    int index = selected + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    selected = Math.max(0, Math.min(data.size() - 1, index));
                }
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Told of the item in the middle while the list moves and when it comes to rest. */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
