/*
 * Write-only phone number change: the new mobile with its code, and the old mobile with its own
 * code.
 */
package com.fenmetix.gymax.body;

public class NewMobileBody {
    private String mobile;
    private String authCode;
    private String oldMobile;
    private String oldAuthCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setOldAuthCode(String oldAuthCode) {
        this.oldAuthCode = oldAuthCode;
    }
}
