/*
 * Write-only sport result: rankings, mileage, source and record id.
 */
package com.fenmetix.gymax.body;

public class SportBody {
    private String oldRanking;
    /**
     * The only int field; oldRanking and mileage stay strings, and exceedRanking defaults to 0
     * when never set.
     */
    private int exceedRanking;
    private String mileage;
    private String source;
    private String recordId;

    public void setOldRanking(String oldRanking) {
        this.oldRanking = oldRanking;
    }

    public void setExceedRanking(int exceedRanking) {
        this.exceedRanking = exceedRanking;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
