/*
 * Formats chart values with grouping and exactly one decimal place, appending a unit suffix to
 * data labels and to positive Y-axis labels only. X-axis labels and zero or negative Y-axis labels
 * carry no suffix.
 */
package com.fenmetix.gymax.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private DecimalFormat mFormat;
    private String suffix;

    public MyValueFormatter(String suffix) {
        // Always one decimal: 1234.56 becomes "1,234.6" and 0 becomes "0.0"; grouping and decimal
        // characters follow the default locale.
        mFormat = new DecimalFormat("###,###,###,##0.0");
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String result;
        if (axis instanceof XAxis) {
            result = mFormat.format(value);
        } else {
            if (value > 0) {
                result = mFormat.format(value) + suffix;
            } else {
                result = mFormat.format(value);
            }
        }
        return result;
    }
}
