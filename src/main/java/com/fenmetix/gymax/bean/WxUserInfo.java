package com.fenmetix.gymax.bean;

/**
 * WeChat's user info for an access token and openid (getWxUserInfo); unionid is the account's id across apps.
 */
public class WxUserInfo {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
