/*
 * Draws a column chart from two inputs held as fields: a Builder with labels, column count and dp
 * margins, and a list of items. Each setter swaps the reference and invalidates. onDraw works out
 * the whole layout from the current view size on every pass, so settings may be given before or
 * after layout.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Column chart. initCustomUI takes the number of columns, the y axis labels (bottom to top, spread
 * evenly from 0 to the full scale), the x axis labels and the margins (left, top, right, bottom,
 * in dp) around the plot; setItems gives the columns, each as high as its ratio of the full scale,
 * with its value above it and its label under it.
 */
public class VerticalColumnarGraphView extends View {

    private Builder builder = new Builder();
    private List<ColumnarItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public VerticalColumnarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void initCustomUI(Builder builder) {
        this.builder = builder;
        invalidate();
    }

    public void setItems(List<ColumnarItem> items) {
        this.items = items == null ? new ArrayList<ColumnarItem>() : items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = builder.left * density;
        // The top edge is lowered by one text size so that the value drawn above a full column
        // (ratio 1) still fits inside the top margin.
        float top = builder.top * density + paint.getTextSize();
        float right = getWidth() - builder.right * density;
        float bottom = getHeight() - builder.bottom * density;
        float height = bottom - top;
        paint.setColor(0xff999999);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        String[] yLabels = builder.yAxisLabels;
        for (int i = 0; i < yLabels.length; i++) {
            // Labels spread evenly from the bottom up. With 3 labels and a plot 200 px high they
            // sit at bottom, bottom-100 and bottom-200. A single label sits on the axis, which
            // avoids dividing by zero.
            float y = yLabels.length == 1 ? bottom : bottom - height * i / (yLabels.length - 1);
            canvas.drawText(yLabels[i], left - 4 * density, y, paint);
        }
        // The larger of the set column count and the item count decides the slots, so items beyond
        // the count still get one. With neither, only the axes and y labels are drawn.
        int columns = Math.max(builder.column, items.size());
        if (columns == 0) {
            return;
        }
        // Example: a 300 px plot with 3 columns gives 100 px slots. Column 1 is then centred at
        // left+150 and drawn 50 px wide, half its slot.
        float slot = (right - left) / columns;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < columns; i++) {
            float x = left + slot * i + slot / 2;
            if (i < builder.xAxisLabels.length && builder.xAxisLabels[i] != null) {
                paint.setColor(0xff999999);
                // The x label sits 2.2 text sizes below the axis, lower than the item label, so
                // both can show under one column.
                canvas.drawText(builder.xAxisLabels[i], x, bottom + paint.getTextSize() * 2.2f, paint);
            }
            if (i >= items.size()) {
                continue;
            }
            ColumnarItem item = items.get(i);
            // A ratio outside 0 to 1 is clamped and NaN counts as 0, so a column never rises above
            // the plot or hangs below the axis.
            float ratio = Float.isNaN(item.getRatio()) ? 0 : Math.max(0, Math.min(1, item.getRatio()));
            float columnTop = bottom - height * ratio;
            paint.setColor(item.getColor());
            canvas.drawRect(x - slot / 4, columnTop, x + slot / 4, bottom, paint);
            paint.setColor(0xff333333);
            if (item.getValue() != null) {
                canvas.drawText(item.getValue(), x, columnTop - 2 * density, paint);
            }
            if (item.getLabel() != null) {
                canvas.drawText(item.getLabel(), x, bottom + paint.getTextSize() + 2 * density, paint);
            }
        }
    }

    /** Settings for initCustomUI. */
    public static class Builder {
        private int column;
        private String[] yAxisLabels = new String[0];
        private String[] xAxisLabels = new String[0];
        private int left, top, right, bottom;

        public Builder setColumn(int column) {
            this.column = column;
            return this;
        }

        public Builder setYAxisLabels(String[] yAxisLabels) {
            this.yAxisLabels = yAxisLabels == null ? new String[0] : yAxisLabels;
            return this;
        }

        public Builder setXAxisLabels(String[] xAxisLabels) {
            this.xAxisLabels = xAxisLabels == null ? new String[0] : xAxisLabels;
            return this;
        }

        /** Margins around the plot in dp: left (room for the y labels), top, right, bottom. */
        public Builder setOffset(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }
    }
}
