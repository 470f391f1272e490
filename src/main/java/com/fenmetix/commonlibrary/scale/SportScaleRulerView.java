package com.fenmetix.commonlibrary.scale;

import android.content.Context;
import android.util.AttributeSet;

/** Ruler for sport targets (minutes, distance, kcal); every fifth value is labelled. */
public class SportScaleRulerView extends ScaleRulerView {

    public SportScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 5, 5);
    }
}
