/*
 * Extends the sliding tab layout so that restoring saved state cannot select a tab past the end
 * when the number of tabs has shrunk since the state was saved.
 */
package com.fenmetix.gymax.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class MySlidingTabLayout extends SlidingTabLayout {
    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 数据置换的时候防止角标越界
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // A saved index of 3 with only 2 tabs now becomes 0; Bundle.getInt returns 0 when the
            // key is absent, which passes.
            if(bundle.getInt(("mCurrentTab")) >=getTabCount()){
                bundle.putInt("mCurrentTab",0);
            }
        }
        super.onRestoreInstanceState(state);
    }
}
