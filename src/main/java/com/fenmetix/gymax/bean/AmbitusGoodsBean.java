/*
 * Goods entry with name, introduce text, image URL and introduceUrl; with no setters, only
 * reflective filling such as JSON parsing sets it.
 */
package com.fenmetix.gymax.bean;

public class AmbitusGoodsBean {
    private String name;
    private String introduce;
    private String imgUrl;
    private String introduceUrl;

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
    }
}
