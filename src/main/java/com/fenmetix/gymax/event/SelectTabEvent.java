package com.fenmetix.gymax.event;

/**
 * Home tab to show: 1 treadmill, 2 bike, 3 body fat.
 */
public class SelectTabEvent {
    private int type;

    public SelectTabEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
