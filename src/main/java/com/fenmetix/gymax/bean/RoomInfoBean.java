/*
 * Wraps a single RoomBean, which stays null until setRoom is called.
 */
package com.fenmetix.gymax.bean;

public class RoomInfoBean {

    private RoomBean room;

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }
}
