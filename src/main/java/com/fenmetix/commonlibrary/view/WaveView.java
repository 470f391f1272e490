/*
 * Animates expanding circles by keeping the creation time of each live circle in mCircles and
 * recomputing every radius and alpha from the clock on each draw. onDraw adds a circle once SPEED
 * ms have passed since the last one, drops circles older than DURATION, and keeps requesting
 * frames while running or while circles remain. start only sets the flag and triggers a draw.
 */
package com.fenmetix.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple: while started, a new circle leaves the centre every SPEED ms and grows to the view's
 * edge in DURATION ms, fading out as it grows.
 */
public class WaveView extends View {

    /**
     * Circles are at least 500ms apart and live under 2000ms, so at most four are on screen at
     * once.
     */
    private static final long DURATION = 2000;
    private static final long SPEED = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mCircles = new ArrayList<>();
    private Interpolator mInterpolator = new LinearInterpolator();
    private boolean mRunning;
    /**
     * This starts at 0, so the first frame after the first start adds a circle immediately.
     */
    private long mLastCreate;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            invalidate();
        }
    }

    /** Stops the ripple and clears the circles on screen. */
    public void stop() {
        mRunning = false;
        mCircles.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        if (mRunning && now - mLastCreate >= SPEED) {
            // now also serves as the new circle's creation time.
            mCircles.add(now);
            mLastCreate = now;
        }
        // The paint's base alpha is saved here and restored after the loop, because each circle
        // overwrites it.
        int alpha = mPaint.getAlpha();
        // Circles grow to half the shorter side, so at the end they touch the nearest edge.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        Iterator<Long> it = mCircles.iterator();
        while (it.hasNext()) {
            // t is the circle's age as a fraction of DURATION. For example, a circle 500ms old has
            // t = 0.25, so with the linear interpolator it is drawn at a quarter of maxRadius with
            // three quarters of the base alpha.
            float t = (now - it.next()) / (float) DURATION;
            if (t >= 1) {
                it.remove();
                continue;
            }
            float f = mInterpolator.getInterpolation(t);
            mPaint.setAlpha((int) (alpha * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * f, mPaint);
        }
        mPaint.setAlpha(alpha);
        // Frames stop only once the view is stopped and every circle has aged out.
        if (mRunning || !mCircles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
