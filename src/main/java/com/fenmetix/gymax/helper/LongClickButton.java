/*
 * A long press posts a runnable that calls the listener and then posts itself again every
 * REPEAT_INTERVAL ms. Lifting the finger, a cancelled touch or detaching from the window removes
 * it.
 */
package com.fenmetix.gymax.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that, once long-pressed, repeats its action every 100 ms until released. A short
 * tap goes to the ordinary click listener.
 */
public class LongClickButton extends AppCompatImageView {

    private static final long REPEAT_INTERVAL = 100;

    private LongClickRepeatListener repeatListener;
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (repeatListener != null) {
                repeatListener.repeatAction();
            }
            // The runnable posts itself again even when no listener is set, so the loop runs until
            // its callbacks are removed.
            postDelayed(this, REPEAT_INTERVAL);
        }
    };

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(v -> {
            // Removing first keeps a second long press from starting a second loop alongside the
            // first.
            removeCallbacks(repeat);
            post(repeat);
            // Returning true marks the long click as handled, so no ordinary click fires on
            // release.
            return true;
        });
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        repeatListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(repeat);
        }
        // super still runs, so click and long-press detection keep working.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(repeat);
        super.onDetachedFromWindow();
    }

    public interface LongClickRepeatListener {
        void repeatAction();
    }
}
