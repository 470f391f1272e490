/*
 * Declares a Presenter whose week and day requests both take the same DataBody type, and a View
 * extending BaseView with a separate callback for each result, DataWBean and DataDBean.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.bean.DataWBean;
import com.fenmetix.gymax.body.DataBody;

public interface WeekContract {
    public interface Presenter{
        void getWeekData(DataBody dataBody );

        void getDayData(DataBody dataBody );

    }
    public interface View extends BaseView{
        void onWeekResult(DataWBean dataWBean);

        void onDayResult(DataDBean dataDBean);


    }

}
