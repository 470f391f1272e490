/*
 * Declares a View with three void callbacks carrying a String, a RunkingBean and a FindUserBean,
 * and a Presenter with three void requests.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.body.SaveSportBody;

public interface BicycleContract {
    interface View extends BaseView{
        void onSavaSportData(String datas);
        void onRunkingList(RunkingBean runkingBean);
        void OnUserCount(FindUserBean findUserBean);
    }
    interface Presenter{
        void saveSport(SaveSportBody body);
        /**
         * getRanking and getUserCount take no arguments; only saveSport takes a body.
         */
        void getRanking();
        void getUserCount();
    }
}
