/*
 * Draws a horizontal progress bar whose percentage label sits at the end of the filled part.
 * setProgress clamps its input to 0–100 and redraws. onMeasure takes its height from the label
 * text plus vertical padding. onDraw first subtracts the label width and two gaps from the width,
 * then splits what is left between the green filled bar and the grey bar, so the label moves right
 * as progress grows.
 */
package com.fenmetix.commonlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the filled part: filled bar,
 * "n%", then the unfilled bar.
 */
public class NumberProgressBar extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bar thickness and the gap on each side of the label, in pixels, fixed at construction from 2
     * dp and 3 dp.
     */
    private final float mBarHeight;
    private final float mTextGap;
    /**
     * Starts at 0 and stays within 0 to 100, since setProgress is the only setter.
     */
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * dp;
        mTextGap = 3 * dp;
        int color = Color.parseColor("#52D4A9");
        mReachedPaint.setColor(color);
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text line height is descent minus a negative ascent; the 2 dp bar fits inside it.
        int height = (int) (mTextPaint.descent() - mTextPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        // Track length leaves room for the label and both gaps, so at 100% the label still ends at
        // the right padding. Example: width 300, no padding, text 30 and gaps of 6 give 258.
        float width = getWidth() - getPaddingRight() - left - textWidth - 2 * mTextGap;
        float centerY = getHeight() / 2f;
        // With the example above, 50% ends the filled part at 129.
        float reachedEnd = left + width * mProgress / 100;
        // At 0% no filled bar is drawn, and the label starts one gap from the left padding.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextGap;
        // Shifts the baseline so the middle of the text lies on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextGap;
        float right = getWidth() - getPaddingRight();
        // At 100% unreachedStart works out to exactly right, so no grey bar is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
