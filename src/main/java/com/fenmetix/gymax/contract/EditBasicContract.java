/*
 * Declares a View receiving a String result and a Presenter whose saveBasic takes a LoginBean.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.LoginBean;

public interface EditBasicContract {
    interface View extends BaseView {
        void onBasicData(String result);
    }

    interface Presenter {
        void saveBasic(LoginBean loginBean);
    }
}
