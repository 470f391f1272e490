/*
 * Declares a View whose onSaveSuccess carries no data and a Presenter taking a UsedDeviceBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.body.UsedDeviceBody;

public interface SaveUserDeviceContract {
    interface View extends BaseView{
        void onSaveSuccess();
    }
    interface Presenter{
        void saveUsedDevice(UsedDeviceBody usedDeviceBody);
    }

}
