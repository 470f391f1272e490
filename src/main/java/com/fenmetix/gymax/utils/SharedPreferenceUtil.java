/*
 * Stores and reads boolean, String, int and long settings in the private "gymax_config"
 * preferences file. Each method loads the shared SharedPreferences handle from the application on
 * first use and reuses it after that, so BaseApplication must be initialised before any call.
 * Writes use commit(), which finishes the disk write before returning, so frequent writes on the
 * main thread can stall it. Getters return the given default when the key is absent, and reading a
 * key as a different type than it was stored with throws ClassCastException.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmetix.gymax.base.BaseApplication;

/**
 * SharedPreferences相关操作类
 */
public class SharedPreferenceUtil {
    private static final String SHARE_PREFER_NAME = "gymax_config";//数据所在配置文件名称
    /**
     * The null checks are not synchronized, but getSharedPreferences returns the same instance for
     * one file name, so concurrent first calls end with the same handle.
     */
    private static SharedPreferences mSharedPreferences;// 存储和读取共享配置参数类，

    public static void putBoolean(String key, boolean flag) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, flag);
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key, String defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        // Passing null as the default returns null for an absent key.
        return mSharedPreferences.getString(key, defaultValue);
    }


    public static void putInt(String key, int value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key, int defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getInt(key, defaultValue);
    }


    public static void putLong(String key, long value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(String key, long defaultValue) {
        if (mSharedPreferences == null) {
            mSharedPreferences = BaseApplication.getApplication().getSharedPreferences(SHARE_PREFER_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getLong(key, defaultValue);
    }
}
