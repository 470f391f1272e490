// Stands in for MPAndroidChart's BarDataSet: a bar series with optional per-bar gradients.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<GradientColor> mGradientColors;
    /** Entries here carry no icons, so nothing reads this. */
    private boolean mDrawIcons = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        setHighLightColor(Color.BLACK);
    }

    /** Gradients used in turn for the bars, in place of the plain colour. */
    public void setGradientColors(List<GradientColor> colors) {
        mGradientColors = colors;
    }

    public GradientColor getGradientColor(int index) {
        return mGradientColors == null || mGradientColors.isEmpty() ? null : mGradientColors.get(index % mGradientColors.size());
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }
}
