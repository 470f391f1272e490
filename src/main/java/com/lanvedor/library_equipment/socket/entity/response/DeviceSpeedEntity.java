package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_SPEED / T_SPEED_CTR reply; value is hex text.
 */
public class DeviceSpeedEntity {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
