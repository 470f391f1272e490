package com.fenmetix.commonlibrary.scale;

import android.content.Context;
import android.util.AttributeSet;

/** Ruler for months or days; every tick is labelled. */
public class MonthScaleRulerView extends ScaleRulerView {

    public MonthScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 1);
    }
}
