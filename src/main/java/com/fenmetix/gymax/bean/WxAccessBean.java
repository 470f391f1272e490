package com.fenmetix.gymax.bean;

/**
 * WeChat's answer to an authorisation code (getAccess).
 */
public class WxAccessBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
