/*
 * Holds one page of the shop goods list that answers getRecommendGoods, with each goods item as a
 * ListBean.
 */
package com.fenmetix.gymax.shop.bean;

import java.util.List;

/**
 * One page of shop goods.
 */
public class RecommendData {
    /**
     * Both values are only filled from the response; nothing here checks or derives them.
     */
    private int pageNum;
    private int pages;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One goods card; every field, the price included, is kept as the string received, so no
     * number formatting happens here.
     */
    public static class ListBean {
        private String id;
        private String goodsUrl;
        private String goodsName;
        private String goodsDescription;
        private String goodsPrice;
        private String goodsImgUrl;

        public String getId() {
            return id;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }
    }
}
