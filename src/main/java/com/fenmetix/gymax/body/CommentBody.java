/*
 * Write-only new comment on a post: the text, the post id and the post author's id as ints, and
 * the commenter's id as a string.
 */
package com.fenmetix.gymax.body;

/**
 * commentId and reviewedUserId are empty for a top-level comment, else the parent comment and its author.
 */
public class CommentBody {
    private String content;
    private int dynamicId;
    /**
     * The post and its author are ints, while the commenter and the replied-to user are strings,
     * so callers set the two kinds through different types.
     */
    private int dynamicUserId;
    private String commentUserId;
    private String commentId;
    private String reviewedUserId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicUserId(int dynamicUserId) {
        this.dynamicUserId = dynamicUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setReviewedUserId(String reviewedUserId) {
        this.reviewedUserId = reviewedUserId;
    }
}
