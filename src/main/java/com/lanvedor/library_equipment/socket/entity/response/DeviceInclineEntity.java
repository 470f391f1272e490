package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_INCLINE / T_INCLINE_CTR reply; value is hex text.
 */
public class DeviceInclineEntity {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
