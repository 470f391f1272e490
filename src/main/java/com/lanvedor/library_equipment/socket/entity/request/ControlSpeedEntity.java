/*
 * Builds the payload for a speed control request: a status string naming the action and, only for
 * a set-to-value action, the target value as a string. It mirrors the incline entity.
 */
package com.lanvedor.library_equipment.socket.entity.request;

public class ControlSpeedEntity {
    private String status;
    private String value;

    public ControlSpeedEntity(ControlSpeedType status,String value) {
        this.status = status.description;
        // Compares the stored string with SPEED_VALUE's description, which matches only
        // SPEED_VALUE because the three descriptions differ. For example, (SPEED_DOWN, "8") leaves
        // value null, while (SPEED_VALUE, "8") keeps "8".
        if (this.status.equals(ControlSpeedType.SPEED_VALUE.description)) {
            this.value = value;
        }
    }

    public String getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ControlSpeedEntity{" +
                "status='" + status + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public enum ControlSpeedType {
        SPEED_UP("speedUp"),
        SPEED_DOWN("speedDown"),
        SPEED_VALUE("speedValue");

        private final String description;

        ControlSpeedType(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return "ConnectionState{" +
                    description+"}";
        }
    }
}
