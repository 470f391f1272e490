/*
 * Declares a View with three void callbacks and a Presenter with three void requests, each request
 * taking its own body type.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.body.DynamicDeleteBody;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;

public interface MyTrendsConatact {
    interface View extends BaseView{
        void getDynamic(BynamIcBean bynamIcBean);
        void onDelete(String data);
        void onPraisedDynamic(String data);
    }
    interface Presenter{
        void getDynamicPage(DynamicListBody body);
        /**
         * The View also declares an onDelete, which takes a String instead.
         */
        void onDelete(DynamicDeleteBody body);
        void doPraisedDynamic(DynamicPraisedBody body);
    }
}
