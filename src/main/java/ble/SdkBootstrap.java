/*
 * Passes the Application to the BleManager singleton's init, so the BLE manager is set up.
 */
package ble;

import android.app.Application;

import com.lanvedor.library_fastble.BleManager;

/**
 * SDK 启动：初始化 BLE 管理器
 */
public class SdkBootstrap {

    public static void init(Application application) {
        BleManager.getInstance().init(application);
    }
}
