/*
 * One page of comments: a totalNumber and the CommentBean list, both read-only once filled.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class CommentListBean {
    private int totalNumber;
    private List<CommentBean> dynamicCommentDtos;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<CommentBean> getDynamicCommentDtos() {
        return dynamicCommentDtos;
    }
}
