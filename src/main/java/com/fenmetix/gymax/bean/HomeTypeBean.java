/*
 * Home entry with code, an int isUsed, name, image URL and link; Serializable, so it can be put
 * into an Intent or Bundle as one object.
 */
package com.fenmetix.gymax.bean;

import java.io.Serializable;

public class HomeTypeBean implements Serializable {
    private String code;
    private int isUsed;
    private String name;
    private String imgUrl;
    private String url;

    public String getCode() {
        return code;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
