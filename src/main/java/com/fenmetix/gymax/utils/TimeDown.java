/*
 * Countdown that shows the remaining time as mm:ss and, when time runs out, hands control to a
 * caller-supplied TimeDownFinish instead of writing a final text. The view is disabled on
 * construction and stays disabled, so re-enabling or updating it at the end is up to the callback.
 */
package com.fenmetix.gymax.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeDown extends CountDownTimer {
    TextView textView;
    TimeDownFinish timeDownFinish;

    /**
     * @param millisInFuture 倒计时总时长（毫秒）
     * @param countDownInterval 回调间隔（毫秒）
     * @param textView 显示剩余时间的控件
     * @param timeDownFinish 倒计时结束回调
     */
    public TimeDown(long millisInFuture, long countDownInterval, TextView textView,TimeDownFinish timeDownFinish) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.timeDownFinish = timeDownFinish;
        textView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Uses the same split as the other mm:ss timers: 61000 ms gives 01:01.
        int total = (int) (millisUntilFinished / 1000);
        int minute = total / 60;
        String minuteStr;
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }
        int second = total - minute * 60;
        String secondStr;
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }
        textView.setText(minuteStr + ":" + secondStr);
    }

    @Override
    public void onFinish() {
        // The callback is called without a null check, so a non-null TimeDownFinish is required.
        timeDownFinish.onTimeDownFinish();
    }


    public interface TimeDownFinish{
        void onTimeDownFinish();
    }

}
