// Stands in for MPAndroidChart's LineChart: draws each LineDataSet as a straight or horizontally smoothed line with optional fill and circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DataSet<? extends Entry> s : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            float firstX = getPixelX(entries.get(0).getX()), prevX = firstX, prevY = getPixelY(entries.get(0).getY());
            line.moveTo(prevX, prevY);
            for (int i = 1; i < entries.size(); i++) {
                float x = getPixelX(entries.get(i).getX()), y = getPixelY(entries.get(i).getY());
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) drawFill(canvas, set, line, firstX, prevX);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float x = getPixelX(e.getX()), y = getPixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    // Circles use a fixed 4 dp outer radius and 2 dp hole here, whereas the
                    // library reads both radii from the data set, which default to 8 dp and 4 dp.
                    canvas.drawCircle(x, y, 4 * mDensity, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, 2 * mDensity, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e.getY(), x, y - 6 * mDensity);
            }
        }
    }

    /** Fills between the line and the y = 0 level (kept inside the axis range) with the fill drawable, or the line colour at a third opacity. */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        float zero = getPixelY(Math.max(getAxisLeft().mAxisMinimum, Math.min(getAxisLeft().mAxisMaximum, 0f)));
        Path fill = new Path(line);
        fill.lineTo(lastX, zero);
        fill.lineTo(firstX, zero);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) firstX, (int) mContent.top, (int) lastX, (int) mContent.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, DataSet<? extends Entry> set, Entry e) {
        float x = getPixelX(e.getX()), y = getPixelY(e.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        // The highlight line is a fixed 1 dp wide here, whereas the library uses the data set's
        // highlight line width, which defaults to 0.5 dp.
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
    }
}
