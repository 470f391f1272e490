package com.lanvedor.library_equipment.ble;

import android.content.Context;

import com.lanvedor.library_fastble.data.BleDevice;

import java.util.UUID;

/**
 * 1. 扫描
 * 2. 连接设备
 * 3. 数据
 */
public interface BleControlImpl {

    /************************************ Bluetooth MSG ****************************************************/

    /**
     * 打开蓝牙
     */
    void enableBluetooth();

    /**
     * 蓝牙是否打开
     *
     * @return true:打开; false:未打开
     */
    boolean isBluetoothEnable();


    /**************************************** Scan Method **************************************************/

    /**
     * 扫描所有蓝牙设备
     */
    void scanAllEquipment();

    /**
     * 根据UUID扫描指定设备
     *
     * @param uuids 服务的UUID
     */
    void scanEquipmentByUuids(UUID... uuids);

    /**
     * 根据UUID扫描指定设备
     *
     * @param fuzzy true:模糊扫描; false: 准确扫描
     * @param uuids 服务的UUID
     */
    void scanEquipmentByUuids(boolean fuzzy, UUID... uuids);

    /**
     * 根据蓝牙名称扫描指定设备
     *
     * @param names 部分或者完整的名称一致
     */
    void scanEquipmentByName(String... names);

    /**
     * 根据蓝牙名称扫描指定设备
     *
     * @param fuzzy true:模糊扫描; false: 准确扫描
     * @param names 部分或者完整的名称一致
     */
    void scanEquipmentByName(boolean fuzzy, String... names);

    /**
     * 根据MAC地址扫描指定设备
     *
     * @param mac 部分或者完整的MAC地址
     */
    void scanEquipmentByMac(String mac);

    /**
     * 根据MAC地址扫描指定设备
     *
     * @param fuzzy true:模糊扫描; false: 准确扫描
     * @param mac   部分或者完整的MAC地址
     */
    void scanEquipmentByMac(boolean fuzzy, String mac);


    /**
     * 根据MAC地址扫描指定设备
     *
     * @param scanMillisecond 扫描时长(单位: ms)
     * @param mac            部分或者完整的MAC地址
     */
    void scanEquipmentByMac(long scanMillisecond, String mac);

    /**
     * 根据MAC地址扫描指定设备
     *
     * @param fuzzy          true:模糊扫描; false: 准确扫描
     * @param scanMillisecond 扫描时长(单位: ms)
     * @param mac            部分或者完整的MAC地址
     */
    void scanEquipmentByMac(boolean fuzzy, long scanMillisecond, String mac);

    /**
     * 根据UUID扫描指定设备
     *
     * @param scanMillisecond 扫描时长(单位: ms)
     * @param uuids          服务的UUID
     */
    void scanEquipmentByUuids(long scanMillisecond, UUID... uuids);

    /**
     * 根据UUID扫描指定设备
     *
     * @param fuzzy          true:模糊扫描; false: 准确扫描
     * @param scanMillisecond 扫描时长(单位: ms)
     * @param uuids          服务的UUID
     */
    void scanEquipmentByUuids(boolean fuzzy, long scanMillisecond, UUID... uuids);

    /**
     * 根据蓝牙名称扫描指定设备
     *
     * @param scanMillisecond 扫描时长(单位: ms)
     * @param names          部分或者完整的名称一致
     */
    void scanEquipmentByName(long scanMillisecond, String... names);

    /**
     * 根据蓝牙名称扫描指定设备
     *
     * @param fuzzy          true:模糊扫描; false: 准确扫描
     * @param scanMillisecond 扫描时长(单位: ms)
     * @param names          部分或者完整的名称一致
     */
    void scanEquipmentByName(boolean fuzzy, long scanMillisecond, String... names);

    /**
     * 扫描所有蓝牙设备
     *
     * @param scanMillisecond 扫描时长(单位: ms)
     */
    void scanAllEquipment(long scanMillisecond);

    /**
     * 取消扫描
     */
    void cancelScan();


    /************************************** Connect function **************************************************/

    /**
     * 断开设备
     *
     * @param bleDevice BleDevice
     */
    void disconnectDevice(BleDevice bleDevice);

    /**
     * 断开所有已连接的BLE设备
     */
    void disconnectAllDevice();

    /**
     * 断开/释放连接
     *
     * @param application Context
     */
    void releaseConnect(Context application);

    /**
     * 连接指定设备是否成功
     *
     * @param address mac地址
     * @return true:已连接; false:未连接
     */
    boolean isConnected(String address);

    /*************************** 扫描 连接 配置参数相关的监听********************************************************/

    /**
     * 设置扫描、连接监听
     */
    void setScanAndConnectListener(ScanAndConnectListener listener);

    /**
     * 移除扫描、连接监听
     */
    void removeScanAndConnectListener();

    /*************** setByteInteractionListener **************************************/

    /**
     * 设置 读写 通知 的监听器
     *
     * @param listener ByteInteractionListener
     */
    void setByteInteractionListener(ByteInteractionListener listener);

    /**
     * 移除 读写 通知 的监听器
     */
    void removeByteInteractionListener();

}
