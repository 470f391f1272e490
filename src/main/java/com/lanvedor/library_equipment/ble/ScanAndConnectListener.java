package com.lanvedor.library_equipment.ble;

import android.bluetooth.BluetoothGatt;

import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_fastble.exception.BleException;

import java.util.List;

/**
 * onConnectSuccess is the only abstract method, so every implementation must provide it. Every
 * other callback defaults to doing nothing. Because there is a single abstract method, a lambda
 * can implement this interface, and it then handles connect success only.
 */
public interface ScanAndConnectListener {


    /**
     * 不支持BLE
     */
    default void onNotSupportBle() {
    }

    /**
     * 开始扫描
     *
     * @param success 成功/失败
     */
    default void onScanStarted(boolean success) {
    }

    /**
     * 正在扫描
     *
     * @param bleDevice BleDevice
     */
    default void onScanning(BleDevice bleDevice) {
    }

    /**
     * 扫描完成
     *
     * @param scanResultList list
     */
    default void onScanFinished(List<BleDevice> scanResultList) {
    }

    /**
     * 开始连接
     */
    default void onStartConnect() {
    }

    /**
     * 连接设备失败的回调
     *
     * @param bleDevice  BleDevice
     * @param bleException BleException
     */
    default void onConnectFail(BleDevice bleDevice, BleException bleException) {
    }


    /**
     * 断开连接的回调
     *
     * @param bleDevice BleDevice
     * @param gatt     BluetoothGatt
     * @param status   status
     */
    default void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
    }

    /**
     * 连接设备成功的回调
     *
     * @param bleDevice BleDevice
     * @param gatt      BluetoothGatt
     * @param status    status
     */
    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);


    /**
     * 开启notify成功的回调
     *
     * @param bleDevice BleDevice
     * @param uuid UUID
     */
    default void onNotifySuccess(BleDevice bleDevice, String uuid) {
    }


    /**
     * 开启notify失败的回调
     *
     * @param bleDevice BleDevice
     * @param notifyException BleException
     */
    default void onNotifyFail(BleDevice bleDevice, BleException notifyException) {
    }

    /**
     * 开启indicate成功的回调
     */
    default void onIndicateSuccess() {
    }


    /**
     * 设备信息
     *
     * @param bleDevice BleDevice
     * @param disBean DisBean
     */
    default void onDeviceInformation(BleDevice bleDevice, DisBean disBean) {
    }
}
