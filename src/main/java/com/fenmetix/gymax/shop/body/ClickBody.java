/*
 * Request body naming the goods whose click ShopPresnter.clickNum reports.
 */
package com.fenmetix.gymax.shop.body;

public class ClickBody {
    private String goodsId;

    public ClickBody(String goodsId) {
        this.goodsId = goodsId;
    }
}
