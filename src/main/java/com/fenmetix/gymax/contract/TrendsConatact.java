/*
 * Declares a View receiving a BynamIcBean and a String, and a Presenter whose requests take a
 * DynamicListBody and a DynamicPraisedBody; all return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;

public interface TrendsConatact {
    interface View extends BaseView{
        void getDynamic(BynamIcBean bynamIcBean);
        void onPraisedDynamic(String data);
    }
    interface Presenter{
        void getDynamicPage(DynamicListBody body);
        void doPraisedDynamic(DynamicPraisedBody body);
    }
}
