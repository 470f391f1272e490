/*
 * A LitePal row for a topic type that mirrors TopicTypeBean; each field becomes a column, so
 * renaming one changes the stored table.
 */
package com.fenmetix.gymax.db;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of a topic type for offline display; typeId is the server id.
 */
public class TopicTypeDataDb extends LitePalSupport {
    private String imgUrl;
    private int typeId;
    private String name;
    /**
     * Stored like the other columns, so a check state saved here comes back when rows are
     * reloaded.
     */
    private boolean isCheck;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
