/*
 * A topic type with an id, a name and an image URL, plus a mutable check flag; TopicTypeDataDb
 * stores the same values with the id kept as typeId.
 */
package com.fenmetix.gymax.bean;

public class TopicTypeBean {
    private int id;
    private String name;
    private String imgUrl;
    /**
     * Starts false, and only setCheck changes it.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
