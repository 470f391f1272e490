/*
 * Wraps Android Log behind a process-wide on/off switch and a default tag. Callers can log with or
 * without an explicit tag and silence all output with one call. Both settings are static, so every
 * caller shares them.
 */
package com.fenmetix.gymax.utils;

import android.util.Log;

public class ALogger {
    private static String tag = "treadlog";
    private static boolean isLogEnable = true;

    /**
     * Keeps the current tag. After debug("x", true), a later debug(false) still logs under x.
     */
    public static void debug(boolean enable) {
        debug(tag, enable);
    }

    /**
     * 是否开启日志；默认打开
     *
     * @param isLogEnable 是否开启日志
     */
    public static void debug(String klass, boolean isLogEnable) {
        // Replaces the default tag that every one-argument method uses from this point on.
        ALogger.tag = klass;
        ALogger.isLogEnable = isLogEnable;
    }

    public static void v(String msg) {
        v(tag, msg);
    }

    public static void v(String klass, String msg) {
        if (isLogEnable) {
            Log.v(klass, msg);
        }
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String klass, String msg) {
        if (isLogEnable) {
            Log.d(klass, msg);
        }
    }

    public static void i(String msg) {
        i(tag, msg);
    }

    public static void i(String klass, String msg) {
        if (isLogEnable) {
            Log.i(klass, msg);
        }
    }

    public static void w(String msg) {
        w(tag, msg);
    }

    public static void w(String klass, String msg) {
        if (isLogEnable) {
            Log.w(klass, msg);
        }
    }

    public static void e(String msg) {
        e(tag, msg);
    }

    public static void e(String klass, String msg) {
        if (isLogEnable) {
            Log.e(klass, msg);
        }
    }

    /**
     * Prints through Throwable's own printing rather than Log, and does nothing for a null
     * throwable.
     */
    public static void printStackTrace(Throwable t) {
        if (isLogEnable && t != null) {
            t.printStackTrace();
        }
    }
}
