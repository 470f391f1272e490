/*
 * Event that carries an integer refresh code, fixed when the event is built and read through
 * getRefresh.
 */
package com.fenmetix.gymax.event;

public class RefreshDeviceEvent {
    private int refresh;

    public RefreshDeviceEvent(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }
}
