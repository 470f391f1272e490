/*
 * Declares a View receiving a String result and a Presenter whose updateDeviceType takes a
 * DeviceTypeBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.body.DeviceTypeBody;

public interface SelectConnectContract {
    interface View extends BaseView {
        void onDeviceType(String result);
    }

    interface Presenter {
        void updateDeviceType(DeviceTypeBody body);
    }
}
