package com.fenmetix.gymax.shop.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.shop.bean.BannerBean;
import com.fenmetix.gymax.shop.bean.RecommendData;
import com.fenmetix.gymax.shop.body.ClickBody;
import com.fenmetix.gymax.shop.body.SearchGoodsBody;

import java.util.List;

public interface ShopContract {
    interface View extends BaseView {
        /**
         * One page of goods, answering getRecommendGoods.
         */
        void onRecommendGoods(RecommendData data);

        /**
         * The banner goods, answering banner.
         */
        void bannerResult(List<BannerBean> data);
    }

    interface Presenter {
        void getRecommendGoods(SearchGoodsBody body);

        void banner();

        /**
         * Reports a goods click; nothing is sent back to the view.
         */
        void clickNum(ClickBody body);
    }
}
