/*
 * Declares a View receiving a SportsResultsBean and an interface named Persenter whose
 * getSportEndData takes a SportBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.SportsResultsBean;
import com.fenmetix.gymax.body.SportBody;

public interface SportEndContract {
    interface View extends BaseView{
        void onSportEnd(SportsResultsBean sportsResultsBean);
    }
    interface Persenter{
        void getSportEndData(SportBody body);
    }
}
