package com.fenmetix.gymax.bean;

/**
 * Reply of saveSportRecord: the record id and the echoed sportId.
 */
public class RunData {
    private String id;
    private String sportId;

    public String getId() {
        return id;
    }

    public String getSportId() {
        return sportId;
    }
}
