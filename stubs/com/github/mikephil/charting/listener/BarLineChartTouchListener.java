// Stands in for MPAndroidChart's BarLineChartTouchListener: tap to highlight, drag to pan or move the highlight, pinch to zoom, fling to glide.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.Chart;

public class BarLineChartTouchListener implements View.OnTouchListener {
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, HIGHLIGHT = 3, IGNORE = 4;

    private final Chart mChart;
    private final int mTouchSlop;
    private int mMode = NONE;
    private float mDownX, mDownY, mLastX, mLastY, mSpanX, mSpanY;
    private float mVelocityX, mVelocityY;
    private long mLastFrame;
    private VelocityTracker mTracker;

    private final Runnable mDecelerate = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            float dt = (now - mLastFrame) / 1000f;
            mLastFrame = now;
            mVelocityX *= 0.9f;
            mVelocityY *= 0.9f;
            mChart.translate(mVelocityX * dt, mVelocityY * dt);
            if (Math.abs(mVelocityX) + Math.abs(mVelocityY) > 50) mChart.postOnAnimation(this);
        }
    };

    public BarLineChartTouchListener(Chart chart) {
        mChart = chart;
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    /** Stops a fling that is still gliding. */
    public void stopDeceleration() {
        mVelocityX = mVelocityY = 0;
        mChart.removeCallbacks(mDecelerate);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mTracker == null) mTracker = VelocityTracker.obtain();
        mTracker.addMovement(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mMode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mChart.isScaleEnabled() && event.getPointerCount() == 2) {
                    mSpanX = spanX(event);
                    mSpanY = spanY(event);
                    mMode = ZOOM;
                    disallowParent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == ZOOM && event.getPointerCount() >= 2) {
                    float sx = spanX(event), sy = spanY(event), min = 10 * mChart.getResources().getDisplayMetrics().density;
                    mChart.zoom(mSpanX > min && sx > min ? sx / mSpanX : 1f, mSpanY > min && sy > min ? sy / mSpanY : 1f,
                            (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mSpanX = sx;
                    mSpanY = sy;
                } else if (mMode == NONE && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mMode = !mChart.isDragEnabled() ? IGNORE : mChart.isFullyZoomedOut() ? HIGHLIGHT : DRAG;
                    if (mMode != IGNORE) disallowParent(true);
                }
                if (mMode == DRAG) mChart.translate(x - mLastX, y - mLastY);
                else if (mMode == HIGHLIGHT) mChart.performHighlight(mChart.getHighlightByTouchPoint(x, y), false);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mMode == ZOOM) mMode = IGNORE;
                break;
            case MotionEvent.ACTION_UP:
                if (mMode == NONE) {
                    // A tap highlights here even when highlight per tap is disabled;
                    // MPAndroidChart ignores the tap in that case.
                    mChart.performHighlight(mChart.getHighlightByTouchPoint(x, y), true);
                } else if (mMode == DRAG) {
                    // A drag here always ends in a glide that loses a tenth of its speed each
                    // frame until the summed speed is 50 px/s or less; MPAndroidChart glides only
                    // when drag deceleration is enabled, and slows by the chart's friction
                    // coefficient.
                    mTracker.computeCurrentVelocity(1000);
                    mVelocityX = mTracker.getXVelocity();
                    mVelocityY = mTracker.getYVelocity();
                    mLastFrame = System.currentTimeMillis();
                    mChart.postOnAnimation(mDecelerate);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mMode = NONE;
                disallowParent(false);
                mTracker.recycle();
                mTracker = null;
                return true;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private void disallowParent(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(disallow);
    }

    private static float spanX(MotionEvent e) {
        return Math.abs(e.getX(0) - e.getX(1));
    }

    private static float spanY(MotionEvent e) {
        return Math.abs(e.getY(0) - e.getY(1));
    }
}
