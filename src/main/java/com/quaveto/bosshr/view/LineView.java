/*
 * Draws a monthly line chart with a fixed y scale from 0 to 160 and twelve month labels, with an
 * optional second series, and reveals both series point by point. onLayout measures label text to
 * place the origin (xOri, yOri) and the scroll limits. onDraw then paints the y labels, dashed
 * grid and month labels, and after them the lines and dots on an offscreen layer. setData passes
 * the input strings to a worker thread that copies them every 200ms into the lists onDraw reads,
 * and both sides lock the view's monitor. Horizontal drags move xInit between minXInit and
 * maxXInit to scroll the chart.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.quaveto.bosshr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */

public class LineView extends View {

    /**
     * xyPaint draws the dashed grid, xyTextPaint the axis labels, and linePaint both series and
     * their dots; each drawing step sets linePaint's style and color again before using it.
     */
    private Paint xyPaint, xyTextPaint, linePaint;
    private int width, height;//控件宽高
    private int xOri, yOri; //原点坐标
    /**
     * Horizontal spacing in pixels between neighbouring months; the constructor sets it to 35dp,
     * and a styled attribute can replace it.
     */
    private int interval = 20;  //刻度间隔
    private int xylinecolor = Color.BLACK;  //坐标轴颜色
    private int xylinewidth = 3;            //坐标轴粗细
    private int xytextcolor = 0xff578adf;   //坐标轴文字颜色
    private int xytextsize = 18;            //坐标轴文字大小
    private int linecolor = 0xffaaee00;     //折线颜色
    private int bgcolor;                    //控件背景色
    /**
     * When false the view handles drags itself and scrolls the chart; when true, touches go to the
     * default View handling and the chart does not move.
     */
    private boolean isScroll = false;
    private float startX;
    /**
     * X of the first month's tick; dragging changes it, and every point and month label is placed
     * relative to it.
     */
    private int xInit;  //滑动后x轴坐标原点
    /**
     * Drags are clamped between minXInit and maxXInit, and onLayout computes both.
     */
    private int maxXInit;   //滑动的最大坐标
    private int minXInit;   //滑动的最小坐标
    private int selectIndex; //选中点
    /**
     * The current worker keeps running only while this field still refers to it, so starting a new
     * worker stops the previous one.
     */
    private volatile Thread thread;

    /**
     * Y-axis labels; the last entry is the value that maps to 90% of yOri above the origin.
     */
    private int[] yValue = {0, 20, 40, 60, 80, 100, 120, 140, 160};
    /**
     * Month numbers for the x-axis; how many there are decides how far the chart can scroll.
     */
    private int[] xValue = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /**
     * Raw inputs from setData for the first and second series; the worker copies their items into
     * value and mlist, where they are parsed as integers when drawn.
     */
    private List<String> value1 = new ArrayList<>();
    private List<String> mlist1 = new ArrayList<>();
    /**
     * The copies that are actually drawn; they grow while the worker appends to them and are
     * guarded by this view's monitor.
     */
    private List<String> value = new ArrayList<>();
    private List<String> mlist = new ArrayList<>();
    /**
     * The worker clears this once the copies match the inputs; it is volatile so the worker sees
     * the reset that setThread makes on the calling thread.
     */
    private volatile boolean isRun = true;

    private Rect xValueRect;

    /**
     * Display density, used for every dp-to-pixel conversion in layout and drawing.
     */
    private float scale;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = context.getResources().getDisplayMetrics().density;
        // The density has to be known before init, so the 35dp default exists and a styled
        // attribute can still replace it.
        interval = (int) (35 * scale);
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            // Reads the chartView attributes from XML or a style; if anything throws, the defaults
            // stay in place.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.chartView, defStyleAttr, 0);
            int n = array.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = array.getIndex(i);
                switch (attr) {
                    // Only attributes that are actually set get visited. Index 0 is the background
                    // color, 1 the month spacing, 2 the scroll flag, 3 the first line's color, 4
                    // and 5 the grid color and width, and 6 and 7 the label color and size.
                    case 0:
                        bgcolor = array.getColor(attr, bgcolor);
                        break;
                    case 1:
                        // The fallback passes the current pixel value through unchanged
                        // (COMPLEX_UNIT_PX), so if the dimension is absent the existing interval
                        // stays.
                        interval = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics()));
                        break;
                    case 2:
                        isScroll = array.getBoolean(attr, isScroll);
                        break;
                    case 3:
                        linecolor = array.getColor(attr, linecolor);
                        break;
                    case 4:
                        xylinecolor = array.getColor(attr, xylinecolor);
                        break;
                    case 5:
                        xylinewidth = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xylinewidth, getResources().getDisplayMetrics()));
                        break;
                    case 6:
                        xytextcolor = array.getColor(attr, xytextcolor);
                        break;
                    case 7:
                        xytextsize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics()));
                        break;
                }
            }
            array.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after init, because each paint copies the width, size and colors that the
     * attributes may have changed.
     */
    private void initPaint() {
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);
        xyPaint.setStrokeWidth(xylinewidth);
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(xylinecolor);

        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);
        xyTextPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(xylinewidth);
        linePaint.setColor(xytextcolor);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Geometry is recomputed only when the bounds change, and each recompute also resets the
        // scroll position in xInit.
        if (changed) {
            try {
                width = getWidth();
                height = getHeight();
                // The widest y label, never narrower than "000", decides the left margin.
                float yws = getTextBounds("000", xyTextPaint).width();
                Rect yRect;
                for (int i = 0; i < yValue.length; i++) {
                    yRect = getTextBounds(yValue[i] + "", xyTextPaint);
                    if (yRect.width() > yws)
                        yws = yRect.width();
                }

                int yInterval = dpTopx(2);
                int xInterval = dpTopx(3);

                // Origin x leaves room for the widest y label, two 2dp gaps and the axis width.
                // For example, at density 2 with a 30px label and a 3px axis: 30 + 4 + 4 + 3 = 41.
                xOri = (int) (yws + yInterval + yInterval + xylinewidth);
                // The tallest month label, measured against "000" as a minimum, decides the bottom
                // margin used for yOri.
                xValueRect = getTextBounds("000", xyTextPaint);
                float xhs = xValueRect.height();

                Rect xRect;
                for (int i = 0; i < xValue.length; i++) {
                    xRect = getTextBounds(xValue[i] + "", xyTextPaint);
                    if (xRect.height() > xhs)
                        xhs = xRect.height();

                    if (xRect.width() > xValueRect.width())
                        xValueRect = xRect;
                }
                // Origin y sits above the month labels: the height minus the label height, a 2dp
                // gap, a 3dp gap and the axis width.
                yOri = (int) (height - yInterval - xhs - xInterval - xylinewidth);
                // Puts the first month one interval right of the y axis; the same position is the
                // right-hand drag limit.
                xInit = xOri + interval;
                // The leftmost scroll position puts the last month's tick at 90% of the plot
                // width. With width 1080, xOri 41, interval 70 and 12 months this gives 1080 -
                // 103.9 - 770 = 206. Here 12 × 70 = 840 is not more than 1039, so onTouchEvent
                // never scrolls.
                minXInit = (int) (width - (width - xOri) * 0.1f - (interval * (xValue.length - 1)));
                maxXInit = xOri + interval;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Rounds density × dp to the nearest pixel; for example, 3dp at density 2.75 gives (int)(8.25
     * + 0.5) = 8.
     */
    private int dpTopx(int dp) {
        return (int) (scale * dp + 0.5f);
    }

    /**
     * Measures the text into a new Rect, so callers can keep the result.
     */
    private Rect getTextBounds(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid and labels are drawn first so the lines and dots lie on top of them.
        drawXY(canvas);
        drawBrokenLineAndPoint(canvas);
    }

    /**
     * Synchronized on this view like append, so the worker cannot add to value or mlist while they
     * are being read here.
     */
    private synchronized void drawBrokenLineAndPoint(Canvas canvas) {
        try {
            if (xValue.length <= 0)
                return;
            // Draws into an offscreen layer so the CLEAR rectangle below erases only chart content
            // and not what lies under the view.
            int layerId = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            drawBrokenLine(canvas);
            drawBrokenPoint(canvas);
            // 清除y轴左侧区域内的折线
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(bgcolor);
            // CLEAR erases pixels whatever the paint color, which removes line parts scrolled left
            // of the y axis; the xfermode is removed straight after so later draws with linePaint
            // are unaffected.
            linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRect(new RectF(0, 0, xOri, height), linePaint);
            linePaint.setXfermode(null);
            // Composites the trimmed layer back onto the view's canvas.
            canvas.restoreToCount(layerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the dots for vertices 1 to n-1 of each series; drawBrokenLine draws the dot for vertex
     * 0.
     */
    private void drawBrokenPoint(Canvas canvas) {
        try {
            for (int i = 0; i < value.size() - 1; i++) {
                // Matches the x of vertex i+1 in drawBrokenLine, which is xInit +
                // interval*((i+1)-1) + 20dp.
                float x = xInit + interval * i + 20 * scale;
                float y;
                if (value.size() > 0) {
                    // The base height is yOri - 0.9*yOri*v/160, lifted 18dp more for values above
                    // 100 and 3dp otherwise. For example, yOri 400, density 2 and v 80 give 400 -
                    // 6 - 180 = 214.
                    if (Integer.parseInt(value.get(i + 1)) > 100) {
                        y = yOri - 18 * scale - yOri * 0.9f * Integer.parseInt(value.get(i + 1)) / yValue[yValue.length - 1];
                    } else {
                        y = yOri - 3 * scale - yOri * 0.9f * Integer.parseInt(value.get(i + 1)) / yValue[yValue.length - 1];
                    }
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0xfffd566a);
                    canvas.drawCircle(x, y, 5 * scale, linePaint);
                }
            }
            for (int i = 0; i < mlist.size() - 1; i++) {
                float x = xInit + interval * i + 20 * scale;
                float y;
                if (mlist.size() > 0) {
                    if (Integer.parseInt(mlist.get(i + 1)) > 100) {
                        y = yOri - 18 * scale - yOri * 0.9f * Integer.parseInt(mlist.get(i + 1)) / yValue[yValue.length - 1];
                    } else {
                        y = yOri - 3 * scale - yOri * 0.9f * Integer.parseInt(mlist.get(i + 1)) / yValue[yValue.length - 1];
                    }
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0xfffd566a);
                    canvas.drawCircle(x, y, 5 * scale, linePaint);
                }
            }
        } catch (
                Exception e
                )

        {
            e.printStackTrace();
        }

    }

    /**
     * Builds one path per series. Vertex 0 sits at xInit - 20dp and vertex i at xInit +
     * interval*(i-1) + 20dp, so the first gap is 40dp and each later gap is one interval.
     */
    private void drawBrokenLine(Canvas canvas) {
        try {
            Path path = null;
            if (value.size() > 0) {
                path = new Path();
                float y;
                // Values over 100 are lifted an extra 18dp here as well; a list with one item
                // gives only a moveTo and its dot.
                if (Integer.parseInt(value.get(0)) > 100) {
                    path.moveTo(xInit - 20 * scale,
                            y = yOri - 18 * scale - yOri * 0.9f * Integer.parseInt(value.get(0)) / yValue[yValue.length - 1]);
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0xfffd566a);
                    canvas.drawCircle(xInit - 20 * scale, y, 5 * scale, linePaint);
                } else {
                    // For v up to 100 the height is yOri - 0.9*yOri*v/160; for example, yOri 400
                    // and v 80 give 400 - 180 = 220.
                    path.moveTo(xInit - 20 * scale, y = yOri - yOri * 0.9f * Integer.parseInt(value.get(0)) / yValue[yValue.length - 1]);
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0xfffd566a);
                    canvas.drawCircle(xInit - 20 * scale, y, 5 * scale, linePaint);
                }
                // Starts at 1 because moveTo already placed item 0.
                for (int i = 1; i < value.size(); i++) {
                    if (Integer.parseInt(value.get(i)) > 100) {
                        path.lineTo(xInit + interval * (i - 1) + 20 * scale,
                                yOri - 18 * scale - yOri * 0.9f * Integer.parseInt(value.get(i)) / yValue[yValue.length - 1]);
                    } else {
                        path.lineTo(xInit + interval * (i - 1) + 20 * scale,
                                yOri - yOri * 0.9f * Integer.parseInt(value.get(i)) / yValue[yValue.length - 1]);
                    }
                }
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(linecolor);
                canvas.drawPath(path, linePaint);
            }
            // The second series uses the same geometry as the first but is stroked in red.
            if (mlist.size() > 0) {
                Path path1 = new Path();
                float y;
                if (Integer.parseInt(mlist.get(0)) > 100) {
                    path1.moveTo(xInit - 20 * scale,
                            y = yOri - 18 * scale - yOri * 0.9f * Integer.parseInt(mlist.get(0)) / yValue[yValue.length - 1]);
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0xfffd566a);
                    canvas.drawCircle(xInit - 20 * scale, y, 5 * scale, linePaint);
                } else {
                    path1.moveTo(xInit - 20 * scale, y = yOri - yOri * 0.9f * Integer.parseInt(mlist.get(0)) / yValue[yValue.length - 1]);
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(0xfffd566a);
                    canvas.drawCircle(xInit - 20 * scale, y, 5 * scale, linePaint);
                }
                for (int i = 1; i < mlist.size(); i++) {
                    if (Integer.parseInt(mlist.get(i)) > 100) {
                        path1.lineTo(xInit + interval * (i - 1) + 20 * scale,
                                yOri - 18 * scale - yOri * 0.9f * Integer.parseInt(mlist.get(i)) / yValue[yValue.length - 1]);
                    } else {
                        path1.lineTo(xInit + interval * (i - 1) + 20 * scale,
                                yOri - yOri * 0.9f * Integer.parseInt(mlist.get(i)) / yValue[yValue.length - 1]);
                    }
                }
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(0xffff0000);
                canvas.drawPath(path1, linePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawXY(Canvas canvas) {
        try {
            // Y-label step is yOri divided by 8 in integer math, minus 0.5, then truncated; for
            // example, yOri 400 gives (int)(50 - 0.5) = 49px.
            int yDecs = Integer.valueOf((int) ((yOri / (yValue.length - 1)) - 0.5)); // y轴刻度的长度

            // 画y轴
            for (int i = 0; i < yValue.length; i++) {
                xyTextPaint.setColor(xytextcolor);
                xyTextPaint.setTextSize(7 * scale);
                String text = yValue[i] + "";
                Rect rect = getTextBounds(text, xyTextPaint);
                // Each label is right-aligned 2dp left of the axis and centred on its step; labels
                // above the first are moved down another 6dp.
                if (i == 0)
                    canvas.drawText(text, 0, text.length(), xOri - xylinewidth - dpTopx(2) - rect.width(), yOri - yDecs * i + rect.height() / 2, xyTextPaint);
                else
                    canvas.drawText(text, 0, text.length(), xOri - xylinewidth - dpTopx(2) - rect.width(), yOri - yDecs * i + rect.height() / 2 + 6 * scale, xyTextPaint);

            }
            // Grid rows are spaced by the whole view height over 8, not by yOri.
            int yings = height / (yValue.length - 1);
            // Each row switches the view to a software layer, where the dash effect applies to
            // drawLine, then draws a grey line (6px on, 6px off) from 6dp right of xOri to the
            // right edge. The bottom row (i = 8) moves up 9dp, rows 6 and 7 stay put, and the rest
            // move down 6dp.
            for (int i = 0; i < yValue.length; i++) {
                // 画水平虚线
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                xyPaint.setColor(0xffcccdcf);
                DashPathEffect effect = new DashPathEffect(new float[]{6, 6, 6, 6}, 0);
                xyPaint.setPathEffect(effect);
                if (i == yValue.length - 1) {
                    canvas.drawLine(xOri + 6 * scale, yings * i - 9 * scale, width, yings * i - 9 * scale, xyPaint);
                } else if (i == yValue.length - 2 || i == yValue.length - 3) {
                    canvas.drawLine(xOri + 6 * scale, yings * i, width, yings * i, xyPaint);
                } else {
                    canvas.drawLine(xOri + 6 * scale, yings * i + 6 * scale, width, yings * i + 6 * scale, xyPaint);
                }
            }
            // Month labels scroll with xInit; any label whose tick has moved left of xOri is
            // skipped.
            for (int i = 0; i < xValue.length; i++) {
                float x = xInit + interval * i;
                // 画x轴
                if (x >= xOri) {
                    xyTextPaint.setColor(xytextcolor);
                    xyTextPaint.setTextSize(7 * scale);
                    String text = xValue[i] + "月";
                    Rect rect = getTextBounds(text, xyTextPaint);
                    if (i == 0) {
                        // The first month is fixed 20dp from the left edge instead of following
                        // xInit; the others are centred on their tick and moved 20dp left.
                        canvas.drawText(text, 0, text.length(), 20 * scale, yOri + xylinewidth + dpTopx(2) + rect.height(), xyTextPaint);
                    } else {
                        canvas.drawText(text, 0, text.length(), x - rect.width() / 2 - 20 * scale, yOri + xylinewidth + dpTopx(2) + rect.height(), xyTextPaint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int sp2px(float spVal) {
        return (int) (scale * spVal + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Returns true for every event it handles itself, so the view keeps getting the whole
            // gesture.
            if (isScroll) {
                return super.onTouchEvent(event);
            } else {
                // Stops the parent, such as a scrolling container, from taking over the gesture
                // until UP or CANCEL gives control back.
                getParent().requestDisallowInterceptTouchEvent(true);
                obtainVelocityTracker(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Scrolling happens only when the months need more room than the plot
                        // area; for example, 12 months at 70px need 840px, so any plot narrower
                        // than that can scroll.
                        if (xValue.length * interval > width - xOri) {
                            // Uses the movement since the previous event and then advances startX,
                            // so each MOVE applies only its own distance. For example, xInit 111
                            // with minXInit -300 and moveX -50 gives 61, while moveX -500 clamps
                            // to -300.
                            float moveX = event.getX() - startX;
                            startX = event.getX();
                            if (xInit + moveX < minXInit) {
                                xInit = minXInit;
                            } else if (xInit + moveX > maxXInit) {
                                xInit = maxXInit;
                            } else {
                                xInit += moveX;
                            }
                            invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The gesture has ended, so the parent may intercept again and the tracker
                        // is released; CANCEL below does the same.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        recycleVelocityTracker();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        getParent().requestDisallowInterceptTouchEvent(false);
                        recycleVelocityTracker();
                        break;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private VelocityTracker mVelocityTracker;

    private void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void clickAction(MotionEvent event) {
        try {
            int touchInterval = dpTopx(8);
            float x = event.getX();
            float y = event.getY();

            float ponitx;
            float pointy;
            Rect rect;
            for (int i = 0; i < xValue.length; i++) {
                ponitx = xInit + interval * i;
                pointy = yOri - yOri * 0.9f * Integer.parseInt(value.get(xValue[i])) / yValue[yValue.length - 1];
                if (x >= ponitx - touchInterval && x <= ponitx + touchInterval
                        && y >= pointy - touchInterval && y <= pointy + touchInterval && selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
                rect = getTextBounds(xValue[i] + "", xyTextPaint);
                ponitx = (float) (xInit + interval * i);
                pointy = yOri + xylinewidth + dpTopx(2);
                if (x >= ponitx - rect.width() / 2 - touchInterval && x <= ponitx + rect.width() + touchInterval / 2
                        && y >= pointy - touchInterval && y <= pointy + rect.height() + touchInterval && selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list keeps the previous input; the list is stored as given, and then the reveal
     * starts again from empty.
     */
    public void setData(List<String> list) {
        if (list != null)
            this.value1 = list;
        setThread();

    }

    /**
     * Two-series form; either argument may be null to keep that series' previous input.
     */
    public void setData(List<String> list1, List<String> list2) {
        if (list1 != null)
            this.value1 = list1;
        if (list2 != null)
            this.mlist1 = list2;
        setThread();
    }

    public void setThread() {
        // Copies one item every 200ms into value or mlist and redraws with postInvalidate, since
        // this is not the UI thread. When both series are present, the redraw waits until both
        // have been copied. The loop ends once the copied sizes match the inputs or a newer call
        // replaces the thread; each call clears the copies and sets isRun back to true.
        if (thread != null)
            thread.interrupt();
        // The interrupt wakes the old worker from sleep. Because the field is nulled under the
        // lock that append also takes, that worker cannot add to the cleared lists, and its loop
        // condition fails.
        synchronized (this) {
            thread = null;
            value.clear();
            mlist.clear();
        }
        isRun = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Stops when isRun is cleared or when the field no longer points to this worker's
                // thread.
                while (isRun && thread == Thread.currentThread()) {
                    try {
                        // With both series, every item of value1 is copied first and then every
                        // item of mlist1, 200ms apart; 12 + 12 items take about 4.8s before the
                        // redraw.
                        if (value1.size() > 0 && mlist1.size() > 0) {
                            for (int i = 0; i < value1.size(); i++) {
                                Thread.sleep(200);
                                append(value, value1.get(i));
                            }
                            for (int i = 0; i < mlist1.size(); i++) {
                                Thread.sleep(200);
                                append(mlist, mlist1.get(i));
                            }
                            postInvalidate();
                        }
                        if (mlist1.size() > 0 && value1.size() == 0) {
                            for (int i = 0; i < mlist1.size(); i++) {
                                Thread.sleep(200);
                                append(mlist, mlist1.get(i));
                                postInvalidate();
                            }
                        }
                        if (mlist1.size() == 0 && value1.size() > 0) {
                            for (int i = 0; i < value1.size(); i++) {
                                Thread.sleep(200);
                                append(value, value1.get(i));
                                postInvalidate();
                            }
                        }
                        if (value1.size() > 0 && mlist1.size() > 0 && value.size() == value1.size() && mlist.size() == mlist1.size()) {
                            isRun = false;
                        }
                        if (value1.size() > 0 && mlist1.size() == 0 && value.size() == value1.size()) {
                            isRun = false;
                        }
                        if (value1.size() == 0 && mlist1.size() > 0 && mlist.size() == mlist1.size()) {
                            isRun = false;
                        }
                        Log.e("aaa", isRun + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Adds the item only when the caller is the current worker; it shares the monitor with drawing
     * and with the clearing in setThread, so the lists never change mid-draw.
     */
    private synchronized void append(List<String> list, String item) {
        if (thread == Thread.currentThread())
            list.add(item);
    }

}
