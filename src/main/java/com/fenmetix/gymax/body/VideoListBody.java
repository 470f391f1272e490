/*
 * Write-only page request for the video list, with page size and page number both 0 until set.
 */
package com.fenmetix.gymax.body;

public class VideoListBody {
    private int pageSize;
    private int pageNumber;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
