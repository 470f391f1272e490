package com.fenmetix.gymax.utils;

import android.app.Activity;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Shows the signed-in user's nickname (pref "nickname") in a page header.
     */
    public static void SetHeadTv(Activity activity, TextView textView) {
        textView.setText(SharedPreferenceUtil.getString("nickname", ""));
    }
}
