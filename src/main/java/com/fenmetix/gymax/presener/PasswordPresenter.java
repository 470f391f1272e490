/*
 * Submits a PasswordBody to MainApiService.editUserPassword and passes the String reply to the
 * view's editResult, or the failure's code and message to onError. The request is registered
 * through addSubscribe with a BaseObserver built from the current view.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.body.PasswordBody;
import com.fenmetix.gymax.contract.PasswordContract;
import com.fenmetix.gymax.http.MainApiService;

public class PasswordPresenter extends BasePresenter<PasswordContract.View> implements PasswordContract.Presenter {


    @Override
    public void editUserPassword(PasswordBody passwordBody) {
        addSubscribe(create(MainApiService.class).editUserPassword(passwordBody), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                getView().editResult(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
