/*
 * Write-only paged query for a user's body history over the chosen period; pageSize and pageNumber
 * stay 0 until their setters run.
 */
package com.fenmetix.gymax.body;

/**
 * type: 1 week, 2 month, 3 year.
 */
public class BodyHistoryBody {
    private String userId;
    private int type;
    private int pageSize;
    private int pageNumber;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
