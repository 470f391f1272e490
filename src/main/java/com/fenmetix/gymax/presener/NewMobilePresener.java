/*
 * Runs the change-mobile-number flow against MainApiService: getCode requests a code for a
 * SendCodeBody, and saveNewMobile submits the NewMobileBody. Each call is registered through
 * addSubscribe with a BaseObserver built from the current view. Successes reach the view only
 * while it is attached, and failures go to onError with the server's code and message.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.NewMobileBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.NewMobileContract;
import com.fenmetix.gymax.http.MainApiService;

public class NewMobilePresener extends BasePresenter<NewMobileContract.View> implements NewMobileContract.Presenter {

    @Override
    public void saveNewMobile(NewMobileBody newMobileBody) {
        // The save call's reply is typed as AuthCodeBean, the same bean getCode returns, and it
        // goes to onSaveNewMobile.
        addSubscribe(create(MainApiService.class).saveNewMobile(newMobileBody), new BaseObserver<AuthCodeBean>(getView()) {
            @Override
            protected void onSuccess(AuthCodeBean result) {
                if (isViewAttached()) {
                    getView().onSaveNewMobile(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getCode(SendCodeBody sendCodeBody) {
        addSubscribe(create(MainApiService.class).getCode(sendCodeBody), new BaseObserver<AuthCodeBean>(getView()) {
            @Override
            protected void onSuccess(AuthCodeBean result) {
                if (isViewAttached()) {
                    getView().onCode(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
