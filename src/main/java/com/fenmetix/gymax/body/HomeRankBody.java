/*
 * Write-only page request for the ranking list of one period.
 */
package com.fenmetix.gymax.body;

/**
 * typeCode: "0" all time, "1" today.
 */
public class HomeRankBody {
    private int pageSize;
    private int pageNumber;
    private String typeCode;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The only getter, letting callers read back the page this body asks for.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
