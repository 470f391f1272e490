// Stands in for FancyShowCaseView: a dimmed overlay on the activity's decor view with a hole around the focused view and a custom view inflated on top.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    private final Activity mActivity;
    private final Builder mBuilder;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int[] mLocation = new int[2];

    private FancyShowCaseView(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        mBuilder = builder;
        // The dim colour is fixed here; the library's Builder lets the caller set it with
        // backgroundColor.
        mPaint.setColor(Color.argb(176, 0, 0, 0));
        setWillNotDraw(false);
        setFitsSystemWindows(builder.mFitSystemWindows);
        if (builder.mLayout != 0) {
            LayoutInflater.from(mActivity).inflate(builder.mLayout, this, true);
            if (builder.mInflateListener != null) builder.mInflateListener.onViewInflated(getChildAt(getChildCount() - 1));
        }
    }

    public void show() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (getParent() == null) decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        View focus = mBuilder.mFocus;
        if (focus != null && focus.isShown()) {
            float pad = 0;
            if (mBuilder.mFocusAnimation) {
                // A gentle pulse of the hole's margin.
                pad = (float) (1 + Math.sin(SystemClock.uptimeMillis() / 250.0)) * 4 * getResources().getDisplayMetrics().density;
                postInvalidateOnAnimation();
            }
            focus.getLocationInWindow(mLocation);
            float left = mLocation[0], top = mLocation[1];
            getLocationInWindow(mLocation);
            left -= mLocation[0];
            top -= mLocation[1];
            RectF hole = new RectF(left - pad, top - pad, left + focus.getWidth() + pad, top + focus.getHeight() + pad);
            if (mBuilder.mShape == FocusShape.ROUNDED_RECTANGLE) {
                mPath.addRoundRect(hole, mBuilder.mRadius, mBuilder.mRadius, Path.Direction.CW);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBuilder.mCloseOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) hide();
        return true;
    }

    public static class Builder {
        private final Activity mActivity;
        private View mFocus;
        private int mLayout;
        private OnViewInflateListener mInflateListener;
        /**
         * Defaults to a rounded rectangle, and FocusShape here has no other shape; in the library
         * the default focus shape is a circle.
         */
        private FocusShape mShape = FocusShape.ROUNDED_RECTANGLE;
        private int mRadius;
        private boolean mCloseOnTouch = true;
        private boolean mFocusAnimation = true;
        private boolean mFitSystemWindows;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder focusOn(View view) {
            mFocus = view;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            mLayout = layoutResource;
            mInflateListener = listener;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            mShape = shape;
            return this;
        }

        /** Corner radius of the hole, in pixels. */
        public Builder roundRectRadius(int radius) {
            mRadius = radius;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            mCloseOnTouch = close;
            return this;
        }

        public Builder disableFocusAnimation() {
            mFocusAnimation = false;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            mFitSystemWindows = fit;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
