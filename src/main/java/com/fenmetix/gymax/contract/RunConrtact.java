/*
 * Declares a View receiving a String and a FindUserBean, and a Presenter whose reportingError
 * takes an ErrorBody while getUserCount takes nothing.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.body.ErrorBody;

public interface RunConrtact {
    interface View extends BaseView{
        void reportingErrorResult(String data);
        void OnUserCount(FindUserBean findUserBean);
    }
    interface Presenter{
        void reportingError(ErrorBody body);
        void getUserCount();
    }
}
