/*
 * Declares a View receiving a LoginBean and an AuthCodeBean, and a Presenter whose login takes a
 * LoginBody and whose getCode takes a SendCodeBody; all four methods return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.body.SendCodeBody;

public interface LoginContract {
    interface View extends BaseView {
        void onLoginResult(LoginBean loginBean);
        void onCode(AuthCodeBean authCodeBean);
    }

    interface Presenter {
        void login(LoginBody body);
        void getCode(SendCodeBody codeBody);
    }
}
