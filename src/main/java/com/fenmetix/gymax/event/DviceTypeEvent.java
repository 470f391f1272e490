package com.fenmetix.gymax.event;

/**
 * Connection style chosen: 1 Bluetooth, 2 Wi-Fi.
 */
public class DviceTypeEvent {
    private int type;

    public DviceTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
