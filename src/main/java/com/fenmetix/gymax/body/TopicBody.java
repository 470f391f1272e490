/*
 * Topic page request. Unlike most bodies it has getters for the type, the recommend flag and the
 * page number, so callers can read back what they asked for.
 */
package com.fenmetix.gymax.body;

/**
 * topicTypeId 0 with isRecommend 1 asks for the recommended topics.
 */
public class TopicBody {
    private int topicTypeId;
    private int isRecommend;
    private int pageNumber;
    /**
     * pageSize has no getter and, like the other ints, defaults to 0.
     */
    private int pageSize;

    public int getTopicTypeId() {
        return topicTypeId;
    }

    public void setTopicTypeId(int topicTypeId) {
        this.topicTypeId = topicTypeId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
