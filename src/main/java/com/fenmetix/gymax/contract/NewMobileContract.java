/*
 * Declares a View whose two void callbacks both receive an AuthCodeBean, and a Presenter whose
 * requests take a SendCodeBody and a NewMobileBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.NewMobileBody;
import com.fenmetix.gymax.body.SendCodeBody;

public interface NewMobileContract {
    interface View extends BaseView{
        void onCode(AuthCodeBean authCodeBean);
        void onSaveNewMobile(AuthCodeBean authCodeBean);
    }

    interface Presenter{
        void getCode(SendCodeBody codeBody);
        void saveNewMobile(NewMobileBody body);
    }
}
