/*
 * Declares a View receiving a SportsResultsBean and a SportShareBean, and a Presenter whose
 * requests take a SportBody and a SportShareBody; all return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.SportShareBean;
import com.fenmetix.gymax.bean.SportsResultsBean;
import com.fenmetix.gymax.body.SportBody;
import com.fenmetix.gymax.body.SportShareBody;

public interface SportShareConrtact {
    interface View extends BaseView{
        void onSportEnd(SportsResultsBean sportsResultsBean);
        /**
         * A View callback: it receives the bean and returns nothing.
         */
        void getHistoryRecord(SportShareBean shareBean);
    }
    interface Presenter{
        void getSportEndData(SportBody body);
        void historyRecord(SportShareBody body);
    }
}
