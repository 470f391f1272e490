package com.fenmetix.commonlibrary.scale;

import android.content.Context;
import android.util.AttributeSet;

/** Ruler for decimal values (tenths or whole units). */
public class DecimalScaleRulerView extends ScaleRulerView {

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 10, 5);
    }
}
