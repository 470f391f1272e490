/*
 * Wraps one token string that is passed in at construction and can later be read or replaced.
 */
package com.fenmetix.gymax.event;

public class WXTaokenEvent {

    private String wxtaoken;

    public WXTaokenEvent(String wxtaoken) {
        this.wxtaoken = wxtaoken;
    }

    public String getWxtaoken() {
        return wxtaoken;
    }

    public void setWxtaoken(String wxtaoken) {
        this.wxtaoken = wxtaoken;
    }
}
