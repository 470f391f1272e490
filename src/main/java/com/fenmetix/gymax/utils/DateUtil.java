/*
 * Parses, formats and compares dates with SimpleDateFormat and Calendar in the device's default
 * time zone. getShortTime builds a relative label from a "yyyy-MM-dd HH:mm:ss" string, using
 * StrToDate, calculateDayStatus and isSameYear. The week and month helpers compute a period's
 * first day and shift it, then clamp the result to the start or end of day through getDayStartTime
 * and getDayEndTime. The remaining methods convert between string patterns, epoch milliseconds and
 * day numbers. Parse errors are handled in three ways: StrToDate and strToDate return null, while
 * the strToDateFormat variants throw ParseException.
 */
package com.fenmetix.gymax.utils;

import android.text.format.DateFormat;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {
    public static final long ONE_MINUTE_MILLIONS = 60 * 1000;
    /**
     * These are derived in milliseconds: one hour is 3,600,000 and one day is 86,400,000.
     */
    public static final long ONE_HOUR_MILLIONS = 60 * ONE_MINUTE_MILLIONS;
    public static final long ONE_DAY_MILLIONS = 24 * ONE_HOUR_MILLIONS;

    public static String getShortTime(String source) {
        String timeStr = "";
        Date date;
        try {
            // If parsing fails, date is null, the format call below throws, and the catch returns
            // the empty string.
            date = StrToDate(source);
            SimpleDateFormat formatter = new SimpleDateFormat(source);
            formatter.format(date);

            Date now = new Date();
            // A date in the future gives a negative gap and so lands in the first branch.
            long timeGap = now.getTime() - date.getTime();// 与现在时间相差毫秒数
            // This is the day-of-year difference only. A past day in the same year gives a
            // negative value, and yesterday gives -1.
            int dayGap = calculateDayStatus(date, now);

            if (timeGap <= 10 * ONE_MINUTE_MILLIONS) {// 10分钟之内
                timeStr = "刚刚";
            } else if (timeGap < ONE_HOUR_MILLIONS) {// 1小时之内
                // Integer division truncates. Example: a 25-minute gap gives "25分钟前", and 3 h 50
                // min in the next branch gives "3小时前".
                timeStr = timeGap / ONE_MINUTE_MILLIONS + "分钟前";
            } else if (isSameYear(date, now) && dayGap == 0) {
                timeStr = timeGap / ONE_HOUR_MILLIONS + "小时前";
            } else if (dayGap == -1) {
                // This branch checks only the day-of-year gap, not the year.
                timeStr = "昨天" + DateFormat.format("HH:mm", date);
            } else if (isSameYear(date, now) && dayGap < -1) {
                timeStr = DateFormat.format("MM-dd", date).toString();
            } else {
                timeStr = DateFormat.format("yyyy-MM-dd", date).toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * 字符串转换到时间格式
     *
     * @param dateString 需要转换的字符串
     * @return Date    返回转换后的时间
     */
    public static Date StrToDate(String dateString) {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over rather than
        // fail. A string that can't be parsed returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 判断两个日期是否同一年
     */
    public static boolean isSameYear(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        int year1 = calendar1.get(Calendar.YEAR);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int year2 = calendar2.get(Calendar.YEAR);
        if (year1 == year2) {
            return true;
        }
        return false;
    }

    /**
     * 计算两个日期在当年的天数之差
     */
    public static int calculateDayStatus(Date date1, Date date2) {
        // The year is ignored. Example: 1 March and 28 February of a non-leap year give 60 − 59 =
        // 1.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        return day1 - day2;
    }

    /**
     * 字符串日期转换成格式化日期
     *
     * @throws ParseException
     */
    public static String strToDateFormat(String invite_date) throws ParseException {
        //先转换成date格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as "20230230" with ParseException.
        // "20240305" becomes "2024年03月05日".
        formatter.setLenient(false);
        Date oldDate = formatter.parse(invite_date);
        SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy年MM月dd日");
        String serverString = newFormatter.format(oldDate);

        return serverString;
    }

    /**
     * 字符串日期转换成格式化日期 YYYY-MM-DD
     *
     * @throws ParseException
     */
    public static String strToDateFormat1(String invite_date) throws ParseException {
        //先转换成date格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setLenient(false);
        // Example: "2024-03-05" becomes "03/05".
        Date oldDate = formatter.parse(invite_date);
        SimpleDateFormat newFormatter = new SimpleDateFormat("MM/dd");
        String serverString = newFormatter.format(oldDate);

        return serverString;
    }

    /**
     * 字符串日期转换成格式化日期 YYYY-MM
     *
     * @throws ParseException
     */
    public static String strToDateFormat2(String invite_date) throws ParseException {
        //先转换成date格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        formatter.setLenient(false);
        // Example: "2024-03" becomes "2024/03".
        Date oldDate = formatter.parse(invite_date);
        SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy/MM");
        String serverString = newFormatter.format(oldDate);

        return serverString;
    }

    /**
     * 时间戳转换格式化日期
     */
    public static String timeStampToDate(String timestamp, String format) {
        // The literal text "null" is treated like a missing value and yields "".
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        // 要转换的时间戳（毫秒）
        long time = Long.valueOf(timestamp);
        // timestamp must be decimal epoch milliseconds. Non-numeric text makes Long.valueOf throw
        // NumberFormatException, which is not caught here.
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * 将 yyyy-MM 格式的字符串转为时间
     */
    public static Date strToDate(String time) {
        java.text.SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload returns null on failure instead of throwing.
        Date strtodate = formatter.parse(time, pos);
        return strtodate;
    }


    /**
     * 获取周一的日期
     *
     * @return Date
     */
    public static Date getBeginDayOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);// 获得星期，周日是第一天，周六是最后一天
        // DAY_OF_WEEK runs 1 (Sunday) to 7. Moving Sunday to 8 makes the week start on Monday.
        // Example: Wednesday (4) moves back 2 days, and Sunday moves back 6 days to the Monday
        // before it.
        if (dayofweek == 1) {
            dayofweek += 7;
        }
        cal.add(Calendar.DATE, 2 - dayofweek);// 按礼拜一是第一天计算
        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取周日的日期
     *
     * @return Date
     */
    public static Date getEndDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getBeginDayOfWeek());
        // Six days after Monday is Sunday, which is then pushed to 23:59:59.999.
        cal.add(Calendar.DAY_OF_WEEK, 6);
        return getDayEndTime(cal.getTime());
    }

    /**
     * 获取指定时间当天零点的时间戳
     */
    public static Timestamp getDayStartTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time, giving today's boundary.
        if (null != d) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Calendar.set with date and time fields leaves milliseconds untouched, so they are
        // cleared here to get exactly midnight.
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * 获取指定时间当天最后一刻的时间戳
     */
    public static Timestamp getDayEndTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static int getIntTime(Date currentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        String date = formatter.format(currentTime);
        // Returns the day of month, 1 to 31, parsed from the two-digit "dd" text.
        return Integer.parseInt(date);
    }

    //将时间戳转成Int类型（当月的日）
    public static int getIntTime(long timestamp) {
        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
        String date = new SimpleDateFormat("dd").format(timestamp);
        return Integer.parseInt(date);
    }

    /**
     * 获取当前月第一天：
     *
     * @return Date
     */
    public static Date getBeginDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the −1 on the 1-to-12 value from getNowMonth.
        c.set(getNowYear(), getNowMonth() - 1, 1);
        return getDayStartTime(c.getTime());
    }

    /**
     * 获取当前月最后一天
     *
     * @return Date
     */
    public static Date getEndDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(DateUtil.getNowYear(), DateUtil.getNowMonth() - 1, 1);
        // The maximum is read after moving to day 1 of the current month. Example: February 2024
        // gives 29.
        int day = c.getActualMaximum(Calendar.DATE);
        c.set(DateUtil.getNowYear(), DateUtil.getNowMonth() - 1, day);
        return getDayEndTime(c.getTime());
    }

    /**
     * 获取当前年
     *
     * @return int
     */
    public static Integer getNowYear() {
        Date d = new Date();
        // The cast assumes the default locale's calendar is a GregorianCalendar. Any other
        // calendar type throws ClassCastException.
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(d);
        return gc.get(Calendar.YEAR);
    }

    /**
     * 获取当前月
     *
     * @return int
     */
    public static int getNowMonth() {
        Date d = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(d);
        return gc.get(Calendar.MONTH) + 1;
    }

    /**
     * 两个日期相减得到的天数（按天统计最短为一天）
     */
    public static int getDiffDays(Date begin, Date end) {
        if (begin == null || end == null) {
            throw new IllegalArgumentException("getDiffDays param is null!");
        }

        // The division truncates toward zero and then adds 1. The same instant gives 1, 36 hours
        // apart gives 2, and an end less than a day before the begin still gives 1.
        long diff = (end.getTime() - begin.getTime())
                / (ONE_DAY_MILLIONS);
        long days = new Long(diff).intValue() + 1;
        return (int) days;
    }

}
