/*
 * Wraps one id string, set through a setter, with no getter here.
 */
package com.fenmetix.gymax.body;

public class VideoDetailBody {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
