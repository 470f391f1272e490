/*
 * Serves the settings screen with three independent requests: the download link for a newer app
 * build, the running record lookup, and the login type. The methods do not depend on each other
 * and share no state. Each one creates the service and subscribes with an observer tied to the
 * current view. It then forwards either the decoded bean to its own callback or the error code and
 * message to onError.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.DownApkBean;
import com.fenmetix.gymax.bean.FindRunningBean;
import com.fenmetix.gymax.bean.LoginTypeBean;
import com.fenmetix.gymax.body.FindRunningBody;
import com.fenmetix.gymax.body.NewVersionBody;
import com.fenmetix.gymax.contract.SettingContract;
import com.fenmetix.gymax.http.MainApiService;

public class SettingPresener extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {


    @Override
    public void downApk(NewVersionBody body) {
        // Sends the NewVersionBody to getDownApkUrl. The DownApkBean reply goes to onDownApk while
        // the view is attached.
        addSubscribe(create(MainApiService.class).getDownApkUrl(body),
                new BaseObserver<DownApkBean>(getView()) {


                    @Override
                    protected void onSuccess(DownApkBean t) {
                        if (isViewAttached()) {
                            getView().onDownApk(t);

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
    public void findRunning(FindRunningBody body) {
        // Looks up running data for a FindRunningBody and passes the FindRunningBean to
        // onFindRunning while the view is attached.
        addSubscribe(create(MainApiService.class).findRunning(body),
                new BaseObserver<FindRunningBean>(getView()) {


                    @Override
                    protected void onSuccess(FindRunningBean t) {
                        if (isViewAttached()) {
                            getView().onFindRunning(t);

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
    public void getLoginType() {
        // Needs no request body. The LoginTypeBean reply is delivered to LoginTypeResult.
        addSubscribe(create(MainApiService.class).getLoginType(),
                new BaseObserver<LoginTypeBean>(getView()) {


                    @Override
                    protected void onSuccess(LoginTypeBean t) {
                        if (isViewAttached()) {
                            getView().LoginTypeResult(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        getView().onError(errorCode, errorMsg);
                    }
                }

        );
    }
}
