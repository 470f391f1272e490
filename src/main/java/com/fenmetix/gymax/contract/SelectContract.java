/*
 * Declares a View with a no-argument onSaveSuccess and a list-receiving getDeviceList callback,
 * and a Presenter whose requests take a UsedDeviceBody and a DeviceBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.DeviceModleBean;
import com.fenmetix.gymax.body.DeviceBody;
import com.fenmetix.gymax.body.UsedDeviceBody;

import java.util.List;

public interface SelectContract {
    interface View extends BaseView{
        void onSaveSuccess();

        void getDeviceList(List<DeviceModleBean> list);
    }
    interface Presenter{
        void saveUsedDevice(UsedDeviceBody usedDeviceBody);

        void deviceList(DeviceBody deviceBody);
    }

}
