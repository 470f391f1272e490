/*
 * Presenter for the run screen. Each public method sends one request through the MainApiService
 * made by create, then passes it to addSubscribe together with a BaseObserver built from the
 * current view. The decoded reply goes back to that view. The user count call reports both success
 * and failure to the view, while the error report call reports only success.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.body.ErrorBody;
import com.fenmetix.gymax.contract.RunConrtact;
import com.fenmetix.gymax.http.MainApiService;

public class RunPresenter extends BasePresenter<RunConrtact.View> implements RunConrtact.Presenter {

    @Override
    public void getUserCount() {
        // Asks the service for the user count. A FindUserBean is delivered to OnUserCount only
        // while a view is still attached, and a failure passes its code and message to onError
        // unchanged.
        addSubscribe(create(MainApiService.class).findUserCount(),
                new BaseObserver<FindUserBean>(getView()) {


                    @Override
                    protected void onSuccess(FindUserBean t) {
                        if (isViewAttached()) {
                            getView().OnUserCount(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        getView().onError(errorCode, errorMsg);
                    }
                }

        );
    }

    @Override
    public void reportingError(ErrorBody body) {
        addSubscribe(create(MainApiService.class).reportingError(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            getView().reportingErrorResult(t);

                        }
                    }

                    // Failures of the error report are swallowed, so the view hears nothing when
                    // reporting fails.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }
                }

        );
    }
}
