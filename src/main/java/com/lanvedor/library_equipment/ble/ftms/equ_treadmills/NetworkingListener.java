package com.lanvedor.library_equipment.ble.ftms.equ_treadmills;

/**
 * @description :网络配置回调
 */

public interface NetworkingListener {
    /**
     * 设置MTU成功
     *
     * @param mtu mtu
     */
    default void onSetMtuSuccessfully(int mtu) {
    }

    /**
     * 网络配置是否成功
     *
     * @param result 是否成功
     */
    default void onNetworkResponse(boolean result) {
    }

    /**
     * 成功发送wifi信息
     */
    default void onSendWifiInfoSuccessfully() {
    }

    /**
     * 当前跑步机不支持联网，请检查版本
     */
    default void onNetworkConfigurationNotSupported() {
    }
    /**
     * An empty default like the others, so a listener overrides only the callbacks it needs.
     */
    default void onIotConnectionResponse(boolean result) {
    }
}
