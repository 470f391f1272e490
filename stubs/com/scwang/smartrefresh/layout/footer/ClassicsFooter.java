// Stands in for SmartRefreshLayout's ClassicsFooter (v1): the load-more footer, a spinner and the state text from the static strings.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain LinearLayout whose text and spinner change only through setState; the library's
 * ClassicsFooter implements RefreshFooter and updates itself as the layout's load-more state
 * changes.
 */
public class ClassicsFooter extends LinearLayout {
    public static String REFRESH_FOOTER_PULLING = "Pull up to load more";
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_REFRESHING = "Refreshing...";
    public static String REFRESH_FOOTER_FINISH = "Load finished";
    public static String REFRESH_FOOTER_FAILED = "Load failed";
    public static String REFRESH_FOOTER_NOTHING = "No more data";

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setText(REFRESH_FOOTER_PULLING);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = size / 2;
        addView(mTitle, lp);
    }

    /** Shows text, with the spinner turning only while loading. */
    public void setState(String text, boolean loading) {
        mTitle.setText(text);
        mProgress.setVisibility(loading ? VISIBLE : GONE);
    }
}
