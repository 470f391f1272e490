/*
 * Declares a View whose two callbacks both receive a HomeRankBean and a Presenter whose two
 * requests both take a HomeRankBody; all return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.body.HomeRankBody;

public interface RunkingContract {
    interface View extends BaseView{
        void onRunkingList(HomeRankBean runkingBean);
        void onBicycleRunkingList(HomeRankBean runkingBean);
    }
    interface Presenter{
        void getRunkingList(HomeRankBody body);
        void getBicycleRunkingList(HomeRankBody body);
    }

}
