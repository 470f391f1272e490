/*
 * Holds the host Application in a static field and starts the SDK with it. When debug is on, it
 * also registers a console log adapter tagged EQiSDK and a disk log adapter.
 */
package com.lanvedor.library_equipment;

import ble.SdkBootstrap;

import android.app.Application;

import com.lanvedor.library_log.AndroidLogAdapter;
import com.lanvedor.library_log.ConciseFormatStrategy;
import com.lanvedor.library_log.DiskLogAdapter;
import com.lanvedor.library_log.Logger;

/**
 * 1. 初始化EQi SDK
 */
public class EquipmentApp {

    private static Application mApplication;
    public static final String LOG_TAG = "EQiSDK";

    /**
     * @return Application
     */
    public static Application getApplication() {
        return mApplication;
    }

    /**
     * @param application Application
     */
    public static void initEQiSDK(Application application) {
        initEQiSDK(application, false);
    }

    /**
     * 初始化EQi SDK
     *
     * @param application Application
     * @param isDebug     是否开启日志
     */
    public static void initEQiSDK(Application application, boolean isDebug) {
        // Assigned before the SDK starts; getApplication returns null until the first initEQiSDK
        // call.
        mApplication = application;

        SdkBootstrap.init(application);

        // Each call with isDebug true adds both adapters again; with false, no log adapter is
        // added here.
        if (isDebug) {
            ConciseFormatStrategy formatStrategy = ConciseFormatStrategy.newBuilder()
                    .methodOffset(0)
                    .tag(LOG_TAG)
                    .build();
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
            Logger.addLogAdapter(new DiskLogAdapter(application));
        }
    }
}
