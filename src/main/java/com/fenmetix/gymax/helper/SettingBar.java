/*
 * Builds its two TextViews in code instead of from a layout. The left text has weight 1 and takes
 * the free width, which pushes the right text to the end.
 */
package com.fenmetix.gymax.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmetix.gymax.R;

/**
 * Settings row: left text with an optional icon before it, right text with an optional icon
 * after it (attributes bar_leftText, bar_rightText, bar_leftIcon, bar_rightIcon).
 */
public class SettingBar extends LinearLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are given in dp and multiplied by the screen density; at density 3, for example,
        // the minimum height is 150 px and the side padding is 45 px.
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * dp));
        setPadding((int) (15 * dp), 0, (int) (15 * dp), 0);

        leftView = new TextView(context);
        leftView.setTextColor(Color.parseColor("#333333"));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setCompoundDrawablePadding((int) (10 * dp));
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightView = new TextView(context);
        rightView.setTextColor(Color.parseColor("#999999"));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setCompoundDrawablePadding((int) (5 * dp));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // If an attribute is missing, the text is set to null and shows as empty, and the drawable
        // is null, so no icon is shown.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(a.getString(R.styleable.SettingBar_bar_leftText));
        rightView.setText(a.getString(R.styleable.SettingBar_bar_rightText));
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(a.getDrawable(R.styleable.SettingBar_bar_leftIcon), null, null, null);
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, a.getDrawable(R.styleable.SettingBar_bar_rightIcon), null);
        // The TypedArray is recycled once every attribute has been read.
        a.recycle();
    }

    /**
     * Returns this so that calls can be chained.
     */
    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public String getRightTextString() {
        return rightView.getText().toString();
    }
}
