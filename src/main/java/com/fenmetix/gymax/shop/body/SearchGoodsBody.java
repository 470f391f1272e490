/*
 * Paging request for getRecommendGoods; page has a getter and a setter, size only a setter.
 */
package com.fenmetix.gymax.shop.body;

public class SearchGoodsBody {
    private int page;
    private int size;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
