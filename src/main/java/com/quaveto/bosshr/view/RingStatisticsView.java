package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: one coloured arc per share, drawn clockwise from the top. Shares are fractions of
 * the whole ring (0.25 is a quarter); a share that is not a number is left out.
 */
public class RingStatisticsView extends View {

    private float[] percentages = new float[0];
    private int[] colors = new int[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RingStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setPercentAndColors(float[] percentages, int[] colors) {
        this.percentages = percentages == null ? new float[0] : percentages;
        this.colors = colors == null ? new int[0] : colors;
        invalidate();
    }

    /** Redraws the ring with the shares last given. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 6;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        float start = -90;
        for (int i = 0; i < percentages.length && i < colors.length; i++) {
            if (Float.isNaN(percentages[i])) {
                continue;
            }
            float sweep = percentages[i] * 360;
            paint.setColor(colors[i]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
