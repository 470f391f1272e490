/*
 * Callback for MQTT events: implementers must handle each arriving topic and message text, while
 * connection-state changes are optional.
 */
package com.lanvedor.library_equipment.mqtt.impl;

import com.lanvedor.library_equipment.mqtt.e.MQTTConnectStatus;

public interface IMQTTCallBack {
    /**
     * Mqtt消息回调接口
     */
    void onMessageArrived(String topic, String message);
    /**
     * Mqtt链接回调接口
     */
    default void onConnectState(MQTTConnectStatus status){

    }
}
