/*
 * Receives treadmill events from the WiFi/MQTT side: connection states, plus equipment online
 * state, info, live data and results as typed beans. Only onStateConnectSuccessful is abstract, so
 * an implementer may be a lambda and every other callback defaults to doing nothing.
 */
package com.lanvedor.library_equipment.mqtt.impl;

import com.lanvedor.library_equipment.mqtt.bean.receive.ReceiveDevInfoBean;
import com.lanvedor.library_equipment.mqtt.bean.receive.ReceiveSportMsgBean;
import com.lanvedor.library_equipment.mqtt.bean.receive.ReceiveSportResultBean;

public interface OnWifiEquipmentListener {
    /**
     * Mqtt连接状态监听，具体状态查看{@link com.lanvedor.library_equipment.mqtt.e.MQTTConnectStatus}
     */
    void onStateConnectSuccessful();

    default void onStateConnecting(){

    }

    default void onStateConnectLost(boolean needReconnect){

    }

    default void onStateConnectFail(boolean needConnection){

    }

    /**
     * 设备是否在线
     *
     * @param isOnLine 在线状态
     */
    default void onEquipmentOnlineState(int isOnLine) {

    }

    /**
     * 设备基本信息
     */
    default void onEquipmentInfo(ReceiveDevInfoBean devInfoBean) {

    }

    /**
     * 运动中跑步机数据
     */
    default void onSportData(ReceiveSportMsgBean sportMsg) {

    }

    /**
     * 运动结果数据
     */
    default void onSportResult(ReceiveSportResultBean receiveSportResult) {

    }
}
