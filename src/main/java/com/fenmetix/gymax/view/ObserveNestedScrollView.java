/*
 * Wraps a nested scroll view so that one outside listener is told of every scroll position change,
 * getting the new and old offsets along with the view itself.
 */
package com.fenmetix.gymax.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObserveNestedScrollView  extends NestedScrollView {

    /**
     * Only one listener is held; each setter call replaces it, and null turns reporting off.
     */
    private ScrollViewListener scrollViewListener = null;


    public ObserveNestedScrollView(Context context) {
        super(context);
    }

    public ObserveNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserveNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener sees the view after its own scroll handling.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObserveNestedScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }

}
