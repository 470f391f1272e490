package com.lanvedor.library_equipment.socket.entity.response;

/**
 * T_ERROR reply.
 */
public class DeviceErrorCodeEntity {
    private String value;
    private String message;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
