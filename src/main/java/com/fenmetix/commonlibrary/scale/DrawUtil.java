package com.fenmetix.commonlibrary.scale;

import android.content.res.Resources;

public class DrawUtil {

    /** dp to pixels with the screen density. */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
