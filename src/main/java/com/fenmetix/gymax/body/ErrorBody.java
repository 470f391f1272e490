/*
 * Write-only error report: user, error code, equipment model, message text and source, all
 * strings.
 */
package com.fenmetix.gymax.body;

public class ErrorBody {
    private String userId;
    /**
     * Kept as a string, so codes are passed as text rather than as numbers.
     */
    private String errorCode;
    private String equipmentModel;
    private String errorMsg;
    private String source;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
