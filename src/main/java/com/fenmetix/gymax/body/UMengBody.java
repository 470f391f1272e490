/*
 * Carries an id and a device token as text, each write-only through its setter.
 */
package com.fenmetix.gymax.body;

public class UMengBody {
    private String id;
    private String deviceToken;

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
