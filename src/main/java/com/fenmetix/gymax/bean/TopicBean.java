/*
 * A page of topics that pairs an int totalNumber with a list of TopicDtos entries. Only the nested
 * entries have setters, so single topics can be edited after loading while the outer page stays
 * read-only. Each TopicDtos carries the same set of fields as TopicDtosDb, so copying a topic to
 * and from local storage is a one-to-one field mapping.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class TopicBean {
    private int totalNumber;
    /**
     * No initializer, so the list is null until filled; check it before iterating.
     */
    private List<TopicDtos> topicDtos;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<TopicDtos> getTopicDtos() {
        return topicDtos;
    }

    /**
     * TopicDtosDb holds these same seven values but stores id under topicDtosId, so any copy
     * between the two must map id to that field.
     */
    public static class TopicDtos {
        private int id;
        private int topicTypeId;
        private String title;
        private String subtitle;
        private String context;
        private int count;
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTopicTypeId() {
            return topicTypeId;
        }

        public void setTopicTypeId(int topicTypeId) {
            this.topicTypeId = topicTypeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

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
    }
}
