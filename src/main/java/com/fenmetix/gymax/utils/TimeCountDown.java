/*
 * Countdown timer that writes the remaining time into a TextView as zero-padded minutes and
 * seconds, and shows a fixed text when done. The view is disabled on construction and is not
 * re-enabled here.
 */
package com.fenmetix.gymax.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountDown extends CountDownTimer {
    TextView textView;

    public TimeCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        textView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncates to whole seconds: 125999 ms gives 125, which is 2 minutes and 5 seconds and
        // shows as 02:05. Minutes of 100 or more print all their digits.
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
        textView.setText("已开始");
    }
}
