package com.fenmetix.gymax.event;

/**
 * The equipment type picked on the sport data screen.
 */
public class DataEvent {
    private String type;

    public DataEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
