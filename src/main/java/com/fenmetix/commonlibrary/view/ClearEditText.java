/*
 * Adds a tap-to-clear icon in the right compound-drawable slot of an EditText. updateClearIcon
 * decides whether the icon shows and runs after every text or focus change. onTouchEvent treats
 * touches over the icon area as a clear action instead of normal editing.
 */
package com.fenmetix.commonlibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText showing a clear icon at its end while it has focus and text; tapping the icon empties
 * the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel).mutate();
        // The icon is a square 1.2 times the text size, so a 20px text size gives a 24px icon.
        // setCompoundDrawables uses exactly these bounds.
        int size = (int) (getTextSize() * 1.2f);
        mClearIcon.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The constructor of TextView sets the text before this class has its icon.
        if (mClearIcon == null) {
            return;
        }
        // The other three compound drawables are passed back unchanged, so only the right slot
        // changes.
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? mClearIcon : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This branch applies only while the icon is showing. A touch counts as hitting the icon
        // when its x lies past the width minus the right padding minus the icon width.
        if (getCompoundDrawables()[2] == mClearIcon
                && event.getX() > getWidth() - getPaddingRight() - mClearIcon.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Every event in the icon zone is consumed and never reaches EditText, so it does not
            // move the cursor. The text is cleared only on ACTION_UP.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
