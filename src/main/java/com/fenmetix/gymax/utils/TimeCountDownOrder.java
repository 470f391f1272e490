/*
 * Countdown that shows the remaining time as days, hours, minutes and seconds followed by a
 * closing suffix, and a closed text at the end. The view is disabled on construction.
 */
package com.fenmetix.gymax.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountDownOrder extends CountDownTimer {

    TextView textView;

    public TimeCountDownOrder(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        textView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is split off the one below it: 90061 s gives 1501 min and 1 s, then 25 h and 1
        // min, then 1 day and 1 h, printed as 1天1小时01分01秒后关闭.
        int total = (int) (millisUntilFinished / 1000);
        int minute = total / 60;
        int second = total - minute * 60;
        int hour = minute / 60;
        minute = minute - hour * 60;
        int day = hour / 24;
        hour = hour - day * 24;
        String minuteStr;
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }
        String secondStr;
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }
        // With a day present the hour is always printed; without one, the hour appears only if it
        // is above zero. Days and hours are not padded, while minutes and seconds are.
        if (day > 0) {
            textView.setText(day + "天" + hour + "小时" + minuteStr + "分" + secondStr + "秒后关闭");
        } else if (hour > 0) {
            textView.setText(hour + "小时" + minuteStr + "分" + secondStr + "秒后关闭");
        } else {
            textView.setText(minuteStr + "分" + secondStr + "秒后关闭");
        }
    }

    @Override
    public void onFinish() {
        textView.setText("已关闭");
    }
}
