/*
 * Turns the three shop requests into view callbacks. Each request is registered through
 * addSubscribe; goods pages and banners reach the view only while it is still attached, so a
 * response landing after the screen is gone is dropped, and their errors go to the view's onError
 * under the same check.
 */
package com.fenmetix.gymax.shop.presnter;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.http.MainApiService;
import com.fenmetix.gymax.shop.bean.BannerBean;
import com.fenmetix.gymax.shop.bean.RecommendData;
import com.fenmetix.gymax.shop.body.ClickBody;
import com.fenmetix.gymax.shop.body.SearchGoodsBody;
import com.fenmetix.gymax.shop.contract.ShopContract;

import java.util.List;

/**
 * Shop home presenter: the goods grid page by page, the banner goods and click reports.
 */
public class ShopPresnter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter {

    @Override
    public void getRecommendGoods(SearchGoodsBody body) {
        // The view is passed to BaseObserver here and in banner, while clickNum's observer is
        // built without one.
        addSubscribe(create(MainApiService.class).GoodsList(body), new BaseObserver<RecommendData>(getView()) {
            @Override
            protected void onSuccess(RecommendData result) {
                // Checked again at delivery because the response can arrive after the view has
                // been detached.
                if (isViewAttached())
                    getView().onRecommendGoods(result);
            }

            @Override
            protected void onError(int code, String msg) {
                if (isViewAttached())
                    getView().onError(code, msg);
            }
        });
    }

    @Override
    public void banner() {
        addSubscribe(create(MainApiService.class).recommendList(), new BaseObserver<List<BannerBean>>(getView()) {
            @Override
            protected void onSuccess(List<BannerBean> result) {
                if (isViewAttached())
                    getView().bannerResult(result);
            }

            @Override
            protected void onError(int code, String msg) {
                if (isViewAttached())
                    getView().onError(code, msg);
            }
        });
    }

    @Override
    public void clickNum(ClickBody body) {
        // No loading and no error shown: the count is a side report of opening the goods page.
        addSubscribe(create(MainApiService.class).clickNum(body), new BaseObserver<Object>() {
            // Both callbacks are empty, so neither the result nor a failure of the click report
            // reaches the view.
            @Override
            protected void onSuccess(Object result) {
            }

            @Override
            protected void onError(int code, String msg) {
            }
        });
    }
}
