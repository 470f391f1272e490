/*
 * Pairs an int image id with a name; both are read-only once filled.
 */
package com.fenmetix.gymax.bean;

public class DeviceBean {
    private int imgId;
    private String name;

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
