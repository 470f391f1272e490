/*
 * Event that carries a completion flag; VideoController posts it with true when a video reaches
 * its end.
 */
package com.fenmetix.gymax.event;

public class VideoPlayCompleted {
    private boolean completed;

    public VideoPlayCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }
}
