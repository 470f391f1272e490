/*
 * Counts down on a TextView before a run, showing the remaining whole seconds on each tick and
 * "GO" at zero, then hiding the view when the timer finishes. The constructor disables the
 * TextView, and this class does not enable it again.
 */
package com.fenmetix.gymax.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 跑步 倒计时
 */
public class RunTimeCountDown extends CountDownTimer {

    TextView textView;
    TimeFinish timeFinish;

    public RunTimeCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.timeFinish = timeFinish;
        this.textView = textView;
        this.textView.setEnabled(false);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 2999 ms shows "2" and anything under 1000 ms shows
        // "GO".
        int min = (int) (millisUntilFinished / 1000);
        if (min == 0) {
            textView.setText("GO");
        } else {
            textView.setText(min + "");
        }
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        textView.setText("GO");
        // The view is hidden right after, so this final "GO" is not seen.
        textView.setVisibility(View.GONE);
    }

    public interface TimeFinish {
        public void onTimeDownFinish();
    }

}
