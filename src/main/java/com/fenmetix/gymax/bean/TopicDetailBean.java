/*
 * Read-only topic detail; unlike TopicBean.TopicDtos it holds topicTypeId and count as strings, so
 * they need parsing before any numeric use.
 */
package com.fenmetix.gymax.bean;

public class TopicDetailBean {
    private String context;
    private String topicTypeId;
    private String count;
    private String detailImgUrl;

    public String getContext() {
        return context;
    }

    public String getTopicTypeId() {
        return topicTypeId;
    }

    public String getCount() {
        return count;
    }

    public String getDetailImgUrl() {
        return detailImgUrl;
    }
}
