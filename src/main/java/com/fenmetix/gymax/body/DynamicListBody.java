/*
 * Write-only page request for posts, filtered by a user id and a topic id, both kept as strings.
 */
package com.fenmetix.gymax.body;

public class DynamicListBody {
    private int pageNumber;
    private int pageSize;
    private String userId;
    private String topicId;

    /**
     * The only getter, so callers can read back which page this body currently asks for.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
