/*
 * Write-only password change carrying the current password, the new one and the user id.
 */
package com.fenmetix.gymax.body;

public class PasswordBody {
    private String passWord;
    private String newPassWord;
    private String userId;

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
