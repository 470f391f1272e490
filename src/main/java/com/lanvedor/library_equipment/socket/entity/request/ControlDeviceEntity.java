package com.lanvedor.library_equipment.socket.entity.request;

/**
 * T_STATUS_CTR payload: start ("on") or stop ("off") the treadmill.
 */
public class ControlDeviceEntity {
    private String status;

    public ControlDeviceEntity(ConnectionState status) {
        this.status = status.description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public enum ConnectionState {
        ON("on"),
        OFF("off");

        private final String description;

        ConnectionState(String description) {
            this.description = description;
        }
    }
}
