/*
 * Builds a three-part header from three TextViews added as children of the FrameLayout: one pinned
 * to the start, one centred and one pinned to the end, each vertically centred and as high as the
 * bar. The constructor reads the styled attributes once, creates the parts through addText, sets
 * the left and right icons, then recycles the TypedArray. Every part sends its clicks to this
 * class's onClick, which forwards them to the single OnTitleBarListener if one is set. onMeasure
 * forces an exact height whenever the parent leaves the height open.
 */
package com.fenmetix.commonlibrary.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.fenmetix.commonlibrary.R;

/**
 * Title bar: back icon or text on the left, the title in the middle, text or icon on the right.
 * Set from the layout with app:title, app:leftTitle, app:rightTitle, app:leftIcon, app:rightIcon
 * and android:textColor. Without a fixed height it is 44dp high.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * The three parts are created once in the constructor, and onClick tells them apart by
     * reference.
     */
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    /**
     * Stays null until setOnTitleBarListener is called, and clicks that arrive before then are
     * dropped.
     */
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Without android:textColor, the text and the default back icon both fall back to one
        // fixed colour. A colour state list keeps any pressed or disabled colours the attribute
        // supplies.
        ColorStateList color = a.getColorStateList(R.styleable.TitleBar_android_textColor);
        if (color == null) {
            color = ColorStateList.valueOf(Color.parseColor("#333333"));
        }
        // The start and end parts use 15sp and get horizontal padding, while the title uses 17sp
        // and gets none, because addText pads only views whose gravity is not CENTER.
        mLeftView = addText(a.getText(R.styleable.TitleBar_leftTitle), Gravity.START, 15, color);
        mTitleView = addText(a.getText(R.styleable.TitleBar_title), Gravity.CENTER, 17, color);
        mRightView = addText(a.getText(R.styleable.TitleBar_rightTitle), Gravity.END, 15, color);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // A single line with an end ellipsis, plus the 60dp side margins set below, keeps a long
        // title from running under the left and right parts.
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        ((LayoutParams) mTitleView.getLayoutParams()).leftMargin = dp(60);
        ((LayoutParams) mTitleView.getLayoutParams()).rightMargin = dp(60);

        Drawable left;
        // With no app:leftIcon, the AppCompat back arrow is used. mutate() gives this bar its own
        // drawable state, so tinting it does not recolour the shared drawable.
        if (a.hasValue(R.styleable.TitleBar_leftIcon)) {
            left = a.getDrawable(R.styleable.TitleBar_leftIcon);
        } else {
            left = AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material).mutate();
            left.setTint(color.getDefaultColor());
        }
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null);
        // The right icon goes in the end slot, which is index 2 of the relative drawables, and the
        // visibility check below reads that slot back.
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, a.getDrawable(R.styleable.TitleBar_rightIcon), null);
        a.recycle();
        // The right part is hidden only when it has neither text nor an end icon. The left part is
        // never hidden here.
        mRightView.setVisibility(TextUtils.isEmpty(mRightView.getText())
                && mRightView.getCompoundDrawablesRelative()[2] == null ? GONE : VISIBLE);
    }

    /**
     * Creates one part. The view's own gravity always centres its text and icon, while the gravity
     * argument only places the view within the bar. CENTER marks the title, which gets no padding.
     */
    private TextView addText(CharSequence text, int gravity, int sp, ColorStateList color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablePadding(dp(5));
        if (gravity != Gravity.CENTER) {
            view.setPadding(dp(15), 0, dp(15), 0);
        }
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return view;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result. For example, 44dp
     * at density 2.75 gives 121 pixels.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For wrap_content or an unspecified height, the bar becomes exactly 44dp plus its
        // vertical padding. An exact height from the layout is kept as it is.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(int id) {
        setTitle(getResources().getString(id));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else {
            mListener.onRightClick(v);
        }
    }
}
