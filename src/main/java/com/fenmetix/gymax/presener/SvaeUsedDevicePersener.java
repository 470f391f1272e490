/*
 * Records the used device on the server and tells the view when that worked.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.body.UsedDeviceBody;
import com.fenmetix.gymax.contract.SaveUserDeviceContract;
import com.fenmetix.gymax.http.MainApiService;

public class SvaeUsedDevicePersener extends BasePresenter<SaveUserDeviceContract.View> implements SaveUserDeviceContract.Presenter {

    @Override
    public void saveUsedDevice(UsedDeviceBody body) {
        // Same saveUsedDevice request as SelectPresenter. The String reply is discarded, and
        // onSaveSuccess is called only while the view is attached. Failures reach onError with the
        // server's code and message.
        addSubscribe(create(MainApiService.class).saveUsedDevice(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            getView().onSaveSuccess();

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
