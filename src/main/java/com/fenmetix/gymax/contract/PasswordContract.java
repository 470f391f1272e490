/*
 * Declares a View receiving a String result and a Presenter whose editUserPassword takes a
 * PasswordBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.body.PasswordBody;

public interface PasswordContract {
    interface View extends BaseView {
        void editResult(String result);
    }

    interface Presenter {
        void editUserPassword(PasswordBody body);
    }
}
