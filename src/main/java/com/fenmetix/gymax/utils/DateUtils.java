/*
 * Builds human-readable date strings with localized weekday names taken from string resources.
 * StringData formats the current time in GMT+8 with a weekday label, and dateToWeek maps a
 * "yyyy-MM-dd" string to its weekday label. Both convert Calendar's DAY_OF_WEEK numbering, where 1
 * is Sunday, to the week_one to week_seven resources, with week_seven standing for Sunday.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;

import com.fenmetix.gymax.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * These are scratch fields. StringData writes them on each call and reads them back within
     * that same call. Being static, they are shared by every thread that calls it.
     */
    private static String mYear;

    private static String mMonth;

    private static String mDay;

    private static String mWay;

    private static String hour;
    private static String minute;
    private static String second;

    public static String StringData(Context context) {
        final Calendar c = Calendar.getInstance();
        // A fixed GMT+8 zone is used rather than the device zone, so the year, day and hour are
        // those of that offset.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
        mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        minute = String.valueOf(c.get(Calendar.MINUTE));
        second = String.valueOf(c.get(Calendar.SECOND));
        // Only the time parts get a leading zero, so month and day stay unpadded. Example:
        // "2024-3-5  09:07:03" followed by the weekday label.
        if (hour.length() == 1) hour = "0" + hour;
        if (minute.length() == 1) minute = "0" + minute;
        if (second.length() == 1) second = "0" + second;
        mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        //1:周日 2:周一 3:周二 4:周三 5:周四 6:周五 7:周六
        if ("1".equals(mWay)) {

            mWay = context.getResources().getString(R.string.week_seven);
        } else if ("2".equals(mWay)) {
            mWay = context.getResources().getString(R.string.week_one);
        } else if ("3".equals(mWay)) {
            mWay = context.getResources().getString(R.string.week_two);
        } else if ("4".equals(mWay)) {
            mWay = context.getResources().getString(R.string.week_three);
        } else if ("5".equals(mWay)) {
            mWay = context.getResources().getString(R.string.week_four);
        } else if ("6".equals(mWay)) {
            mWay = context.getResources().getString(R.string.week_five);
        } else if ("7".equals(mWay)) {
            mWay = context.getResources().getString(R.string.week_six);
        }

        return mYear + "-" + mMonth + "-" + mDay + "  " + hour + ":" + minute + ":" + second + "   " + mWay;
    }

    /**
     * 根据日期返回星期
     */
    public static String dateToWeek(Context context, String datetime) {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Index 0 is Sunday (week_seven), which lines up with DAY_OF_WEEK − 1 below.
        String[] weekDays = {
                context.getResources().getString(R.string.week_seven),
                context.getResources().getString(R.string.week_one),
                context.getResources().getString(R.string.week_two),
                context.getResources().getString(R.string.week_three),
                context.getResources().getString(R.string.week_four),
                context.getResources().getString(R.string.week_five),
                context.getResources().getString(R.string.week_six)};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            // On a parse failure cal keeps the current time, so the method returns today's weekday
            // instead of failing.
            e.printStackTrace();
        }


        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        // DAY_OF_WEEK is 1 to 7, so w is already 0 to 6 and this guard only protects the array
        // index.
        if (w < 0) w = 0;
        return weekDays[w];
    }

}
