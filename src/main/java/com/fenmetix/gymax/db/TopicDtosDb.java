/*
 * A LitePal row that mirrors TopicBean.TopicDtos field for field. Getters and setters on every
 * field let a row be filled from a TopicDtos and read back for display. LitePal maps each private
 * field to a table column, so renaming or retyping a field changes the stored schema.
 */
package com.fenmetix.gymax.db;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of a recommended topic for offline display; topicDtosId is the server id.
 */
public class TopicDtosDb extends LitePalSupport {
    private String context;
    private int count;
    private String imgUrl;
    private String subtitle;
    private String title;
    /**
     * A plain int column with nothing here marking it unique, so saving the same topic twice
     * yields two rows unless the caller removes old ones first.
     */
    private int topicDtosId;
    private int topicTypeId;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTopicDtosId() {
        return topicDtosId;
    }

    public void setTopicDtosId(int topicDtosId) {
        this.topicDtosId = topicDtosId;
    }

    public int getTopicTypeId() {
        return topicTypeId;
    }

    public void setTopicTypeId(int topicTypeId) {
        this.topicTypeId = topicTypeId;
    }
}
