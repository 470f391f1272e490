/*
 * Declares a View receiving a SpreadBean and a Presenter whose getSpread takes a SpreadBody; both
 * return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.SpreadBean;
import com.fenmetix.gymax.body.SpreadBody;

public interface SpreadConrtact {
    interface View extends BaseView{
        void onSpreadResult(SpreadBean spreadBean);
    }
    interface Presenter{
        void getSpread(SpreadBody body);
    }
}
