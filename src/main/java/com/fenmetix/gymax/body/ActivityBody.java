/*
 * Write-only request pairing a user id with an equipment type code.
 */
package com.fenmetix.gymax.body;

public class ActivityBody {
    private String userId;
    private String etypeCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEtypeCode(String etypeCode) {
        this.etypeCode = etypeCode;
    }
}
