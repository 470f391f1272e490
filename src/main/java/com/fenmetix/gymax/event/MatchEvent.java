package com.fenmetix.gymax.event;

/**
 * PK race settings: type "1" distance, "2" time, and its target.
 */
public class MatchEvent {
    private String type;
    private String target;

    public MatchEvent(String type, String target) {
        this.type = type;
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }
}
