/*
 * Write-only set of request header values: device type, language, OS, token, version and user id.
 */
package com.fenmetix.gymax.body;

/**
 * Request header data handed to the web pages as JSON.
 */
public class HeadBody {
    private String deviceType;
    private String language;
    private String os;
    private String token;
    private String version;
    /**
     * Spelled userid, unlike the userId fields of the other bodies, so a JSON writer that takes
     * names from fields emits a different key here.
     */
    private String userid;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
