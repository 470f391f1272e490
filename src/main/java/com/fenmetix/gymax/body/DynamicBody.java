/*
 * Write-only new post: author, text, topic id and topic type id, place name, and image keys.
 */
package com.fenmetix.gymax.body;

/**
 * A new post; imgsUrl holds the uploaded object keys joined with commas.
 */
public class DynamicBody {
    private String userId;
    private String context;
    /**
     * Topic ids are ints and default to 0 when never set.
     */
    private int topicId;
    private int topicTypeId;
    private String address;
    /**
     * Commas separate the keys in this one string, so a key must not itself contain a comma.
     */
    private String imgsUrl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicTypeId(int topicTypeId) {
        this.topicTypeId = topicTypeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }
}
