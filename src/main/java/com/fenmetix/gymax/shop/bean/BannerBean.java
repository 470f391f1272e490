/*
 * Data of one banner goods entry delivered by ShopPresnter.banner: its id, goods link and banner
 * image link.
 */
package com.fenmetix.gymax.shop.bean;

public class BannerBean {
    private String id;
    private String goodsUrl;
    private String bannerUrl;

    public String getId() {
        return id;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }
}
