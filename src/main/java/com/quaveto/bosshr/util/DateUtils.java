/*
 * Builds the string lists a date and time picker shows, and the indexes that select today in them.
 * The hour, minute, month and default day lists are zero-padded; the lists from
 * getdayByYearAndMonth, getNewDaysByYearAndMonth and getCurNewMonth are not. getNewYear and
 * getCurNewMonth together offer the current month and the three before it, and getCurNewMonth
 * relies on the static oldMonth written by an earlier call for the previous year.
 */
package com.quaveto.bosshr.util;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 时间选择器的数据
 */

public class DateUtils {
    /**
     * 时
     *
     * @return
     */
    public static ArrayList<String> gethour() {
        ArrayList<String> strings = new ArrayList<>();
        // 0 to 23 becomes 00 to 23, so every entry is two characters, matching the padding the
        // index lookups build.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                strings.add("0" + i);
            } else
                strings.add(i + "");
        }
        return strings;
    }

    /**
     * 分
     *
     * @return
     */
    public static ArrayList<String> getminute() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                strings.add("0" + i);
            } else
                strings.add(i + "");
        }
        return strings;
    }

    /**
     * 月
     *
     * @return
     */
    public static ArrayList<String> getmonth() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                strings.add("0" + i);
            } else
                strings.add(i + "");
        }
        return strings;
    }

    /**
     * 默认的天数（1到31）
     *
     * @return
     */
    public static ArrayList<String> getDefaultDays() {
        ArrayList<String> strings1 = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            if (i < 10) {
                strings1.add("0" + i);
            } else {
                strings1.add(i + "");
            }
        }
        return strings1;
    }

    /**
     * 年
     *
     * @return
     */
    public static ArrayList<String> getYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        //数组
        ArrayList<String> tvValue = new ArrayList<>();
        // Counting i down from 80 makes the list run upward from 1970 to 2050, 81 entries,
        // whatever the current year is.
        for (int i = 80; i >= 0; i--) {
            tvValue.add((2050 - i) + "");
        }
        return tvValue;
    }


    //根据年月拿天
    public static ArrayList<String> getdayByYearAndMonth(int year, int month) {
        ArrayList<String> tvValue = new ArrayList<>();
        //获取月的天数
        int daysByYearAndMonth = getDaysByYearAndMonth(year, month);

            // Unpadded 1 to N, for example 29 entries for February of a leap year.
            for (int i = 1; i <= daysByYearAndMonth; i++) {
                tvValue.add(i + "");
            }

        return tvValue;
    }


    public static int getDaysByYearAndMonth(int year, int month) {
        if (2 == month) {
            // Leap when divisible by 4 but not by 100, or divisible by 400: 1900 gives 28 and 2000
            // gives 29. Any other month, including invalid values such as 13, gives 31.
            return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) ? 29 : 28;
        } else if (4 == month || 6 == month || 9 == month || 11 == month) {
            return 30;
        } else {
            return 31;
        }
    }

    /**
     * 获取年的当前位置
     *
     * @return
     */
    public static int getCurYearIndex() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        ArrayList<String> years = getYear();
        // Searches getYear's list; a year outside 1970 to 2050 falls back to index 0.
        for (int i = 0; i < years.size(); i++) {
            if ((year + "").equals(years.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取月的当前位置
     *
     * @return
     */
    public static int getCurMonthIndex() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        // Padded to match getmonth's entries, so the result equals the month minus 1; March gives
        // index 2.
        String strmonth = month < 10 ? "0" + month : month + "";
        ArrayList<String> months = getmonth();
        for (int i = 0; i < months.size(); i++) {
            if (strmonth.equals(months.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取日的当前位置
     *
     * @return
     */
    public static int getCurdayIndex() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Uses the same padding as getDefaultDays, so day 9 matches "09" at index 8.
        String strday = day < 10 ? "0" + day : day + "";
        ArrayList<String> days = getDefaultDays();
        for (int i = 0; i < days.size(); i++) {
            if (strday.equals(days.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 拿年份
     *
     * @return
     */
    public static ArrayList<String> getNewYear() {
        ArrayList<String> years = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int curmonth = cal.get(Calendar.MONTH) + 1;
        // In months 1 to 3 the four-month window reaches into the previous year, so both years are
        // listed; otherwise only the current year is.
        if (curmonth - 3 <= 0) {
            int curYear = cal.get(Calendar.YEAR);
            years.add((curYear - 1) + "");
            years.add(curYear + "");
        } else {
            years.add(cal.get(Calendar.YEAR) + "");
        }
        return years;
    }


    /**
     * Static. It is written only by the previous-year branch of getCurNewMonth; the current-year
     * branch lists 1 through the current month either way.
     */
    static int oldMonth ;
    //根据年限的长度和三个月最后一个月显示
    public static ArrayList<String> getCurNewMonth(int year) {
        int size = getNewYear().size();
        Calendar calendar = Calendar.getInstance();
        int calyear = calendar.get(Calendar.YEAR);
        ArrayList<String> month = new ArrayList<>();
        // More than one year means the current month is 1 to 3.
        if(size>1){
            if(calyear - year == 1){
                 //需要计算12月应该显示的个数
                int l = Math.abs(calendar.get(Calendar.MONTH)+1 -3);
                oldMonth = l;
                for(int i = l ; i >= 0;i--){
                    month.add((12 - i)+"");
                }
            }else{
                if(oldMonth >0 ){
                    for (int i = 1; i <= calendar.get(Calendar.MONTH) + 1; i++) {
                        month.add(i + "");
                    }
                }else {
                    int i = calendar.get(Calendar.MONTH) + 1;
                    int l = i - 1;
                    for (int j = l; j >= 0; j--) {
                        month.add((i - j) + "");
                    }
                }
            }
        }else {
            int curmonth = Math.abs(calendar.get(Calendar.MONTH)+1);

            // Always true in this branch, since a single year means the current month is above 3;
            // lists the current month and the three before it, so June gives 3 to 6.
            if(curmonth - 3 > 0){
                for(int i = 3 ; i >= 0;i--){
                    month.add((curmonth - i)+"");
                }
            }
        }
        return month;
    }

        //本月从1号到今天的天数
    public static ArrayList<String> getNewDaysByYearAndMonth(){
        ArrayList<String> strings = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH); //获取当前天
        // Lists 1 through today, so on the 5th the list is 1 to 5.
        for(int i = 1 ; i < (day +1);i++){
            strings.add(i+"");
        }
        return strings;

    }

}
