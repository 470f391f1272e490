/*
 * Event that carries an integer refresh code, which is set once when the event is built.
 */
package com.fenmetix.gymax.event;

public class RefreshSpreadEvent {
    private int refresh;

    public RefreshSpreadEvent(int refresh) {
        this.refresh = refresh;
    }
}
