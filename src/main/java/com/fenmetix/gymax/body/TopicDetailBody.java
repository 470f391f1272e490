/*
 * Wraps one topicId string, set through its setter, with no getter here.
 */
package com.fenmetix.gymax.body;

public class TopicDetailBody {
    private String topicId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
