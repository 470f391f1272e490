/*
 * Write-only password reset request: account, password, login type and verification code, all
 * strings that stay null until set.
 */
package com.fenmetix.gymax.body;

public class ForgetBody {
    private String account;
    private String passWord;
    private String loginType;
    private String authCode;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
