/*
 * Draws a list as a vertical wheel. mOffset is the scroll distance in pixels from item 0, and
 * mItemHeight is the spacing between items. A drag moves mOffset directly; on release, either a
 * Scroller fling starts and the mScroll runnable steps it, or settle runs at once. settle rounds
 * to the nearest item and, if the offset is not aligned yet, starts a short scroll that ends in
 * settle again, so a selection is reported only once an item lines up. Items fade and shrink with
 * their distance from the centre.
 */
package com.fenmetix.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. The item in the middle band is the selection; it is reported to the
 * LoopScrollListener each time a drag or fling comes to rest.
 */
public class LoopView extends View {

    /**
     * Sets the default height of seven item heights when the layout does not fix one.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Scroller mScroller;
    /**
     * Advances one animation frame and reschedules itself until the scroller finishes, then hands
     * over to settle. If the scroller was force-finished, for example by a new touch,
     * computeScrollOffset returns false and the runnable stops without settling.
     */
    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrY());
                if (mScroller.isFinished()) {
                    settle();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };
    private final int mMinFling;
    /**
     * The spacing is 2.2 times the 18sp text size, so it follows the user's font scale.
     */
    private final float mItemHeight;
    /**
     * With an empty list, setInitPosition clamps the position to 0 and onDraw draws no items.
     */
    private List<?> mItems = new ArrayList<>();
    private LoopScrollListener mListener;
    private VelocityTracker mVelocity;
    /**
     * mOffset ranges from 0 to maxOffset, and item i is centred when mOffset equals i *
     * mItemHeight.
     */
    private float mOffset;
    private float mLastY;
    private int mPosition;
    /**
     * Set on touch down and cleared when a selection is reported, so setData and setInitPosition
     * on their own never call the listener.
     */
    private boolean mTouched;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mItemHeight = mTextPaint.getTextSize() * 2.2f;
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public void setLoopListener(LoopScrollListener listener) {
        mListener = listener;
    }

    public void setData(List<?> items) {
        mItems = items;
        // Keeps the current position, clamped to the new list's range.
        setInitPosition(mPosition);
    }

    public void setInitPosition(int position) {
        // Clamps the position to 0..size-1 and jumps there without animation, stopping any running
        // fling. The listener is not told.
        mPosition = Math.max(0, Math.min(position, mItems.size() - 1));
        mScroller.forceFinished(true);
        mOffset = mPosition * mItemHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - mItemHeight / 2, getWidth(), center - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, center + mItemHeight / 2, getWidth(), center + mItemHeight / 2, mLinePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // This is the offset from an item's centre to the text baseline, chosen so the text's
        // ascent-descent box is centred on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < mItems.size(); i++) {
            // y is the centre of item i. For example, with a 700px height, 100px items and mOffset
            // 250, item 3 sits at 350 + 300 - 250 = 400.
            float y = center + i * mItemHeight - mOffset;
            // distance is 0 at the centre and 1 at the top or bottom edge, and items beyond that
            // are skipped.
            float distance = Math.abs(y - center) / center;
            if (distance > 1) {
                continue;
            }
            // The selected colour goes to the item within half an item height of the centre, which
            // is the band between the two lines.
            boolean selected = Math.abs(y - center) < mItemHeight / 2;
            mTextPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // At the edges, alpha falls to 30 percent and the scale to 70 percent of full.
            mTextPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.save();
            float scale = 1 - distance * 0.3f;
            canvas.scale(scale, scale, getWidth() / 2f, y);
            canvas.drawText(String.valueOf(mItems.get(i)), getWidth() / 2f, y + baseline, mTextPaint);
            canvas.restore();
        }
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
                mLastY = event.getY();
                mTouched = true;
                // Stops scrolling parents from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers y and raises the offset, which brings later items
                // towards the centre.
                scrollTo(mOffset + mLastY - event.getY());
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in pixels per second, and its sign is flipped for the fling
                // because moving the finger down lowers the offset. The tracker is recycled here,
                // and the next event obtains a new one.
                mVelocity.computeCurrentVelocity(1000);
                int velocity = (int) mVelocity.getYVelocity();
                mVelocity.recycle();
                mVelocity = null;
                // A slow release settles at once. A faster one flings within 0..maxOffset and
                // settles when the scroller ends.
                if (Math.abs(velocity) > mMinFling) {
                    mScroller.fling(0, (int) mOffset, 0, -velocity, 0, 0, 0, (int) maxOffset());
                    postOnAnimation(mScroll);
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    private float maxOffset() {
        // This is the offset that centres the last item, and it is 0 for an empty or one-item
        // list.
        return Math.max(0, mItems.size() - 1) * mItemHeight;
    }

    private void scrollTo(float offset) {
        mOffset = Math.max(0, Math.min(offset, maxOffset()));
        invalidate();
    }

    /** Snaps to the nearest item, then reports it. */
    private void settle() {
        // For example, mOffset 250 with 100px items rounds to position 3, because 2.5 rounds up.
        // That gives a target of 300 and a 200ms scroll of +50.
        mPosition = Math.round(mOffset / mItemHeight);
        int target = (int) (mPosition * mItemHeight);
        // A gap under one pixel counts as aligned, which covers the int truncation of target. In
        // that case the exact offset is set, and the listener may be called.
        if (Math.abs(target - mOffset) >= 1) {
            mScroller.startScroll(0, (int) mOffset, 0, target - (int) mOffset, 200);
            postOnAnimation(mScroll);
        } else {
            scrollTo(mPosition * mItemHeight);
            // A selection is reported once per gesture, because clearing mTouched keeps any later
            // settle without a touch silent.
            if (mTouched && mListener != null) {
                mTouched = false;
                mListener.onItemSelect(this, mPosition);
            }
        }
    }

    public interface LoopScrollListener {
        void onItemSelect(LoopView loopView, int item);
    }
}
