/*
 * Holds one comment record that LitePal stores as a table row, since the class extends
 * LitePalSupport. Getters and setters carry the commenter's nickname, text, avatar, like count and
 * creation time as entered. The dynamicDataDb field links each comment to a DynamicDataDb record;
 * only this side holds the reference.
 */
package com.fenmetix.gymax.db;

import org.litepal.crud.LitePalSupport;

public class DynamicCommentDataDb extends LitePalSupport {
    /**
     * LitePal treats a field named id as the row's primary key and fills it in when the record is
     * saved.
     */
    private int id;
    /**
     * This id is separate from the row id above; only setDynamicCommentId changes it.
     */
    private int DynamicCommentId;  // 动态评论Id

    private String nickName;  // 留言人昵称

    private String context;  // 留言内容

    private String userFace;  // 留言人头像

    private int praisedCount;   // 点赞数

    /**
     * The time is stored as text exactly as given; this class never parses or checks it.
     */
    private String createTime;  // 留言时间


    // 评论与动态单边外键
    private DynamicDataDb dynamicDataDb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDynamicCommentId() {
        return DynamicCommentId;
    }

    public void setDynamicCommentId(int dynamicCommentId) {
        DynamicCommentId = dynamicCommentId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public int getPraisedCount() {
        return praisedCount;
    }

    public void setPraisedCount(int praisedCount) {
        this.praisedCount = praisedCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public DynamicDataDb getDynamicDataDb() {
        return dynamicDataDb;
    }

    public void setDynamicDataDb(DynamicDataDb dynamicDataDb) {
        this.dynamicDataDb = dynamicDataDb;
    }

    @Override
    public String toString() {
        // Appends dynamicDataDb through that class's own toString, so the output depends on how
        // DynamicDataDb prints itself.
        return "DynamicCommentDataDb{" +
                "id=" + id +
                ", DynamicCommentId=" + DynamicCommentId +
                ", nickName='" + nickName + '\'' +
                ", context='" + context + '\'' +
                ", userFace='" + userFace + '\'' +
                ", praisedCount=" + praisedCount +
                ", createTime='" + createTime + '\'' +
                ", dynamicDataDb=" + dynamicDataDb +
                '}';
    }
}
