/*
 * Holds one page of posts: the page count and a list of DynamicDtosBean entries, each a post with
 * author, text, images, topic and counters. The praise count, comment count, isMyPraised value and
 * embedded comment list have setters, so a screen can change them in place after a like or a
 * comment without reloading the page. The other fields have no setters and stay as filled.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

/**
 * A page of posts: totalNumber is the page count.
 */
public class BynamIcBean {
    private int totalNumber;
    private List<DynamicDtosBean> dynamicDtos;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<DynamicDtosBean> getDynamicDtos() {
        return dynamicDtos;
    }

    public static class DynamicDtosBean {
        private int id;
        private int userId;
        private String nickName;
        private String face;
        private String createTime;
        private String address;
        private String context;
        /**
         * Null unless filled, so check it before iterating.
         */
        private List<String> imgs;
        private int topicId;
        private String topicTitle;
        private int praisedCount;
        private int commentCount;
        /**
         * Kept as an int, not a boolean; setIsMyPraised stores whatever value it gets.
         */
        private int isMyPraised;
        /**
         * setDynamicCommentDtos replaces the whole list reference; nothing is copied.
         */
        private List<CommentBean> dynamicCommentDtos;
        private boolean flag;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFace() {
            return face;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getContext() {
            return context;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getTopicId() {
            return topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public int getPraisedCount() {
            return praisedCount;
        }

        public void setPraisedCount(int praisedCount) {
            this.praisedCount = praisedCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getIsMyPraised() {
            return isMyPraised;
        }

        public void setIsMyPraised(int isMyPraised) {
            this.isMyPraised = isMyPraised;
        }

        public List<CommentBean> getDynamicCommentDtos() {
            return dynamicCommentDtos;
        }

        public void setDynamicCommentDtos(List<CommentBean> dynamicCommentDtos) {
            this.dynamicCommentDtos = dynamicCommentDtos;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
