/*
 * Radio button that sets the paint's fake-bold flag on every setChecked, so its text looks bold
 * exactly while it is checked.
 */
package com.fenmetix.gymax.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button whose text turns bold while it is checked.
 */
public class BoldRadioButton extends AppCompatRadioButton {

    public BoldRadioButton(Context context) {
        super(context);
    }

    public BoldRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        getPaint().setFakeBoldText(checked);
        // Changing the paint flag alone does not redraw the text, so the view is invalidated to
        // show the new weight.
        invalidate();
    }
}
