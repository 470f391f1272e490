/*
 * Wraps the list of RoomBean entries, which is null until filled.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class PkListBean {
    private List<RoomBean> roomList;

    public List<RoomBean> getRoomList() {
        return roomList;
    }
}
