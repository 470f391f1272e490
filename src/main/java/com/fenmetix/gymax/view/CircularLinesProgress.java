/*
 * Spinner of twelve radial strokes animated by a self-reposting Runnable: each tick moves head one
 * line on and redraws. running records that start was called; the tick is posted only while the
 * view is attached, and attach and detach re-post or remove it, so a reattached spinner resumes.
 */
package com.fenmetix.gymax.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner of radial lines; the brightest line steps round the circle once start() is
 * called, the others fade behind it.
 */
public class CircularLinesProgress extends View {
    private static final int LINES = 12;
    private static final long STEP_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int head;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Wraps 11 back to 0, so with 12 lines at 80 ms each a full turn takes 960 ms.
            head = (head + 1) % LINES;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public CircularLinesProgress(Context context) {
        this(context, null);
    }

    public CircularLinesProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        if (running) return;
        running = true;
        // When not attached yet, onAttachedToWindow posts the first tick instead.
        if (isAttachedToWindow()) postDelayed(tick, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) postDelayed(tick, STEP_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setStrokeWidth(r / 6f);
        for (int i = 0; i < LINES; i++) {
            // Lines behind the head get dimmer; the one just past it is the faintest.
            int age = (head - i + LINES) % LINES;
            // Alpha drops by 200/12 per step in integer math: age 0 gives 255, age 6 gives 155,
            // age 11 gives 72.
            paint.setAlpha(255 - age * 200 / LINES);
            int save = canvas.save();
            canvas.rotate(i * 360f / LINES, cx, cy);
            // Each stroke runs from half the radius out to one stroke width inside the edge: r 60
            // gives stroke 10 and a line from 30 to 50 off center, the round cap keeping the outer
            // end at 55, inside the view.
            canvas.drawLine(cx, cy - r + paint.getStrokeWidth(), cx, cy - r / 2f, paint);
            canvas.restoreToCount(save);
        }
    }
}
