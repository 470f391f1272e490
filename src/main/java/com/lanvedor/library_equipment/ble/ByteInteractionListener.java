package com.lanvedor.library_equipment.ble;

/**
 * 通过对应的UUID发送指令给指定的设备;
 * 通过接收UUID来区分哪个返回是哪个设备的
 */
public interface ByteInteractionListener {

    /**
     * 写
     *
     * @param uuid UUID
     * @param msg  写入的数据
     */
    default void writeDevice(String uuid, String msg) {
    }

    /**
     * 接收从设备返回的信息
     *
     * @param deviceName 设备名称
     * @param uuid       UUID
     * @param msg        对应的消息
     */
    default void receivedDeviceMsg(String deviceName, String uuid, String msg) {
    }

    /**
     * 其他消息
     *
     * @param msg 消息
     */
    default void otherMsg(String msg) {
    }


}
