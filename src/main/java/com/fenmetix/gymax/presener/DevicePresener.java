/*
 * Fetches the device screen's data through MainApiService. Each public method builds a request,
 * pairs it with a BaseObserver made from the current view, and hands both to addSubscribe. A
 * success reaches the view only while isViewAttached() holds, and every failure is passed to
 * getView().onError with its code and message unchanged.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BleNameBean;
import com.fenmetix.gymax.bean.HomeTypeBean;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.DeviceConrtact;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class DevicePresener extends BasePresenter<DeviceConrtact.View> implements DeviceConrtact.Presenter {


    @Override
    public void getHomeType(UserIdBody body) {
        // The caller's UserIdBody is sent as given, and the home type list that comes back is
        // handed to onHomeTypeResult without filtering.
        addSubscribe(create(MainApiService.class).getHomeTypeList(body), new BaseObserver<List<HomeTypeBean>>(getView()) {
            @Override
            protected void onSuccess(List<HomeTypeBean> result) {
                if (isViewAttached())
                    getView().onHomeTypeResult(result);

            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getBluetoothList() {
        // No request body is needed here, and the Bluetooth name list goes to onBluetoothNameList
        // as received.
        addSubscribe(create(MainApiService.class).getBluetoothList(), new BaseObserver<List<BleNameBean>>(getView()) {
            @Override
            protected void onSuccess(List<BleNameBean> result) {
                if (isViewAttached())
                    getView().onBluetoothNameList(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
