/*
 * Static helpers that turn date strings and epoch timestamps into display text: relative labels
 * such as minutes or hours ago, fixed-pattern date strings, same-year and same-month checks, and
 * single year, month or day fields. Parsing uses SimpleDateFormat in the default time zone and
 * locale; a parse failure is printed and leaves a null Date that is then passed to the Calendar
 * calls. The stampToDate methods expect milliseconds, while Hourmin, YearMon and MonthDay expect
 * seconds.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;

import com.fenmetix.gymax.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {


    /**
     * Parses date as yyyy-MM-dd HH:mm:ss and sorts the seconds between it and now into buckets.
     * Under a minute gives the just_now string, under an hour gives whole minutes plus
     * minutes_ago, under a day gives whole hours plus hours_ago, and anything older gives the date
     * as yyyy-MM-dd HH:mm. For example, 150 s ago gives 2 followed by minutes_ago. A date in the
     * future gives a negative difference, so it also lands in the just_now case.
     */
    public static String timeLogic(Context context, String date) {
        Calendar cal = Calendar.getInstance();
        int mill = cal.get(Calendar.DATE);
        long millisecond = cal.getTimeInMillis();
        Date dates=StrToDate(date);
        cal.setTime(dates);
        long milliseconds = cal.getTimeInMillis();
        long time = (millisecond - milliseconds) / 1000;
        StringBuffer sb = new StringBuffer();
        if ((time < 60)) {
            sb = sb.append(context.getResources().getString(R.string.just_now));
            return sb.toString();
        } else if (time >= 60 && time < 60 * 60) {
            sb = sb.append(time / 60 + context.getResources().getString(R.string.minutes_ago));
            return sb.toString();
        } else if (time >= 60 * 60 && time < 60 * 60 * 24) {
            sb = sb.append(time / (60 * 60) + context.getResources().getString(R.string.hours_ago));
            return sb.toString();
        } else {
            return DateToStr(dates);
        }
    }
    /**
     * Uses the same buckets for a millisecond timestamp with fixed Chinese labels, plus two more
     * ranges: 1 to 6 days print the whole day count, and 7 to 29 days all print one week. For
     * example, 277200 s ago is 3 days and prints 3天前. Thirty days or more fall back to
     * stampToDate.
     */
    public static String timeLogic(long date) {
        Calendar cal = Calendar.getInstance();
        int mill = cal.get(Calendar.DATE);
        long millisecond = cal.getTimeInMillis();
        long time = (millisecond - date) / 1000;
        StringBuffer sb = new StringBuffer();
        if ((time < 60)) {
            sb = sb.append("刚刚");
            return sb.toString();
        } else if (time >= 60 && time < 60 * 60) {
            sb = sb.append(time / 60 + "分钟前");
            return sb.toString();
        } else if (time >= 60 * 60 && time < 60 * 60 * 24) {
            sb = sb.append(time / (60 * 60) + "小时前");
            return sb.toString();
        }else if(time>=60*60*24 && time<60*60*24*7){
            sb = sb.append(time /( 60 * 60 * 24) + "天前");
            return sb.toString();
        }else if(time>=60*60*24*7 && time<60*60*24*30){
            sb = sb.append("1周前");
            return sb.toString();
        } else {
            return stampToDate(""+date);
        }
    }


    /**
     * Returns null, after printing the stack trace, when the text does not match yyyy-MM-dd
     * HH:mm:ss.
     */
    public static Date StrToDate(String str){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Drops the seconds, so the output has minute precision.
     */
    public static String DateToStr(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str=format.format(date);
        return str;
    }

    /*
     实现两个日期是否是同一年
      */
    public static boolean isYear(String one,String two){
        // parse(String) reads from the start of the text and ignores anything after a match, so a
        // value with a time part after the date is also accepted.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1=null;
        Date date2=null;
        try {
            date1=format.parse(one);
            date2=format.parse(two);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        Calendar calendar1=Calendar.getInstance();
        calendar.setTime(date1);
        calendar1.setTime(date2);
        int i1=calendar.get(Calendar.YEAR);
        int i2=calendar1.get(Calendar.YEAR);
        // Only the YEAR fields are compared, so the first and last day of one year count as the
        // same year.
        int year=i1-i2;//相差年数
        if (year==0){
            return true;
        }else {
            return false;
        }
    }

    /*
    实现两个日期是否是同一月
     */
    public static boolean isMonth(String one,String two){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1=null;
        Date date2=null;
        try {
            date1=format.parse(one);
            date2=format.parse(two);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        Calendar calendar1=Calendar.getInstance();
        calendar.setTime(date1);
        calendar1.setTime(date2);
        int i1=calendar.get(Calendar.YEAR);
        int i2=calendar1.get(Calendar.YEAR);
        int year=i1-i2;//相差年数
        int month1=calendar.get(Calendar.MONTH);
        int month2=calendar1.get(Calendar.MONTH);
        // The year check is needed because comparing MONTH alone would match the same month in
        // different years.
        if (year==0 && month1==month2){
            return true;
        }else {
            return false;
        }
    }
    /**
     实现日期的年月日获取  isYear: true 年：2018，false: 月：12
     */
    public static String getDate(String one,boolean isYear){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1=null;
        try {
            date1=format.parse(one);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date1);
        int i1=calendar.get(Calendar.YEAR);
        if (isYear){
            return i1+"年";
        }
        // Calendar.MONTH counts from 0, so 1 is added; a December date gives 12月.
        int month=calendar.get(Calendar.MONTH)+1;
        return month+"月";

    }
    /**
     * 获取日期中的日
     */
    public static String getDate(String one){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1=null;
        try {
            date1=format.parse(one);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date1);
        // Returns the day of the month without padding, so the fifth of a month gives 5.
        return calendar.get(Calendar.DATE)+"";
    }



    /**
     * <p>描述： 跟时间戳转换的时间</p>
     * @param s
     * @return
     * String
     */
    public static String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // s must be a decimal count of milliseconds since the epoch; non-numeric text throws
        // NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * <p>描述： 跟时间戳转换的时间</p>
     * @param s
     * @return
     * String
     */
    public static String stampToDate5(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * <p>描述： 时间戳转换的时间</p>
     * @param s
     * @return
     * String
     */
    public static String stampToDate1(String s){
        String res;
        // This pattern has no year, only month, day, hour and minute.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * <p>描述： 时间戳转换的时间</p>
     * @param s
     * @return
     * String
     */
    public static String stampToDate2(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * <p>描述： 时间戳转换的时间</p>
     * @param s
     * @return
     * String
     */
    public static String stampToDate3(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * @param time 秒级时间戳
     * 时分秒
     */
    public static String Hourmin(String time){
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        long lt = new Long(time);
        // The seconds value is read as an int, so it must be within int range or parseInt throws.
        // Multiplying by 1000L converts to milliseconds in long arithmetic, so the product does
        // not overflow an int.
        int i=Integer.parseInt(time);
        Date date = new Date(i*1000L);
        res = simpleDateFormat.format(date);
        return res;
    }
    public static String YearMon(String time){
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");

        long lt = new Long(time);
        int i=Integer.parseInt(time);
        // Takes the same seconds input as Hourmin, formatted as year and month with Chinese unit
        // suffixes.
        Date date = new Date(i*1000L);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * 月日
     */
    public static String MonthDay(String time){
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");

        long lt = new Long(time);
        int i=Integer.parseInt(time);
        // Takes the same seconds input, formatted as zero-padded month and day.
        Date date = new Date(i*1000L);
        res = simpleDateFormat.format(date);
        return res;
    }



}
