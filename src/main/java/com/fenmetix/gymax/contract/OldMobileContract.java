/*
 * Declares a View whose two void callbacks both receive an AuthCodeBean, and a Presenter whose
 * requests take a SendCodeBody and an OldMobileBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.OldMobileBody;
import com.fenmetix.gymax.body.SendCodeBody;

public interface OldMobileContract {
    interface View extends BaseView{
        void onCode(AuthCodeBean authCodeBean);
        void onVerifyResult(AuthCodeBean authCodeBean);
    }

    interface Presenter{
        void getCode(SendCodeBody body);
        void verify(OldMobileBody body);
    }
}
