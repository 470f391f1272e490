package com.fenmetix.gymax.base;

import android.os.LocaleList;

import com.fenmetix.gymax.activity.WifiConnectActivity;

import java.util.Locale;

/**
 * Static wrappers for calls that exist only from API 23 (permissions) or API 24 (multi-window,
 * LocaleList). Callers must check the SDK level first.
 */
public final class BaseActivity$$ExternalSyntheticApiModelOutline0 {
    public static boolean isInMultiWindow(BaseActivity baseActivity) {
        return baseActivity.isInMultiWindowMode();
    }

    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static int checkPermission(WifiConnectActivity wifiConnectActivity, String str) {
        return wifiConnectActivity.checkSelfPermission(str);
    }

    public static void noOp() {
    }

    public static void requestPermission(WifiConnectActivity wifiConnectActivity, String[] strArr, int i) {
        wifiConnectActivity.requestPermissions(strArr, i);
    }
}
