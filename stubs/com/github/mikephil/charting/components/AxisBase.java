// Stands in for MPAndroidChart's AxisBase: axis range, label positions and formatting, grid and axis line switches.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mFormatter;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mForceLabels;
    private boolean mCustomMin;
    private boolean mCustomMax;
    private int mLabelCount = 6;
    private float mGranularity;
    private float[] mGridDash;

    public float mAxisMinimum;
    public float mAxisMaximum;
    /** Label values from the last {@link #computeLabels}. */
    public float[] mEntries = new float[0];
    private int mDecimals;

    public void setValueFormatter(ValueFormatter f) {
        mFormatter = f;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mEnabled && mDrawLabels;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    /** Dash and gap lengths in dp. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return mGridDash;
    }

    /** Sets the range from the data unless fixed by setAxisMinimum/Maximum; space is the share of the data range added on each side. */
    public void calculate(float dataMin, float dataMax, float space) {
        float pad = (dataMax - dataMin) * space;
        if (!mCustomMin) mAxisMinimum = dataMin - pad;
        if (!mCustomMax) mAxisMaximum = dataMax + pad;
        if (mAxisMaximum <= mAxisMinimum) {
            // Here only one end moves, by 1, when the range is empty or inverted, whereas the
            // library widens an empty range by 1 on both sides.
            if (!mCustomMax) mAxisMaximum = mAxisMinimum + 1;
            else mAxisMinimum = mAxisMaximum - 1;
        }
    }

    public float getRange() {
        return mAxisMaximum - mAxisMinimum;
    }

    /** Places labels over the visible range lo..hi: count evenly spaced when forced, else round steps of at least the granularity. */
    public void computeLabels(float lo, float hi, int count) {
        double step;
        double first;
        int n;
        if (mForceLabels) {
            n = count;
            step = (hi - lo) / (count - 1);
            first = lo;
        } else {
            double raw = (hi - lo) / count;
            double mag = Math.pow(10, Math.floor(Math.log10(raw)));
            double r = raw / mag;
            // The step is rounded up to 1, 2, 5 or 10 times a power of ten, whereas the library
            // rounds the raw step to one significant digit and only lifts digits above 5 to 10.
            step = Math.max(mGranularity, (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * mag);
            long from = (long) Math.ceil(lo / step - 1e-6);
            first = from * step;
            n = (int) Math.max(0, (long) Math.floor(hi / step + 1e-6) - from + 1);
        }
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = (float) (first + i * step) + 0f;
        mDecimals = step >= 1 && Math.abs(step - Math.rint(step)) < 1e-4 ? 0 : (int) Math.max(1, Math.ceil(-Math.log10(step)));
    }

    public String getLabel(float value) {
        return mFormatter != null ? mFormatter.getAxisLabel(value, this)
                : String.format(Locale.getDefault(), "%." + mDecimals + "f", value);
    }
}
