/*
 * Countdown that updates two labels at once: one shows the time left and the other the time used
 * so far, both formatted by AppUtils.formatSecondTime.
 */
package com.fenmetix.gymax.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountDownPk extends CountDownTimer {
    TextView textView;
    TextView rightTV;
    int allTime;

    public TimeCountDownPk(long millisInFuture, long countDownInterval, TextView textView,TextView right,int allTime) {
        super(millisInFuture, countDownInterval);
        this.rightTV = right;
        this.textView = textView;
        this.allTime = allTime;
        textView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int de = (int) (millisUntilFinished / 1000);
        textView.setText(AppUtils.formatSecondTime(de));
        // allTime must be in seconds to match de; with allTime 600 and 590 s left, this label
        // shows 10 seconds.
        rightTV.setText(AppUtils.formatSecondTime(allTime-de));
    }

    /**
     * Nothing is updated here, so both labels keep the text from the last tick.
     */
    @Override
    public void onFinish() {

    }
}
