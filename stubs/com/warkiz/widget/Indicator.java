// Stands in for IndicatorSeekBar's Indicator: holds the view that rides above the thumb.
package com.warkiz.widget;

import android.view.View;

public class Indicator {
    private final View mContentView;

    Indicator(View contentView) {
        mContentView = contentView;
    }

    public View getContentView() {
        return mContentView;
    }
}
