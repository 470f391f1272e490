/*
 * Crops the drawn image to a circle by drawing it into an offscreen layer and then erasing
 * everything outside a circular path. onSizeChanged rebuilds that path whenever the size changes,
 * and onDraw applies it on every frame.
 */
package com.fenmetix.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that crops its image to the largest circle inside the padding.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMask = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP makes the image cover the whole content area before the corners are cut
        // away.
        setScaleType(ScaleType.CENTER_CROP);
        // DST_OUT erases layer pixels wherever the mask is painted. The inverse fill type makes
        // the path cover the area outside the circle instead of inside it.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mMask.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cw = w - getPaddingLeft() - getPaddingRight();
        float ch = h - getPaddingTop() - getPaddingBottom();
        mMask.reset();
        // The circle is centred in the padded content box, and its radius is half the shorter
        // side. For example, a 100x60 view with 10px padding on each side gives an 80x40 box,
        // centre (50,30) and radius 20.
        mMask.addCircle(getPaddingLeft() + cw / 2, getPaddingTop() + ch / 2, Math.min(cw, ch) / 2, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer confines the erase to this view's own pixels; without it, DST_OUT
        // would also clear whatever lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // Clears everything outside the circle.
        canvas.drawPath(mMask, mMaskPaint);
        canvas.restoreToCount(layer);
    }
}
