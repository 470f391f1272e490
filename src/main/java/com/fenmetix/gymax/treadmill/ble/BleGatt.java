/*
 * A FastBle GATT callback that logs each connection stage and posts it through EventBusHelper as a
 * BleGattConnectEvent: Start, Fail, Success or DisConnected.
 */
package com.fenmetix.gymax.treadmill.ble;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.fenmetix.gymax.event.BleGattConnectEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.utils.ALogger;

public class BleGatt extends BleGattCallback {

    private static final String TAG = "BleGatt";

    @Override
    public void onStartConnect() {
        ALogger.e(TAG + "连接状态", "连接中");
        EventBusHelper.post(new BleGattConnectEvent("Start"));
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // Calls getDescription on the exception, so FastBle must pass one in.
        ALogger.e(TAG + "连接状态", "连接失败" + exception.getDescription());
        EventBusHelper.post(new BleGattConnectEvent("Fail"));
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        ALogger.e(TAG + "连接状态", "连接成功");
        EventBusHelper.post(new BleGattConnectEvent("Success"));
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        ALogger.e(TAG + "连接状态", "连接中断" + status);
        // A disconnect carries code 1 when the app asked for it (isActiveDisConnected) and 0 when
        // the link dropped on its own, so subscribers can tell the two apart.
        if (isActiveDisConnected) {
            EventBusHelper.post(new BleGattConnectEvent(1, "DisConnected"));
        } else {
            EventBusHelper.post(new BleGattConnectEvent(0, "DisConnected"));
        }

    }

}
