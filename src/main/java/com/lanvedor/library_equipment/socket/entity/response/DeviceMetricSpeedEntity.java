package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_SPEED_INCLINE_UNIT_Q reply; values are hex text.
 */
public class DeviceMetricSpeedEntity {
    private String unitValue;
    private String inclineValue;
    private String speedValue;

    public String getUnitValue() {
        return unitValue;
    }

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }

    public String getInclineValue() {
        return inclineValue;
    }

    public void setInclineValue(String inclineValue) {
        this.inclineValue = inclineValue;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public void setSpeedValue(String speedValue) {
        this.speedValue = speedValue;
    }
}
