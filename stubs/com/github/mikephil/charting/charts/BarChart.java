// Stands in for MPAndroidChart's BarChart: draws each BarDataSet as bars from zero, in a plain colour or per-bar gradients.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Draws each bar as a rectangle between the entry's value and zero, with zero clamped into the
 * axis range, plus optional shadow columns, per-bar gradients and value labels.
 */
public class BarChart extends Chart {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws a grey full-height column behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Values above the bar top when true, just inside it when false. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * The x range is always widened by half a bar width on each side, which MPAndroidChart does
     * only after setFitBars(true).
     */
    @Override
    protected float getXPadding() {
        return ((BarData) mData).getBarWidth() / 2;
    }

    private RectF barRect(Entry e) {
        float half = getXPadding();
        float zero = Math.max(getAxisLeft().mAxisMinimum, Math.min(getAxisLeft().mAxisMaximum, 0f));
        float top = getPixelY(e.getY()), base = getPixelY(zero);
        return new RectF(getPixelX(e.getX() - half), Math.min(top, base), getPixelX(e.getX() + half), Math.max(top, base));
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (DataSet<? extends Entry> s : mData.getDataSets()) {
            BarDataSet set = (BarDataSet) s;
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                RectF bar = barRect(e);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, mContent.top, bar.right, mContent.bottom, mPaint);
                }
                GradientColor gradient = set.getGradientColor(i);
                mPaint.setColor(set.getColor());
                if (gradient != null) {
                    mPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                            gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
                }
                canvas.drawRect(bar, mPaint);
                mPaint.setShader(null);
                if (set.isDrawValuesEnabled()) {
                    float gap = 4 * mDensity;
                    float y = mDrawValueAboveBar ? bar.top - gap : bar.top + gap + set.getValueTextSize() * mDensity;
                    drawValue(canvas, set, e.getY(), bar.centerX(), y);
                    mPaint.setStyle(Paint.Style.FILL);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, DataSet<? extends Entry> set, Entry e) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setAlpha(120);
        canvas.drawRect(barRect(e), mPaint);
    }
}
