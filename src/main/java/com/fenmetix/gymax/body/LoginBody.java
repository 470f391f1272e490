/*
 * Write-only login request. One class carries the fields for every login type, so the fields a
 * given type does not use remain null unless they are set. All ten values are strings, including
 * the login type code, which travels as text.
 */
package com.fenmetix.gymax.body;

/**
 * loginType: "1" bind mobile, "2" SMS, "3" e-mail, "4" Facebook, "8" Google.
 */
public class LoginBody {
    private String mobile;
    private String account;
    private String passWord;
    private String authCode;
    private String loginType;
    private String source;
    private String deviceToken;
    /**
     * threeId, icon and threeNickName have no defaults and are set independently of account and
     * mobile.
     */
    private String threeId;
    private String icon;
    private String threeNickName;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setThreeId(String threeId) {
        this.threeId = threeId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setThreeNickName(String threeNickName) {
        this.threeNickName = threeNickName;
    }
}
