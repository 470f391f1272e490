/*
 * Draws a progress ring. A faint full circle is the track, and over it a round-capped white arc
 * starts at the top and sweeps clockwise in proportion to progress / maxProgress, capped at a full
 * turn. Both setProgress overloads cancel any running animation first, so no two animators drive
 * the progress field at once. The animated overload steps the value linearly and redraws on each
 * frame. The ring is centred in the largest square that fits the view, and detaching from the
 * window stops the animation.
 */
package com.fenmetix.gymax.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ring that fills clockwise from the top in proportion to progress / maxProgress; the two-argument
 * setProgress animates the fill to the new value over the given time.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private float progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is 6 dp converted to pixels, for example 18 px at density 3. Both
        // paints share it, so the arc lies exactly on the track.
        float width = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(0x33FFFFFF);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.WHITE);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // Cancelling first keeps a running animation from overwriting, on its next frame, the
        // value set here.
        if (animator != null) animator.cancel();
        this.progress = progress;
        invalidate();
    }

    /** Animates from the current progress to progress over animTime milliseconds. */
    public void setProgress(int progress, long animTime) {
        if (animator != null) animator.cancel();
        // The animation starts from the current value, which may be mid-animation, so a new target
        // continues from where the ring is drawn instead of jumping.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(animTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke because the stroke is centred on the path, and this
        // keeps it inside the square. For example, a 200x100 view with an 18 px stroke gives size
        // 100, left 50 and top 0, so the oval runs from 59,9 to 141,91.
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // A max of zero or less skips the arc, so only the track is drawn. Because progress is a
        // float, the ratio is not truncated, and values above max are clamped to a full circle.
        if (maxProgress > 0) {
            canvas.drawArc(oval, -90, 360 * Math.min(progress / maxProgress, 1f), false, progPaint);
        }
    }
}
