/*
 * Pairs a type string with a position; only the type can be read back.
 */
package com.fenmetix.gymax.bean;

public class MsgBean {
    private String type;
    private int position;

    public MsgBean(String type, int position) {
        this.type = type;
        this.position = position;
    }

    public String getType() {
        return type;
    }
}
