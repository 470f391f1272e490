/*
 * Generic envelope for an MQTT message: the int type, expected to match one of the four TYPE_
 * constants, tells the receiver how to read the data payload of type T, and toString renders both
 * for logging.
 */
package com.lanvedor.library_equipment.mqtt.bean.receive;

public class MqttReceive<T> {
    public static final int TYPE_SPORT_DATA = 1;  //运动实时数据
    public static final int TYPE_EQUIPMENT_INFO = 2; //设备信息
    public static final int TYPE_SPORT_RESULT = 3; //运动结果数据
    public static final int TYPE_LOST_ACCESS_CONTROL = 4; //设备丢失

    private int type;//消息类型
    private T data;

    public T getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MqttReceive{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }
}
