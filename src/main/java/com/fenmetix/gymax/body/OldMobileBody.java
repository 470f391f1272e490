/*
 * Write-only pair of a mobile number and its verification code.
 */
package com.fenmetix.gymax.body;

public class OldMobileBody {
    private String mobile;
    private String authCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
