/*
 * Wraps one etypeId string.
 */
package com.fenmetix.gymax.body;

/**
 * 请求体：设备类型id
 */
public class DeviceBody {
    String etypeId;

    /**
     * The no-argument constructor leaves etypeId null until setEtypeId is called.
     */
    public DeviceBody() {
    }

    public DeviceBody(String etypeId) {
        this.etypeId = etypeId;
    }

    public String getEtypeId() {
        return etypeId;
    }

    public void setEtypeId(String etypeId) {
        this.etypeId = etypeId;
    }
}
