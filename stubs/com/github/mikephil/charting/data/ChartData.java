// Stands in for MPAndroidChart's ChartData: the data sets of a chart and their value bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData {
    protected final List<DataSet<? extends Entry>> mDataSets = new ArrayList<>();
    public float mXMin;
    public float mXMax;
    public float mYMin;
    public float mYMax;

    public List<DataSet<? extends Entry>> getDataSets() {
        return mDataSets;
    }

    public void setDrawValues(boolean enabled) {
        for (DataSet<?> set : mDataSets) set.setDrawValues(enabled);
    }

    /** Recomputes the x and y bounds over all entries (all 0 when there are none). */
    public void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (DataSet<?> set : mDataSets) {
            for (Entry e : set.getEntries()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) mXMin = mXMax = mYMin = mYMax = 0;
    }
}
