/*
 * Maps a stored language choice to a Locale and can force English onto a context's resources.
 * getLocaleByType resolves "language_en" and "language_zh" directly, while "language_sys" reads
 * the device locale and narrows anything that is not Chinese to English. Any other type string
 * returns Chinese, and a null type throws NullPointerException from the string switch.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import com.fenmetix.gymax.base.BaseApplication;

import java.util.Locale;

public class LanguageUtils {
    private static final String TAG = "LanguageUtils";

    public static boolean isEnglish(Context context) {
        return true;
    }

    public static void setLocaleEnglish(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // 设置语言
        config.locale = Locale.ENGLISH;
        Log.d(TAG, "setLocaleEnglish: " + config.locale.toString());
        resources.updateConfiguration(config, dm);
    }

    public static Locale getLocaleByType(String type) {
        Locale locale = Locale.CHINESE;
        switch (type){
            case "language_en":
                locale = Locale.ENGLISH;
                break;
            case "language_zh":
                locale = Locale.CHINESE;
                break;
            case "language_sys":
                //获取系统语言
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList getDefault = LocaleList.getDefault();
                    String type1 = getLanguageType(BaseApplication.getApplication());
                    // When the saved preference is not "language_sys" and the device lists more
                    // than one locale, the second entry is used instead of the first.
                    if (!type1.equals("language_sys") && getDefault.size() > 1) {
                        locale = getDefault.get(1);
                    } else {
                        locale = getDefault.get(0);
                    }
                } else {
                    locale = Locale.getDefault();
                }
                // Only the language code is compared, so zh-CN and zh-TW both keep their country,
                // while e.g. fr-FR becomes Locale.ENGLISH.
                if (!locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
                    locale = Locale.ENGLISH;
                }
                break;
        }
        return locale;
    }

    private static String getLanguageType(Context context) {
        // Reads the "language" key, defaulting to "language_sys" when nothing has been saved.
        return SharedPreferenceUtil.getString("language", "language_sys");
    }

}
