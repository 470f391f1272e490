/*
 * Static wrappers around platform calls added in Android API 23 and 24 (multi-window state, locale
 * lists, runtime permission check and request), each passing its arguments straight through.
 */
package com.fenmetix.gymax.base;

import android.os.LocaleList;

import com.fenmetix.gymax.activity.WifiConnectActivity;

import java.util.Locale;

public final class ApiLevelCalls {
    public static boolean isInMultiWindow(BaseActivity activity) {
        return activity.isInMultiWindowMode();
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static int checkPermission(WifiConnectActivity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static void noOp() {
    }

    /**
     * The answer comes back later through the activity's onRequestPermissionsResult with the same
     * requestCode.
     */
    public static void requestPermission(WifiConnectActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
