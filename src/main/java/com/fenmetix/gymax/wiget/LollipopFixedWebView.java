/*
 * WebView whose constructors all pass the incoming context through getFixedContext before it
 * reaches WebView, so every construction path, including XML inflation, gets the same
 * substitution.
 */
package com.fenmetix.gymax.wiget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/** WebView that is created with a fresh configuration context below API 23 **/
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }
    public LollipopFixedWebView(Context context, AttributeSet attrs, int
            defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }
    public LollipopFixedWebView(Context context, AttributeSet attrs, int
            defStyle, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
    }
    public LollipopFixedWebView(Context context, AttributeSet attrs, int
            defStyle, boolean privateBrowsing){
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }
    /**
     * Static so it can be called inside the super(...) arguments, before the instance exists.
     * Below API 23 it returns a new context built by createConfigurationContext from a default
     * Configuration; from API 23 on, the caller's context is returned unchanged.
     */
    public static Context getFixedContext(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context;
    }
}
