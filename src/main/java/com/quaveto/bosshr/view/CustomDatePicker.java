package com.quaveto.bosshr.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog: wheels for year, month, day, hour and minute (tagged "year",
 * "month", "day", "hour", "minute"), limited to the range from startDate to endDate (both
 * "yyyy-MM-dd HH:mm"). show(time) opens it on time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"); "确定"
 * hands the chosen time as "yyyy-MM-dd HH:mm" to the ResultHandler and closes it, "取消" only
 * closes it.
 */
public class CustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    /** The endDate given to the constructor, as given. */
    protected final String endDate;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[5];
    /** First value of each wheel's list: year, month, day, hour, minute. */
    private final int[] first = new int[5];

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate, 0);
    }

    /** yearsAfterEnd lets the wheels run that many years past endDate. */
    protected CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate, int yearsAfterEnd) {
        this.handler = handler;
        this.endDate = endDate;
        start = parse(startDate);
        end = parse(endDate);
        end.add(Calendar.YEAR, yearsAfterEnd);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView title = button(context, "选择时间");
        TextView confirm = button(context, "确定");
        title.setTextColor(0xff333333);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        String[] tags = {"year", "month", "day", "hour", "minute"};
        for (int i = 0; i < 5; i++) {
            final int field = i;
            wheels[i] = new WheelView(context);
            wheels[i].setTag(tags[i]);
            wheels[i].setOnSelectListener(new WheelView.OnSelectListener() {
                @Override
                public void endSelect(int id, String text) {
                    // A new year, month, day or hour changes which values the wheels after it offer.
                    if (field < 4) {
                        fill(field + 1, read());
                    }
                }

                @Override
                public void selecting(int id, String text) {
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] value = read();
                String time = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                        value[0], value[1], value[2], value[3], value[4]);
                CustomDatePicker.this.handler.handle(check(time));
                dialog.dismiss();
            }
        });
    }

    /** What the ResultHandler receives for the chosen time; here the time itself. */
    protected String check(String time) {
        return time;
    }

    /** Opens the picker on time, kept within the range. */
    public void show(String time) {
        Calendar at = parse(time);
        if (at.before(start)) {
            at = (Calendar) start.clone();
        } else if (at.after(end)) {
            at = (Calendar) end.clone();
        }
        fill(0, new int[]{at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH),
                at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)});
        dialog.show();
    }

    /** Shows (true) or hides (false) the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        wheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The wheels here always stop at both ends, which is what false asks for. */
    public void setIsLoop(boolean isLoop) {
    }

    /** Values now selected on the wheels, the day kept within its month. */
    private int[] read() {
        int[] value = new int[5];
        for (int i = 0; i < 5; i++) {
            value[i] = first[i] + wheels[i].getSelected();
        }
        Calendar month = Calendar.getInstance();
        month.set(value[0], value[1] - 1, 1);
        value[2] = Math.min(value[2], month.getActualMaximum(Calendar.DAY_OF_MONTH));
        return value;
    }

    /**
     * Refills the wheels from field on with the values the range allows, selecting value[i] (or
     * the nearest allowed value) on each.
     */
    private void fill(int from, int[] value) {
        int[] lo = {start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)};
        int[] hi = {end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH),
                end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE)};
        Calendar month = Calendar.getInstance();
        int[] max = {hi[0], 12, 31, 23, 59};
        int[] min = {lo[0], 1, 1, 0, 0};
        // While every field before i equals the start (or end) of the range, field i is bounded by it.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 5; i++) {
            int low = atStart ? lo[i] : min[i];
            int high = atEnd ? hi[i] : max[i];
            value[i] = Math.max(low, Math.min(high, value[i]));
            if (i >= from) {
                ArrayList<String> list = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    list.add(String.format(Locale.CHINA, i == 0 ? "%04d" : "%02d", v));
                }
                first[i] = low;
                wheels[i].refreshData(list);
                wheels[i].setDefault(value[i] - low);
            }
            atStart &= value[i] == lo[i];
            atEnd &= value[i] == hi[i];
            if (i == 1) {
                month.set(value[0], value[1] - 1, 1);
                max[2] = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        }
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(0xff3f89f6);
        view.setText(text);
        return view;
    }

    /** Reads "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; anything else gives the current time. */
    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        String text = time == null ? "" : time.trim();
        try {
            calendar.setTime(new SimpleDateFormat(text.length() > 10 ? FORMAT : "yyyy-MM-dd", Locale.CHINA).parse(text));
        } catch (ParseException e) {
            // keeps the current time
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Receives the chosen time. */
    public interface ResultHandler {
        void handle(String time);
    }
}
