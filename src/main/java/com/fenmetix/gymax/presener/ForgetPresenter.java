/*
 * Runs the two server steps of a password reset: sendRestpwdAuthCode asks for a code for the given
 * SendCodeBody, and verifyCode submits a ForgetBody. Both go through create(MainApiService.class)
 * and addSubscribe with a BaseObserver built from the view. Both report failures through onError
 * with the server's code. The class holds no state, so it does not itself require that a code was
 * requested before verifying.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.ForgetBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.ForgetContract;
import com.fenmetix.gymax.http.MainApiService;

public class ForgetPresenter extends BasePresenter<ForgetContract.View> implements ForgetContract.Presenter {

    @Override
    public void sendRestpwdAuthCode(SendCodeBody mobile) {

        // Uses the same getCode service call as LoginPresener and NewMobilePresener; the
        // AuthCodeBean reply goes to getAuthCode.
        addSubscribe(create(MainApiService.class).getCode(mobile), new BaseObserver<AuthCodeBean>(getView()) {
            @Override
            protected void onSuccess(AuthCodeBean result) {
                getView().getAuthCode(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void verifyCode(ForgetBody forgetBody) {
        addSubscribe(create(MainApiService.class).verifyCode(forgetBody), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().verifyResult(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });

    }


}
