/*
 * Sends a DeviceTypeBody to the updateAgreementType endpoint and reports the outcome to the view.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.contract.SelectConnectContract;
import com.fenmetix.gymax.http.MainApiService;

public class SelectConnectPersener extends BasePresenter<SelectConnectContract.View> implements SelectConnectContract.Presenter {


    @Override
    public void updateDeviceType(DeviceTypeBody body) {
        // The request goes to updateAgreementType, the same endpoint SportSavePersener uses to
        // change the run unit. On success the reply string is passed to onDeviceType while the
        // view is attached; on failure the code and message go to onError.
        addSubscribe(create(MainApiService.class).updateAgreementType(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            getView().onDeviceType(t);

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
