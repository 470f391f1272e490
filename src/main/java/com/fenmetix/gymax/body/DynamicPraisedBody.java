/*
 * Write-only like toggle naming the post, the post's author, and the user doing the liking.
 */
package com.fenmetix.gymax.body;

/**
 * flag: 1 like, 0 unlike.
 */
public class DynamicPraisedBody {
    private int dynamicId;
    private int dynamicUserId;
    /**
     * Any int is accepted here; only 0 and 1 carry the meanings listed for the class.
     */
    private int flag;
    private String praisedUserId;

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicUserId(int dynamicUserId) {
        this.dynamicUserId = dynamicUserId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setPraisedUserId(String praisedUserId) {
        this.praisedUserId = praisedUserId;
    }
}
