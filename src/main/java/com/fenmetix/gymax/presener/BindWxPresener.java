/*
 * Binds and unbinds the account's WeChat link through MainApiService, with each request registered
 * by addSubscribe and a BaseObserver bound to the view. Both operations send their String result
 * to the same onBindResult callback, and only while the view is attached.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.body.BindWXBody;
import com.fenmetix.gymax.contract.AccountConrtact;
import com.fenmetix.gymax.http.MainApiService;

public class BindWxPresener extends BasePresenter<AccountConrtact.View> implements AccountConrtact.Presenter {
    @Override
    public void bindWx(BindWXBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        // The caller's BindWXBody is passed to bindWX unchanged.
        addSubscribe(mainApiService.bindWX(body), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().onBindResult(s);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code, errorMsg);
            }
        });
    }

    @Override
    public void deleteWx() {
        MainApiService mainApiService=create(MainApiService.class);
        // Unbinding sends no request body. Its success string goes to the same onBindResult as
        // binding, so the view cannot tell the two operations apart by the callback alone.
        addSubscribe(mainApiService.deleteWx(), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().onBindResult(s);
                }
            }

            // Unbind failures are passed to the view through onError.
            @Override
            protected void onError(int code, String errorMsg) {
                // An unbind error that arrives after the view has detached is dropped, not
                // delivered.
                if (isViewAttached()) {
                    getView().onError(code, errorMsg);
                }
            }
        });

    }
}
