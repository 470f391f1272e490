package com.fenmetix.commonlibrary.scale;

import android.content.Context;
import android.util.AttributeSet;

/** Ruler for years; decades are labelled. */
public class YearScaleRulerView extends ScaleRulerView {

    public YearScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 10, 5);
    }
}
