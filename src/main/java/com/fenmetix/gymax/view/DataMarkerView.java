package com.fenmetix.gymax.view;

import android.content.Context;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;

/**
 * Marker of the sport data charts: the selected day's mileage (bar height, in km) with two
 * decimals, centred above the bar.
 */
public class DataMarkerView extends MarkerView {
    private final TextView tvContent;

    public DataMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.format(Locale.US, "%.2f", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
