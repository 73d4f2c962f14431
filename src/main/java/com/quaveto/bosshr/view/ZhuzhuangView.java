/*
 * Draws an animated bar chart. setData takes integer strings, resets a drawn height for each entry
 * to zero and starts a background thread that raises those heights step by step and calls
 * postInvalidate. onDraw renders both axes, six fixed rotated category labels, fixed y-axis
 * numbers and one rounded, colored bar per entry from the current heights. The view and that
 * thread share list, newdata, maxValuePosition and runing. With a null or empty list, onDraw draws
 * only a no-data message near the bottom-right corner.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ZhuzhuangView extends View {
    private Paint linePaint;
    /**
     * Display density set in init; the dp-based insets distance and verdistance are multiplied by
     * it to get pixels.
     */
    private float scale;
    private List<String> list;
    /**
     * Left and right inset of the axes, in dp.
     */
    private int distance = 30;
    /**
     * Gap between the bottom edge and the horizontal axis, in dp.
     */
    private int verdistance = 80;
    /**
     * Y-axis labels drawn from top to bottom; they are text only and do not set the bar scale.
     */
    private int[] text = new int[]{180, 160, 140, 120, 100, 80, 60, 40, 20, 0};
    String[] xLabel = {"35岁以下", "35岁至45岁", "46岁至54岁", "55岁至59岁", "60岁至64岁", "65岁以上"};
    private int width;
    private int height;
    private String noData = "暂无数据";
    private Paint viewPaint;
    /**
     * Bar k is filled with colors[k].
     */
    private int[] colors = {-812463, -9785019, -4881215, -11039770, -554360, -2441373};
    /**
     * Heights currently drawn, one per list entry; the animation thread raises each toward its
     * parsed value.
     */
    List<Integer> newdata=new ArrayList<Integer>();
    /**
     * The animation stops once the bar at this index reaches its value. setData sets it to the
     * last index holding the largest value, so every other bar has reached its own value by then.
     */
    int maxValuePosition=0;
    int count=0;
    /**
     * Cleared by the thread once the bar at maxValuePosition is full, which ends its loop.
     */
    boolean runing=true;


    public ZhuzhuangView(Context context) {
        super(context);
        init(context);
    }

    public ZhuzhuangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZhuzhuangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Each entry must parse as an int. A null list is ignored; otherwise the bars start again from
     * zero and another animation thread starts.
     */
    public void setData(List<String> list) {
        if (list == null) {
            return;
        }
        this.list = list;

        // Starting every height at zero makes the bars grow from the base again on each new data
        // set.
        newdata.clear();
        maxValuePosition = 0;
        for(int i=0;i<list.size();i++){
            newdata.add(i,0);
            // The >= keeps the last of equal maxima, so "3", "7", "7" gives index 2.
            if (Integer.parseInt(list.get(i)) >= Integer.parseInt(list.get(maxValuePosition))) {
                maxValuePosition = i;
            }
        }

        runing = true;
        getsmooth();


    }

    private void init(Context context) {
        try {
            linePaint = new Paint();
            //消除锯齿，增加画笔光滑性
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(3);
            linePaint.setColor(0xFFD1D1D1);

            scale = context.getResources().getDisplayMetrics().density;
            viewPaint = new Paint();
            viewPaint.setAntiAlias(true);
            viewPaint.setStrokeWidth(3);
            viewPaint.setColor(0xFF000000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            width = getWidth();
            //控件高度
            height = getHeight();

            if (list != null && list.size() != 0) {



                canvas.drawLine(distance * scale, height - verdistance * scale,
                        width - distance * scale, height - verdistance * scale, linePaint);

                canvas.drawLine(width - distance  * scale - 8*scale,
                        height - verdistance * scale - 8*scale,
                        width - distance * scale, height - verdistance * scale, linePaint);

                canvas.drawLine(width - distance * scale - 8*scale ,height - verdistance * scale+8*scale,
                        width - distance * scale, height - verdistance * scale, linePaint);
                // Column spacing is the width minus 5 dp and both insets, split six ways; width
                // 1080 and scale 3 give (1080-15-180)/6 = 147 px.
                int dis=(int)((width - scale*5 - distance*2*scale)/xLabel.length);

                for (int i = 0; i < xLabel.length; i++) {
                    linePaint.setTextSize(30);
                    linePaint.setStrokeWidth(2);
                    // Rotating around the label anchor tilts the text 65 degrees, and the opposite
                    // rotate after drawing restores the canvas for the next label and for the
                    // later drawing.
                    canvas.rotate(65, distance * scale + i*dis +15*scale , height-48*scale);
                    canvas.drawText(xLabel[i], distance * scale +i*dis+15*scale, height-48*scale, linePaint);
                    canvas.rotate(-65, +distance * scale + i*dis +15*scale , height-48*scale);
                }

                //垂直时第一个坐标点
                canvas.drawLine(distance * scale+0,
                        0, distance * scale,
                        height - verdistance * scale, linePaint);
                //左边箭头
                canvas.drawLine(distance * scale,
                        0, distance * scale - 8*scale,
                        8*scale, linePaint);
                //右边箭头
                canvas.drawLine(distance * scale,
                        0, distance * scale + 8*scale,
                        8*scale, linePaint);
                //竖轴
                int disy=(int)((height - verdistance * scale)/text.length);

                // Ten rows share the height above the axis; with height 900 and scale 3, disy is
                // (900-240)/10 = 66, so tick j sits at 66*j + 66 px.
                for (int j=0;j<text.length;j++){
                    //y轴刻度线
                    canvas.drawLine(distance*scale-5*scale,disy*j+22*scale,distance*scale,disy*j+22*scale,linePaint);

                    // Three-digit labels start further left than two- and one-digit ones, so the
                    // numbers end near the axis.
                    if (text[j]>=100){
                        canvas.drawText(""+text[j],distance*scale-25*scale,disy*j+27*scale,linePaint);
                    }else if (text[j]>=10 && text[j]<100){
                        canvas.drawText(""+text[j],distance*scale-20*scale,disy*j+27*scale,linePaint);
                    }else {
                        canvas.drawText(""+text[j],distance*scale-15*scale,disy*j+27*scale,linePaint);
                    }
                }

                //柱状条

                for (int k=0;k<list.size();k++){
                    viewPaint.setColor(colors[k]);
                    viewPaint.setStyle(Paint.Style.FILL);
                    RectF rectF = new RectF();
                    rectF.left = distance*scale +k*dis+15*scale;
                    // Each unit of height adds 3.4 px above a base at 60 dp from the bottom, so a
                    // value of 100 gives a bar 340 px tall.
                    rectF.top =(float) (height - 60 * scale-newdata.get(k)*3.4);
                    rectF.right = distance*scale +k*dis+15*scale  + 20 * scale;
                    rectF.bottom = height - 60 * scale ;



                    // Bars are 20 dp wide, and their corners use a 25 px radius.
                    canvas.drawRoundRect(rectF, 25, 25, viewPaint);

                }

            } else {
                linePaint.setTextSize(20);
                // The message starts textSize times its character count from the right edge, here
                // 20*4 = 80 px.
                canvas.drawText(noData,
                        width - (linePaint.getTextSize() * noData.length()),
                        (height - linePaint.getTextSize() / 2), linePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getsmooth(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(runing){
                    Log.e("aaa","========");
                    // Each pass adds one to every bar still below its value, so the bars rise
                    // together and smaller ones stop first; each increment sleeps 1 ms.
                    for (int i=0;i<list.size();i++){


                        if (newdata.get(i)!=Integer.parseInt(list.get(i))){
                            newdata.set(i,newdata.get(i)+1);
                            try {
                                Thread.sleep(1);
                                // postInvalidate queues a redraw from this background thread,
                                // where invalidate cannot be used.
                                postInvalidate();
                                // Checked right after each increment, so the thread ends as soon
                                // as the largest bar is full.
                                if (newdata.get(maxValuePosition)==Integer.parseInt(list.get(maxValuePosition))){
                                    // 到达maxValuePosition处的值时，动画结束运行
                                    Log.e("i的值","" + i);
                                    runing=false;
                                    return;
                                }

                            } catch (Exception e) {

                            }


                        }



                    }

                }


            }
        }).start();

    }

}
