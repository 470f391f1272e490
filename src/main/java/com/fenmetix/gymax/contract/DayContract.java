/*
 * Declares a View receiving a DataDBean and a Presenter whose getDayData takes a DataBody; both
 * return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.body.DataBody;

public interface DayContract {
    interface View extends BaseView{
        void onDayResult(DataDBean dataDBean);
    }
    interface Presenter{
        void getDayData(DataBody body);
    }
}
