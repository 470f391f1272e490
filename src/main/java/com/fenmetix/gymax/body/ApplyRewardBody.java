/*
 * Write-only request: every field has a setter and none has a getter, so the values can leave the
 * object only through reflective access to its private fields, as a field-based serializer does.
 * The field names therefore fix the key names such a reader produces, and renaming one changes
 * what is sent.
 */
package com.fenmetix.gymax.body;

/**
 * Cashback application: Alipay payee, phone with its SMS code, and the campaign the web page named.
 */
public class ApplyRewardBody {
    private String userId;
    private String mobile;
    private String authCode;
    private String aliAccount;
    private String aliName;
    private String equipmentTypeCode;
    private String source;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public void setEquipmentTypeCode(String equipmentTypeCode) {
        this.equipmentTypeCode = equipmentTypeCode;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
