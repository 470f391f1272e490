// Stands in for MPAndroidChart's LineData: the line data sets of a LineChart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class LineData extends ChartData {
    public LineData(LineDataSet... dataSets) {
        Collections.addAll(mDataSets, dataSets);
    }
}
