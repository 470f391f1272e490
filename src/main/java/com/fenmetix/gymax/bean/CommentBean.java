/*
 * Holds one comment as strings: its own id, author id, nickname, face and text, the dynamicId it
 * belongs to, a praisedCount and a createTime. A second set of p-prefixed fields mirrors the
 * author id, nickname, text and face for the item referenced by pid. Every field is a string with
 * a plain getter and setter, so nothing is parsed or checked here.
 */
package com.fenmetix.gymax.bean;

public class CommentBean {
    private     String id;
    private String commentUserId;
    private String commentNickName;
    private String dynamicId;
    private String context;
    private String commentUserFace;
    /**
     * A count stored as a string, so it must be parsed before it can be incremented or compared as
     * a number.
     */
    private   String praisedCount;
    /**
     * pid and the four p-prefixed fields after it are independent of the fields above, and each
     * stays null until its own setter is called.
     */
    private   String pid;
    private String pcommentUserId;
    private String pcommentNickName;
    private String pcontext;
    private  String pcommentUserFace;
    /**
     * Kept as a string; this class neither parses it nor defines its format.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentNickName() {
        return commentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCommentUserFace() {
        return commentUserFace;
    }

    public void setCommentUserFace(String commentUserFace) {
        this.commentUserFace = commentUserFace;
    }

    public String getPraisedCount() {
        return praisedCount;
    }

    public void setPraisedCount(String praisedCount) {
        this.praisedCount = praisedCount;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPcommentUserId() {
        return pcommentUserId;
    }

    public void setPcommentUserId(String pcommentUserId) {
        this.pcommentUserId = pcommentUserId;
    }

    public String getPcommentNickName() {
        return pcommentNickName;
    }

    public void setPcommentNickName(String pcommentNickName) {
        this.pcommentNickName = pcommentNickName;
    }

    public String getPcontext() {
        return pcontext;
    }

    public void setPcontext(String pcontext) {
        this.pcontext = pcontext;
    }

    public String getPcommentUserFace() {
        return pcommentUserFace;
    }

    public void setPcommentUserFace(String pcommentUserFace) {
        this.pcommentUserFace = pcommentUserFace;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
