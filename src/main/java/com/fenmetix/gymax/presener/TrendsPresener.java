/*
 * Pages through dynamic posts and sends likes on them via MainApiService, each request handed to
 * addSubscribe with a view-bound BaseObserver. Results reach the view only while it is attached,
 * and errors forward the code and message to onError.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.contract.TrendsConatact;
import com.fenmetix.gymax.http.MainApiService;

public class TrendsPresener extends BasePresenter<TrendsConatact.View> implements TrendsConatact.Presenter {

    /**
     * The whole BynamIcBean page is delivered through the view's getDynamic callback, which
     * receives data despite its getter-like name.
     */
    @Override
    public void getDynamicPage(DynamicListBody body) {
        addSubscribe(create(MainApiService.class).getDynamicPage(body), new BaseObserver<BynamIcBean>(getView()) {
            @Override
            protected void onSuccess(BynamIcBean bynamIcBeans) {
                if (isViewAttached()) getView().getDynamic(bynamIcBeans);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    /**
     * Identical to TrendsDetailPresener.doPraisedDynamic, so keep the two in step when changing
     * the like request or its reply handling.
     */
    @Override
    public void doPraisedDynamic(DynamicPraisedBody body) {
        addSubscribe(create(MainApiService.class).doPraisedDynamic(body), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if (isViewAttached()) getView().onPraisedDynamic(s);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

}
