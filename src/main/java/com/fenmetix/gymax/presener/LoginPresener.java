/*
 * Handles the login screen's two server calls: logging in with a LoginBody and requesting a code
 * for a SendCodeBody. Both build their request through create(MainApiService.class) and register
 * it with addSubscribe alongside a BaseObserver made from the current view. Errors from either
 * call reach the view's onError with the server's code and message.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.LoginContract;
import com.fenmetix.gymax.http.MainApiService;

public class LoginPresener extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(LoginBody loginBody) {
        // On success the LoginBean goes to onLoginResult. This presenter keeps no copy of it, so
        // any storing of the login is left to the view.
        addSubscribe(create(MainApiService.class).login(loginBody), new BaseObserver<LoginBean>(getView()) {
            @Override
            protected void onSuccess(LoginBean result) {

                getView().onLoginResult(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getCode(SendCodeBody sendCodeBody) {
        // Uses the same getCode service call as ForgetPresenter and NewMobilePresener; the
        // AuthCodeBean goes to onCode.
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
