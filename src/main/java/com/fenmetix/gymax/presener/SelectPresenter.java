/*
 * Drives a device selection screen in two steps. deviceList fetches the available device models
 * for a DeviceBody, and saveUsedDevice records the one that was picked. Each request is sent
 * through addSubscribe, and both success and failure go back to the view.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.DeviceModleBean;
import com.fenmetix.gymax.body.DeviceBody;
import com.fenmetix.gymax.body.UsedDeviceBody;
import com.fenmetix.gymax.contract.SelectContract;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class SelectPresenter extends BasePresenter<SelectContract.View> implements SelectContract.Presenter {

    @Override
    public void deviceList(DeviceBody body) {
        // The model list arrives as a List of DeviceModleBean and is handed to getDeviceList
        // unchanged while the view is attached.
        addSubscribe(create(MainApiService.class).getDeviceModle(body),
                new BaseObserver<List<DeviceModleBean>>(getView()) {


                    @Override
                    protected void onSuccess(List<DeviceModleBean> t) {
                        if (isViewAttached()) {
                            getView().getDeviceList(t);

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
    public void saveUsedDevice(UsedDeviceBody body) {
        // The server's String reply is ignored on success. The view only learns that the save
        // worked through onSaveSuccess, and failures reach onError.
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
