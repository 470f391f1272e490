/*
 * Write-only page request for the comments of one post, with the post id held as a string.
 */
package com.fenmetix.gymax.body;

public class CommentListBody {
    private int pageSize;
    private int pageNumber;
    private String dynamicId;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
