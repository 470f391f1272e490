package com.fenmetix.gymax.event;

/**
 * Asks pages to reload: 0 after a workout is saved, 1 after a post changes, 2 from a web page.
 */
public class RefreshEvent {
    private int position;

    public RefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
