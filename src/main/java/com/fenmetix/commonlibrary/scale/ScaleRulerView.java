/*
 * Draws a horizontal ruler and turns drags and flings into a chosen value. The state is a pixel
 * offset, mOffset, which runs from 0 to mTickCount times mItemSpacing. The tick nearest to it,
 * mIndex, is the value. During touches and animations, scrollTo moves the offset and reports each
 * change of index. On release, either a fling or a short snap drives a Scroller through the
 * mScroll runnable, one animation frame at a time, and a finished fling snaps onto a tick.
 * Subclasses choose only which ticks get labels and middle-length lines, while callers set the
 * range through initViewParam.
 */
package com.fenmetix.commonlibrary.scale;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Horizontal ruler scrolled by dragging or flinging. The tick under the centre marker is the
 * value; each new value is sent to the onValueChangeListener. Tick lines hang from the top edge;
 * every labelEvery-th tick is long and labelled, every middleEvery-th is middle length.
 */
public abstract class ScaleRulerView extends View {

    /**
     * Called with the value already rounded to one decimal.
     */
    public interface onValueChangeListener {
        void onValueChanged(float value);
    }

    /**
     * A tick whose absolute number is a multiple of this is long and labelled; multiples of
     * mMiddleEvery get middle-length lines.
     */
    private final int mLabelEvery;
    private final int mMiddleEvery;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    /**
     * Runs each animation frame while the Scroller has work, moving the ruler through scrollTo.
     * When the animation ends it calls snap, which stops once the offset lies on a tick.
     */
    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX());
                // After a fling this slides onto the nearest tick; after a snap it settles the
                // final offset.
                if (mScroller.isFinished()) {
                    snap();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };
    private final int mMinFling;
    private VelocityTracker mVelocity;
    private onValueChangeListener mListener;

    private int mItemSpacing = DrawUtil.dip2px(10);
    private int mMaxLineHeight = DrawUtil.dip2px(22);
    private int mMiddleLineHeight = DrawUtil.dip2px(18);
    private int mMinLineHeight = DrawUtil.dip2px(14);
    private int mTextMarginTop = DrawUtil.dip2px(20);

    private float mMin;
    /**
     * Value step per tick, 1 until initViewParam sets it.
     */
    private float mPerValue = 1;
    /**
     * Absolute tick number of index 0, which keeps labels on round values whatever mMin is.
     * Example: min 35.5 with step 0.1 gives 355, so with labelEvery 10 the first label is at 36.0.
     */
    private int mFirstTick;
    /**
     * Highest index; valid indices run from 0 to mTickCount.
     */
    private int mTickCount;
    private int mIndex;
    /**
     * Scroll position in pixels, equal to mIndex * mItemSpacing at rest.
     */
    private float mOffset;
    private float mLastX;

    protected ScaleRulerView(Context context, AttributeSet attrs, int labelEvery, int middleEvery) {
        super(context, attrs);
        mLabelEvery = labelEvery;
        mMiddleEvery = middleEvery;
        mScroller = new Scroller(context);
        mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        mLinePaint.setColor(Color.parseColor("#CCCCCC"));
        mLinePaint.setStrokeWidth(DrawUtil.dip2px(1));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DrawUtil.dip2px(14));
        mMarkPaint.setColor(Color.parseColor("#52D4A9"));
        mMarkPaint.setStrokeWidth(DrawUtil.dip2px(3));
        mMarkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sizes in pixels: tick spacing, the three line lengths, label top and label text size. */
    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight,
                         int textMarginTop, int textSize) {
        mItemSpacing = itemSpacing;
        mMaxLineHeight = maxLineHeight;
        mMiddleLineHeight = middleLineHeight;
        mMinLineHeight = minLineHeight;
        mTextMarginTop = textMarginTop;
        mTextPaint.setTextSize(textSize);
        // Keeps the current tick centred under the new spacing.
        mOffset = mIndex * mItemSpacing;
        invalidate();
    }

    /**
     * Sets the range and moves to defaultValue (kept within the range). One tick is
     * perValue / 10, so 10 gives whole units and 1 gives tenths. The listener hears of the new
     * value only when defaultValue had to be brought into the range.
     */
    public void initViewParam(float defaultValue, float minValue, float maxValue, int perValue) {
        mMin = minValue;
        // perValue 10 gives a step of 1.0, and perValue 1 gives 0.1.
        mPerValue = perValue / 10f;
        mFirstTick = Math.round(minValue / mPerValue);
        // The 0.001 absorbs float error, so a quotient computed just under a whole number still
        // counts as that number.
        mTickCount = (int) ((maxValue - minValue) / mPerValue + 0.001f);
        // Stops any running fling or snap, so it cannot drag the ruler away from the new position.
        mScroller.forceFinished(true);
        // Example: default 170, min 100 and step 1 give index 70; a default below min gives index
        // 0.
        mIndex = Math.max(0, Math.min(Math.round((defaultValue - minValue) / mPerValue), mTickCount));
        mOffset = mIndex * mItemSpacing;
        invalidate();
        if (mListener != null && (defaultValue < minValue || defaultValue > maxValue)) {
            mListener.onValueChanged(valueAt(mIndex));
        }
    }

    public void setValueChangeListener(onValueChangeListener listener) {
        mListener = listener;
    }

    /** Rounded to one decimal so that the float prints without noise (5.6, not 5.6000004). */
    private float valueAt(int index) {
        // Example: min 30, step 0.1 and index 7 give 30.7.
        return Math.round((mMin + index * mPerValue) * 10) / 10f;
    }

    private String label(int index) {
        float value = valueAt(index);
        // Tenths keep one decimal, such as 36.5; whole steps print as integers, such as 36.
        return mPerValue < 1 ? String.valueOf(value) : String.valueOf(Math.round(value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height covers the label's top margin plus 1.2 text sizes, room for one line of label
        // under the long ticks.
        int height = (int) (mTextMarginTop + mTextPaint.getTextSize() * 1.2f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float top = getPaddingTop();
        // Only ticks within half the width of the centre are drawn. Example: offset 500, centre
        // 200 and spacing 10 draw indices 30 to 71, capped at 0 and mTickCount.
        int first = Math.max(0, (int) ((mOffset - center) / mItemSpacing));
        int last = Math.min(mTickCount, (int) ((mOffset + center) / mItemSpacing) + 1);
        for (int i = first; i <= last; i++) {
            // Index i lies at i*spacing along the ruler; subtracting the offset brings mIndex's
            // tick under the centre at rest.
            float x = center + i * mItemSpacing - mOffset;
            int tick = mFirstTick + i;
            // Tests the absolute tick, so with labelEvery 10 and step 0.1 the labels fall on whole
            // units.
            boolean labelled = tick % mLabelEvery == 0;
            int length = labelled ? mMaxLineHeight : tick % mMiddleEvery == 0 ? mMiddleLineHeight : mMinLineHeight;
            canvas.drawLine(x, top, x, top + length, mLinePaint);
            if (labelled) {
                // Placing the baseline at the margin minus the negative ascent puts the top of the
                // label at mTextMarginTop.
                canvas.drawText(label(i), x, top + mTextMarginTop - mTextPaint.ascent(), mTextPaint);
            }
        }
        // The centre marker reaches half a short tick beyond the long ticks.
        canvas.drawLine(center, top, center, top + mMaxLineHeight + mMinLineHeight / 2f, mMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastX = event.getX();
                // Stops parent views, such as scrolling containers, from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag to the left lowers x, which raises the offset and so the value.
                scrollTo(mOffset + mLastX - event.getX());
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                int velocity = (int) mVelocity.getXVelocity();
                // The tracker is released at the end of each gesture and obtained again at the
                // next event.
                mVelocity.recycle();
                mVelocity = null;
                if (Math.abs(velocity) > mMinFling) {
                    // The velocity is negated because a finger moving right lowers the offset; the
                    // fling stays within the ruler's range.
                    mScroller.fling((int) mOffset, 0, -velocity, 0, 0, mTickCount * mItemSpacing, 0, 0);
                    postOnAnimation(mScroll);
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    private void scrollTo(float offset) {
        // Clamps the offset to the ends, then rounds to the nearest tick: at spacing 10, offset 34
        // gives index 3 and 35 gives 4.
        mOffset = Math.max(0, Math.min(offset, mTickCount * mItemSpacing));
        int index = Math.round(mOffset / mItemSpacing);
        // The listener fires only when the index changes, not on every pixel.
        if (index != mIndex) {
            mIndex = index;
            if (mListener != null) {
                mListener.onValueChanged(valueAt(index));
            }
        }
        invalidate();
    }

    /** Slides onto the nearest tick. */
    private void snap() {
        int target = mIndex * mItemSpacing;
        // Compares whole pixels because the Scroller works in ints; within a pixel it sets the
        // exact offset and stops.
        if (target != (int) mOffset) {
            mScroller.startScroll((int) mOffset, 0, target - (int) mOffset, 0, 200);
            postOnAnimation(mScroll);
        } else {
            mOffset = target;
            invalidate();
        }
    }
}
