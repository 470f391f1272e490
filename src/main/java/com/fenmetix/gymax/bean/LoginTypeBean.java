/*
 * A Serializable holder for a login type string, a password flag, a mobile number and a bound
 * wxId.
 */
package com.fenmetix.gymax.bean;

import java.io.Serializable;

public class LoginTypeBean implements Serializable {

    private String threeType;
    private int isHavePassword;//是否有密码，0无，1有
    private String mobile;
    private String wxId;//绑定的微信 id，未绑定为空


    public String getThreeType() {
        return threeType;
    }

    public void setThreeType(String threeType) {
        this.threeType = threeType;
    }

    public int getIsHavePassword() {
        return isHavePassword;
    }

    public void setIsHavePassword(int isHavePassword) {
        this.isHavePassword = isHavePassword;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * wxId has a getter but no setter. Nothing in this class assigns it, so it stays null unless
     * it is filled from outside, for example by deserialization.
     */
    public String getWxId() {
        return wxId;
    }
}
