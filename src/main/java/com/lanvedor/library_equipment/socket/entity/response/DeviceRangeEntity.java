package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_LIMITS_Q reply; values are hex text.
 */
public class DeviceRangeEntity {
    private String speedMinValue;
    private String speedMaxValue;
    private String inclineMinValue;
    private String inclineMaxValue;

    public String getSpeedMinValue() {
        return speedMinValue;
    }

    public void setSpeedMinValue(String speedMinValue) {
        this.speedMinValue = speedMinValue;
    }

    public String getSpeedMaxValue() {
        return speedMaxValue;
    }

    public void setSpeedMaxValue(String speedMaxValue) {
        this.speedMaxValue = speedMaxValue;
    }

    public String getInclineMinValue() {
        return inclineMinValue;
    }

    public void setInclineMinValue(String inclineMinValue) {
        this.inclineMinValue = inclineMinValue;
    }

    public String getInclineMaxValue() {
        return inclineMaxValue;
    }

    public void setInclineMaxValue(String inclineMaxValue) {
        this.inclineMaxValue = inclineMaxValue;
    }
}
