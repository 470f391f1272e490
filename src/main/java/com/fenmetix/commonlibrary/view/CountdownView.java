package com.fenmetix.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Verification code button: run() disables it and counts 60 seconds down in its text, then
 * resetState() (also called when the count ends) restores the text and enables it.
 */
public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;
    private CharSequence mRecordText;
    private int mSeconds;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSeconds == 0) {
                resetState();
                return;
            }
            setText(mSeconds-- + "s");
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the countdown. */
    public void run() {
        resetState();
        mRecordText = getText();
        mSeconds = TOTAL_SECONDS;
        setEnabled(false);
        mTick.run();
    }

    /** Stops a running countdown and restores the text. */
    public void resetState() {
        removeCallbacks(mTick);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
