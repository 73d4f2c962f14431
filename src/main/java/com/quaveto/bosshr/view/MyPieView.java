/*
 * Draws the PieData list as a ring chart. setData totals the values, gives each item its share of
 * 360 degrees, then starts MyAnimation, whose frames grow every angle from 0 to its share and
 * redraw. onDraw strokes one coloured arc per item, clockwise from the 3 o'clock position, and
 * stores each arc's rounded start and end angle in points. onTouchEvent turns a touch into an
 * angle around the centre in that same clockwise frame and sets select to the index whose stored
 * range holds it. onDraw paints only while isClick is false, which setData sets.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.quaveto.bosshr.bean.PieData;

import java.util.ArrayList;
import java.util.List;

// 需要调用setData(list);才能显示图
public class MyPieView extends View {
    /**
     * Running integer angles used only to fill points during onDraw.
     */
    private int startAngle;
    private int sweepAngle;
    private int width;
    private int height;
    /**
     * Sum of all values, raised to 1 when it is zero, so setData and MyAnimation never divide by
     * zero.
     */
    private int mSunValue;
    private List<PieData> mData = new ArrayList<PieData>();
    private String[] labels = { "载人机", "无人机" };
    /**
     * One Point per item, with x as the start angle and y as the end angle in degrees; setData
     * rebuilds the list and onDraw fills it, so touches need setData to have run first.
     */
    private List<Point> points;
    /**
     * onDraw draws only while this is false; setData clears it and every touch event flips it.
     */
    private boolean isClick = true;
    /**
     * Index of the last touched slice, -1 until a touch lands inside a range.
     */
    private int select = -1;
    private RectF normalOval;
    private RectF selectOval;
    private float mRadius;
    private float innerRadius;
    private float mradiusDis;
    private float smallRadus;
    private Paint mrPaint = new Paint();
    private Paint paint;
    private Paint mpPaint;
    private Paint smallPaint;
    private Paint right_paint;
    private MyAnimation myAnimation;
    private DisplayMetrics displayMetrics;

    public MyPieView(Context context) {
        this(context, null);
    }

    public MyPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mrPaint.setAntiAlias(true);
        displayMetrics = getResources().getDisplayMetrics();
        // The stroke is centred on the arc's path, so the ring spans from mRadius minus 20 to
        // mRadius plus 20 times scaledDensity.
        mrPaint.setStrokeWidth(40 * displayMetrics.scaledDensity);
        mrPaint.setStyle(Paint.Style.STROKE);
        normalOval = new RectF();
        selectOval = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        mpPaint = new Paint();
        mpPaint.setAntiAlias(true);
        mpPaint.setStyle(Paint.Style.FILL);
        mRadius = 60 * displayMetrics.scaledDensity;
        innerRadius = 20 * displayMetrics.scaledDensity;
        mradiusDis = 60 * displayMetrics.scaledDensity;
        myAnimation = new MyAnimation();
        myAnimation.setDuration(1000);
        smallPaint = new Paint();
        smallPaint.setAntiAlias(true);
        smallPaint.setStyle(Paint.Style.FILL);
        right_paint = new Paint();
        right_paint.setAntiAlias(true);
        right_paint.setStyle(Paint.Style.FILL);
        right_paint.setTextSize(12 * displayMetrics.scaledDensity);
        smallRadus = 5 * displayMetrics.scaledDensity;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        normalOval.left = (float) (getMeasuredWidth() * 0.1);
        normalOval.top = (float) (getMeasuredHeight() * 0.1);
        normalOval.right = (float) (getMeasuredWidth() * 0.9);
        normalOval.bottom = (float) (getMeasuredHeight() * 0.9);
    }

    public void setData(List<PieData> mData) {
        try {
            isClick = false;
            this.mData = mData;
            points = new ArrayList<Point>();
            mSunValue = 0;
            // The first pass sums the values and creates one empty Point per item, so points
            // matches mData in size.
            for (int i = 0; i < mData.size(); i++) {
                PieData pie = mData.get(i);
                mSunValue += pie.getValue();
                Point point = new Point();
                points.add(point);
            }

            // With an all-zero list the sum becomes 1 so the divisions stay defined; onDraw sums
            // again, finds zero and shows only the empty ring.
            if (mSunValue == 0) {
                mSunValue = 1;
            }
            float sumAngle = 0;
            for (int i = 0; i < mData.size(); i++) {
                PieData pie = mData.get(i);
                pie.setAngle(sumAngle);
                // Each angle is the item's value divided by the total, times 360; MyAnimation sets
                // every angle again on each frame.
                float percentage = (pie.getValue() / mSunValue);
                float angle = percentage * 360;
                pie.setAngle(angle);
                sumAngle += angle;
            }
            this.startAnimation(myAnimation);
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (!isClick) {
                int val = 0;
                for (int i = 0; i < mData.size(); i++) {
                    PieData pie = mData.get(i);
                    val += pie.getValue();
                }
                // A zero total draws a plain light-grey ring of the same size instead of slices.
                if (val == 0) {
                    mrPaint.setColor(0xFFF6F5FA);
                    canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, mrPaint);
                    return;
                }
                width = getWidth() / 2;
                height = getHeight() / 2;
                // A square of side 2 * mRadius centred in the view keeps the arcs circular
                // whatever the view's shape.
                RectF oval = new RectF(width - mRadius, height - mRadius, width + mRadius, height + mRadius);
                float currentAngle = 0;
                startAngle = 0;
                // Points use rounded angles while arcs use exact ones: angles 270 and 90 give the
                // points (0,270) and (270,360).
                for (int i = 0; i < mData.size(); i++) {
                    sweepAngle = Math.round(mData.get(i).getAngle());
                    points.get(i).x = startAngle;
                    points.get(i).y = startAngle + sweepAngle;
                    startAngle += sweepAngle;
                    PieData pie = mData.get(i);
                    // Items with a zero angle draw nothing but still get a zero-width range in
                    // points.
                    if (pie.getAngle() > 0) {
                        mrPaint.setColor(pie.getColor());
                        canvas.drawArc(oval, currentAngle, pie.getAngle(), false, mrPaint);
                        currentAngle += pie.getAngle();
                    }
                }
                paint.setColor(0xFFD5D6DB);
                DashPathEffect effect = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
                paint.setPathEffect(effect);
                // Dashed guide circle outside the ring: with scaledDensity equal to density its
                // outer edge is at mRadius + 20 and the guide at mRadius + 40.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius + 40 * displayMetrics.density, paint);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The flip runs on every event received, whether down, move or up, so touches switch
            // the drawing on and off.
            isClick = !isClick;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float px = event.getX();
                float py = event.getY();
                int radius = 0;
                // The four quadrant blocks give an angle from 0 to 360, measured clockwise from
                // the positive x axis because screen y grows downward; this matches drawArc. A
                // touch 50 px right of and 50 px below the centre gives atan(1) = 45, and 50 px
                // left and below gives 90 + 45 = 135. On an axis several blocks match and the last
                // one wins.
                if (px >= getMeasuredWidth() / 2 && py >= getMeasuredHeight() / 2) {
                    radius = (int) (Math.atan((py - getMeasuredHeight() / 2) * 1.0f
                            / (px - getMeasuredWidth() / 2)) * 180 / Math.PI);
                }
                if (px <= getMeasuredWidth() / 2 && py >= getMeasuredHeight() / 2) {
                    radius = (int) (90 + Math.atan((getMeasuredWidth() / 2 - px) / (py - getMeasuredHeight() / 2)) * 180
                            / Math.PI);
                }
                if (px <= getMeasuredWidth() / 2 && py <= getMeasuredHeight() / 2) {
                    radius = (int) (180 + Math.atan((getMeasuredHeight() / 2 - py) / (getMeasuredWidth() / 2 - px))
                            * 180 / Math.PI);
                }
                if (px >= getMeasuredWidth() / 2 && py <= getMeasuredHeight() / 2) {
                    radius = (int) (270 + Math.atan((px - getMeasuredWidth() / 2) / (getMeasuredHeight() / 2 - py))
                            * 180 / Math.PI);
                }
                // The first range that holds the angle wins, so a shared boundary such as 270 goes
                // to the earlier slice.
                for (int i = 0; i < points.size(); i++) {
                    Point carPoint = points.get(i);
                    if (carPoint.x <= radius && carPoint.y >= radius) {
                        select = i;
                        postInvalidate();
                        return true;
                    }
                }
                // Returning true for ACTION_DOWN keeps the rest of the gesture coming here; other
                // actions fall through to super.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Scales every angle linearly with interpolatedTime, so all slices grow together; at 0.5 a
     * 270-degree slice is drawn as 135. At 1.0 the exact shares are set, and invalidate redraws
     * each frame.
     */
    public class MyAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            try {
                if (interpolatedTime < 1.0f) {
                    for (int i = 0; i < mData.size(); i++) {
                        PieData pie = mData.get(i);
                        pie.setAngle((pie.getValue() / mSunValue) * 360 * interpolatedTime);
                    }
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        PieData pie = mData.get(i);
                        pie.setAngle((pie.getValue() / mSunValue) * 360);
                    }
                }
                invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
