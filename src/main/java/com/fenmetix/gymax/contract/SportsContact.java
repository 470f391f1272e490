/*
 * Declares a View with six void callbacks and a Presenter with six void requests. Callbacks
 * receive beans or a String, and updateRunUnitResult receives nothing at all.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.body.ErrorBody;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.SaveSportBody;

public interface SportsContact {
    interface View extends BaseView{
        void onSavaSportData(RunData datas);
        void networdData(NetwordBean networdBean);
        void onRunkingList(RunkingBean list);
        void reportingErrorResult(String data);
        void OnUserCount(FindUserBean findUserBean);
        void updateRunUnitResult();
    }
    interface Presenter{
        void saveSport(SaveSportBody body);
        void getNetword(NetwordBody body);
        /**
         * getRunkingList and getUserCount take no arguments; the other four requests each take a
         * body.
         */
        void getRunkingList();
        void reportingError(ErrorBody body);
        void getUserCount();
        void updateRunUnit(DeviceTypeBody deviceTypeBody);
    }
}
