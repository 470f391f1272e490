package com.fenmetix.gymax.event;

/**
 * A place picked for a new post.
 */
public class LocationEvent {
    private String name;

    public LocationEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
