/*
 * Declares a Presenter with two void requests and a View with two void callbacks, each callback
 * receiving a list of beans.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BleNameBean;
import com.fenmetix.gymax.bean.HomeTypeBean;
import com.fenmetix.gymax.body.UserIdBody;

import java.util.List;

public interface DeviceConrtact {
    interface Presenter{
        /**
         * Takes no arguments, unlike getHomeType.
         */
        void getBluetoothList();

        void getHomeType(UserIdBody body);
    }
    interface View extends BaseView{
        void onBluetoothNameList(List<BleNameBean> list);

        void onHomeTypeResult(List<HomeTypeBean> list);
    }
}
