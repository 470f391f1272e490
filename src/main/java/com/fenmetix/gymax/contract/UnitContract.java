/*
 * Declares a View whose updateRunUnitResult carries no data and a Presenter taking a
 * DeviceTypeBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.body.DeviceTypeBody;

public interface UnitContract {
    interface View extends BaseView {
        void updateRunUnitResult();
    }

    interface Presenter {
        void updateRunUnit(DeviceTypeBody deviceTypeBody);
    }
}
