/*
 * Builds a current-speed event message: the constructor wraps one integer speed in SpeedValue, and
 * the outer object adds a creation-time id and the fixed method thing.event.CurrentSpeed for a
 * JSON serializer.
 */
package com.lanvedor.library_equipment.mqtt.bean.push;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>
 * 文件描述：设备当前速度数据
 */
public class PushEventSpeedBean {
    private String id         = String.valueOf(System.currentTimeMillis());
    private String method     = "thing.event.CurrentSpeed";
    private SpeedValue params;

    /**
     * An argument of 12 yields params with SpeedValue 12; the int passes through unchanged, so any
     * unit or scaling must already be applied by the caller.
     */
    public PushEventSpeedBean(int speedValue) {
        this.params = new SpeedValue(speedValue);
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public SpeedValue getParams() {
        return params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(SpeedValue params) {
        this.params = params;
    }

    public static class SpeedValue {
        @JSONField(name = "SpeedValue")
        private int SpeedValue;

        public SpeedValue(int speedValue) {
            SpeedValue = speedValue;
        }

        public int getSpeedValue() {
            return SpeedValue;
        }

        public void setSpeedValue(int speedValue) {
            SpeedValue = speedValue;
        }
    }
}
