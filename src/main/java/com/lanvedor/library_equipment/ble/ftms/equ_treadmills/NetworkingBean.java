/*
 * Carries the network settings sent to a treadmill as fastjson JSON. Each field's @JSONField name
 * pins its key (SSID, PWD, UserID, AreaCode), so renaming a field or getter does not change the
 * JSON keys.
 */
package com.lanvedor.library_equipment.ble.ftms.equ_treadmills;

import com.alibaba.fastjson.annotation.JSONField;

public class NetworkingBean {
    @JSONField(name = "SSID")
    private String SSID;
    @JSONField(name = "PWD")
    private String PWD;
    @JSONField(name = "UserID")
    private String UserID;
    @JSONField(name = "AreaCode")
    private String AreaCode;

    /**
     * The arguments are positional strings in the order SSID, PWD, user ID, area code, so swapping
     * two of them compiles without warning.
     */
    public NetworkingBean(String SSID, String PWD, String UserID, String areaCode) {
        this.SSID = SSID;
        this.PWD = PWD;
        this.UserID = UserID;
        AreaCode = areaCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getPWD() {
        return PWD;
    }

    public String getSSID() {
        return SSID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
