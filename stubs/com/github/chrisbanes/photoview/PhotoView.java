// Stands in for PhotoView: an ImageView fitted by its scale type that zooms by pinch and double tap and pans when zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Fits the drawable into the view with a base matrix whenever the size, drawable or scale type
 * changes. Pinch, double tap and drag change a second zoom matrix, which is re-centred or clamped
 * to the edges after each gesture.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mBase = new Matrix();
    private final Matrix mZoom = new Matrix();
    private final Matrix mDraw = new Matrix();
    private Matrix.ScaleToFit mFit = Matrix.ScaleToFit.CENTER;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale(), target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                mZoom.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between 1x and 2x here, whereas PhotoView steps through its
                // minimum, medium and maximum scales (1, 1.75 and 3 by default).
                float scale = getScale(), target = scale < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
                mZoom.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                RectF before = displayRect();
                mZoom.postTranslate(-dx, -dy);
                applyZoom();
                // Hand the gesture to a parent pager when the image can no longer move sideways.
                if (getParent() != null && (getScale() <= 1f || (before != null && before.left == displayRect().left && Math.abs(dx) > Math.abs(dy)))) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Keeps MATRIX internally; FIT_XY stretches the image to the view, any other type fits it centred. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is silently ignored and every type but FIT_XY is fitted centred here, while
        // PhotoView rejects MATRIX with an exception and honours types such as CENTER_CROP or
        // FIT_START.
        if (scaleType == ScaleType.MATRIX) return;
        mFit = scaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) mGestureDetector.onTouchEvent(event);
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        mZoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the drawable into the view and drops any zoom. */
    private void resetMatrix() {
        Drawable d = getDrawable();
        if (mBase == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mBase.setRectToRect(src, dst, mFit);
        mZoom.reset();
        applyZoom();
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDraw.set(mBase);
        mDraw.postConcat(mZoom);
        mDraw.mapRect(rect);
        return rect;
    }

    /** Keeps the image covering the view where it is large enough, centred where it is not, then shows it. */
    private void applyZoom() {
        RectF rect = displayRect();
        if (rect == null) return;
        int w = getWidth(), h = getHeight();
        float dx = rect.width() <= w ? (w - rect.width()) / 2 - rect.left : rect.left > 0 ? -rect.left : rect.right < w ? w - rect.right : 0;
        float dy = rect.height() <= h ? (h - rect.height()) / 2 - rect.top : rect.top > 0 ? -rect.top : rect.bottom < h ? h - rect.bottom : 0;
        mZoom.postTranslate(dx, dy);
        mDraw.set(mBase);
        mDraw.postConcat(mZoom);
        setImageMatrix(mDraw);
    }
}
