/*
 * Countdown for a verification-code button. The view is disabled while it runs and shows the
 * remaining whole seconds with an s suffix; at the end it gets its request text back and is
 * enabled again.
 */
package com.fenmetix.gymax.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 */
public class TimeCountDownCode extends CountDownTimer {
    TextView textView;
    public TimeCountDownCode(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        textView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 59999 ms truncates to 59 and shows as 59s.
        int de = (int) (millisUntilFinished / 1000);
        textView.setText(de + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setEnabled(true);
    }
}
