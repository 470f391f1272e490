/*
 * Single shared front over BleGattProbe. Its scan methods call the base scanners with a fixed
 * 10000 ms window, while cancel, release and send pass straight to the base. The setters store
 * listeners in fields it inherits. The connection and data callback overrides have empty bodies,
 * so this class adds no handling of those events itself. connectState goes back to 0 whenever
 * releaseConnect runs.
 */
package com.lanvedor.library_equipment.ble;

import ble.BleGattProbe;

import android.content.Context;

import com.lanvedor.library_fastble.data.BleDevice;

import java.util.UUID;

/**
 * description: 搜索蓝牙设备
 * 1. UUIDs
 * 2. name
 * 3. mac address
 */
public class CommonDevParsingManager extends BleGattProbe {

    /**
     * Starts at 0, and this class only ever writes 0 to it, in releaseConnect.
     */
    public int connectState = 0;

    /**
     * 获取CommonDevParsingManager实例
     *
     * @return CommonDevParsingManager
     */
    public static CommonDevParsingManager getInstance() {
        // The holder's INSTANCE is built when InstanceHolder is first initialised, which the JVM
        // does once and thread-safely, so every caller gets the same object.
        return CommonDevParsingManager.InstanceHolder.getInstance2();
    }

    /************************************ Bluetooth MSG ****************************************************/

    /**
     * 停止扫描
     */
    public void cancelScan() {
        onCancelScan();
    }

    public boolean isBluetoothOpen() {
        return onIsBluetoothEnable();
    }

    /**************************************** Scan Method **************************************************/

    /**
     * 释放连接
     */
    public void releaseConnect(Context application) {
        super.releaseConnect();
        connectState = 0;
    }

    /**
     * 移除回调
     */
    public void removeScanAndConnectListener() {
        mScanAndConnectListener = null;
    }

    /**
     * 扫描所有设备
     */
    public void scanEquipmentAll() {
        // 10000 ms is a 10 second scan; scanEquipmentByUuids uses the same length.
        long scanMillisecond = 10000;
        //获取扫描到的全部数据
        scanNoRule(scanMillisecond);
    }

    /**
     * 根据UUID过滤
     *
     * @param fuzzy 是否模糊扫描
     * @param uuids uuids
     */
    public void scanEquipmentByUuids( boolean fuzzy, UUID... uuids) {
        //获取扫描到的数据
        scanByUuids(fuzzy, 10000, uuids);
    }

    /**
     * 向当前设备发送数据
     */
    public void setBleMsg(String typeName, String uuidStr, String cmd) {
        //写UUID的设备
        sendData(typeName, getBleDevice(), uuidStr, cmd);
    }

    public void setByteInteractionCallback(ByteInteractionListener byteInteractionCallback)  {
        mByteInteractionListener = byteInteractionCallback;
    }


    /**
     * 外界注册的回调
     */
    public void setScanAndConnectCallback(ScanAndConnectListener scanAndConnectCallback) {
        // Both this method and setScanAndConnectListener assign the same field, so only the most
        // recent listener from either is kept; removeScanAndConnectListener sets it to null.
        mScanAndConnectListener = scanAndConnectCallback;
    }

    public void setScanAndConnectListener(ScanAndConnectListener scanAndConnectCallback) {
        mScanAndConnectListener = scanAndConnectCallback;
    }

    /**
     * 连接成功
     *
     * @param bleDevice BleDevice
     */
    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
    }

    /**
     * Empty like the neighbouring overrides, so write, read, notify, indicate, MTU and disconnect
     * events get no handling at this level.
     */
    @Override
    public void onBaseWriteSuccess(BleDevice bleDevice, int writeNum, int total, byte[] justWrite) {

    }

    @Override
    public void onBaseReadSuccess(BleDevice bleDevice, String uuid, byte[] data) {

    }

    @Override
    public void onBasedNotifySuccess(BleDevice bleDevice, String uuid) {

    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice bleDevice, String uuid, byte[] dataArray) {

    }

    @Override
    public void onBaseIndicateSuccess() {

    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice bleDevice, String uuid, byte[] dataArray) {

    }

    @Override
    public void onBaseMtuChanged(BleDevice bleDevice, int mtu) {

    }


    @Override
    public void onBaseDisConnected(BleDevice mBleDevice) {

    }

    public static class InstanceHolder {
        private final static CommonDevParsingManager INSTANCE = new CommonDevParsingManager();

        private InstanceHolder() {
        }

        public static CommonDevParsingManager getInstance2() {
            return INSTANCE;
        }
    }

}
