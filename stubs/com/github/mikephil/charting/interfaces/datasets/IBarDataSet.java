// Stands in for MPAndroidChart's IBarDataSet: the type BarData takes its bar data sets as.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
