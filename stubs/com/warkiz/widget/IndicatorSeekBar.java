// Stands in for IndicatorSeekBar: a SeekBar showing progress between min and max, with an indicator view (app:isb_indicator_content_layout, else the value as text) kept above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class IndicatorSeekBar extends LinearLayout {
    private static final int STEPS = 1000;

    private final SeekBar mSeekBar;
    private final Indicator mIndicator;
    private final boolean mTextIndicator;
    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        // Only the indicator layout is read from XML here, so isb_min, isb_max, isb_progress and
        // other isb_ attributes set in a layout are ignored; the library applies them.
        int layout = a.getResourceId(R.styleable.IndicatorSeekBar_isb_indicator_content_layout, 0);
        a.recycle();
        mTextIndicator = layout == 0;
        View content = mTextIndicator ? new TextView(context) : LayoutInflater.from(context).inflate(layout, this, false);
        mIndicator = new Indicator(content);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(STEPS);
        // The bar shows progress set by the page; touch does not move it.
        mSeekBar.setOnTouchListener((v, e) -> true);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public void setMin(float min) {
        mMin = min;
        refresh();
    }

    public void setMax(float max) {
        mMax = max;
        refresh();
    }

    public void setProgress(float progress) {
        mProgress = progress;
        refresh();
    }

    private void refresh() {
        float value = Math.max(mMin, Math.min(mMax, mProgress));
        mSeekBar.setProgress(mMax > mMin ? Math.round((value - mMin) / (mMax - mMin) * STEPS) : 0);
        if (mTextIndicator) ((TextView) mIndicator.getContentView()).setText(String.valueOf(Math.round(value)));
        placeIndicator();
    }

    /** Centres the indicator over the thumb, kept inside this view. */
    private void placeIndicator() {
        View content = mIndicator.getContentView();
        int track = mSeekBar.getWidth() - mSeekBar.getPaddingLeft() - mSeekBar.getPaddingRight();
        float thumb = mSeekBar.getLeft() + mSeekBar.getPaddingLeft() + track * (float) mSeekBar.getProgress() / STEPS;
        float left = Math.max(0, Math.min(getWidth() - content.getWidth(), thumb - content.getWidth() / 2f));
        content.setTranslationX(left - content.getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        placeIndicator();
    }
}
