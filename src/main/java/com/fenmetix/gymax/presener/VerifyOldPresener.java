/*
 * Checks the old mobile number and requests a code, each through a MainApiService call handed to
 * addSubscribe with a view-bound BaseObserver. Both replies are AuthCodeBean objects, delivered to
 * onVerifyResult and onCode respectively, and only while the view is attached. A failure of either
 * request goes to onError with the server's code and message. The presenter enforces no order
 * between the two calls.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.OldMobileBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.OldMobileContract;
import com.fenmetix.gymax.http.MainApiService;

public class VerifyOldPresener extends BasePresenter<OldMobileContract.View> implements OldMobileContract.Presenter {
    /**
     * The AuthCodeBean is passed to onVerifyResult without checking its content, so deciding
     * whether verification passed is left to the view.
     */
    @Override
    public void verify(OldMobileBody body) {
        addSubscribe(create(MainApiService.class).verify(body),
                new BaseObserver<AuthCodeBean>(getView()) {
                    @Override
                    protected void onSuccess(AuthCodeBean s) {
                        if (isViewAttached()) getView().onVerifyResult(s);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Sends the SendCodeBody and hands the returned AuthCodeBean to onCode. This method adds no
     * resend limit or timer, so any throttling has to live in the view.
     */
    @Override
    public void getCode(SendCodeBody body) {
        addSubscribe(create(MainApiService.class).getCode(body),
                new BaseObserver<AuthCodeBean>(getView()) {
                    @Override
                    protected void onSuccess(AuthCodeBean authCodeBean) {
                        if (isViewAttached()) getView().onCode(authCodeBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }
}
