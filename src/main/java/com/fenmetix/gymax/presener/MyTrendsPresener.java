/*
 * Serves the user's own posts list with three separate requests: loading a page of dynamics,
 * deleting one, and praising one. Each is a MainApiService request registered with addSubscribe
 * together with a BaseObserver built from the current view. The presenter keeps no page or list
 * state, so paging and updating the shown list after a delete or praise are left to the view.
 * Results reach the view only while it is attached, and errors pass through with their code and
 * message.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.body.DynamicDeleteBody;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.contract.MyTrendsConatact;
import com.fenmetix.gymax.http.MainApiService;

public class MyTrendsPresener extends BasePresenter<MyTrendsConatact.View> implements MyTrendsConatact.Presenter {
    @Override
    public void getDynamicPage(DynamicListBody dynamicListBody) {
        // The DynamicListBody is sent as given to getMyDynamicPage, and the BynamIcBean reply is
        // handed over whole to getDynamic.
        addSubscribe(create(MainApiService.class).getMyDynamicPage(dynamicListBody), new BaseObserver<BynamIcBean>(getView()) {
            @Override
            protected void onSuccess(BynamIcBean result) {
                if (isViewAttached()) {
                    getView().getDynamic(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void onDelete(DynamicDeleteBody dynamicDeleteBody) {
        // The view's onDelete callback shares this method's name but is a separate method on the
        // view, and it receives the server's String reply.
        addSubscribe(create(MainApiService.class).deleteDynamic(dynamicDeleteBody), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onDelete(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void doPraisedDynamic(DynamicPraisedBody dynamicPraisedBody) {
        // The String reply goes to onPraisedDynamic unchanged; nothing here tracks the praise
        // state.
        addSubscribe(create(MainApiService.class).doPraisedDynamic(dynamicPraisedBody), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onPraisedDynamic(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
