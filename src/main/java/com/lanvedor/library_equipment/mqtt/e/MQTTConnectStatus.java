/*
 * Lists four MQTT connection states; each constant carries a fixed int code, 0 to 3 in declaration
 * order, which getMqttConnectState returns unchanged.
 */
package com.lanvedor.library_equipment.mqtt.e;

public enum MQTTConnectStatus {
    /**
     * MQTT链接状态
     */
    CONNECTING(0),
    CONNECTION_LOST(1),
    CONNECTION_SUCCESSFUL(2),
    CONNECTION_FAIL(3),
    ;

    private final int mqttConnectState;

    MQTTConnectStatus(int mqttConnectState) {
        this.mqttConnectState = mqttConnectState;
    }

    public int getMqttConnectState() {
        return mqttConnectState;
    }
}
