/*
 * Declares a View with two void callbacks and a Presenter whose requests take a SendCodeBody and a
 * ForgetBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.ForgetBody;
import com.fenmetix.gymax.body.SendCodeBody;

public interface ForgetContract {
    interface View extends BaseView {
        /**
         * A View callback: it receives the bean and returns nothing.
         */
        void getAuthCode(AuthCodeBean authCodeBean);
        void verifyResult(String data);
    }

    interface Presenter {
        void sendRestpwdAuthCode(SendCodeBody codeBody);
        void verifyCode(ForgetBody body);
    }
}
