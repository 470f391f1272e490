/*
 * Builds the payload for an incline control request: a status string naming the action and, only
 * for a set-to-value action, the target value as a string. The nested enum supplies the status
 * strings.
 */
package com.lanvedor.library_equipment.socket.entity.request;

public class ControlInclineEntity {
    private String status;
    private String value;

    /**
     * The type is turned into its string at once, so a null type throws here. For example,
     * (INCLINE_UP, "5") yields status "inclineUp" and value null, while (INCLINE_VALUE, "5") keeps
     * "5".
     */
    public ControlInclineEntity(ControlInclineType status,String value) {
        this.status = status.description;

        if(status==ControlInclineType.INCLINE_VALUE){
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
        return "ControlInclineEntity{" +
                "status='" + status + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public enum ControlInclineType {
        INCLINE_UP("inclineUp"),
        INCLINE_DOWN("inclineDown"),
        INCLINE_VALUE("inclineValue");

        private final String description;

        ControlInclineType(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return "ConnectionState{" +
                    description+"}";
        }
    }
}
