package com.fenmetix.gymax.body;

/**
 * recordType: "2" week, "3" month, "4" year; time is the day or period asked for.
 */
public class DataBody {
    private String userId;
    private String eTypeCode;
    private String recordType;
    private String time;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void seteTypeCode(String eTypeCode) {
        this.eTypeCode = eTypeCode;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
