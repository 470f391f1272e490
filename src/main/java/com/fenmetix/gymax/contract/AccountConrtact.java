/*
 * Declares a View receiving String results and a Presenter issuing bindWx and deleteWx requests,
 * all returning void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.body.BindWXBody;

public interface AccountConrtact {
    interface View extends BaseView{
        void onBindResult(String result);

        void onDeleteResult(String result);
    }

    interface Presenter{
        void bindWx(BindWXBody body);

        void deleteWx();
    }
}
