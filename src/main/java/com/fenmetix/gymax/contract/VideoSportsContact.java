/*
 * Declares a Presenter with two requests, one taking a NetwordBody and one a SaveSportBody, and a
 * View extending BaseView with one callback for each result type, NetwordBean and RunData.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.SaveSportBody;

public interface VideoSportsContact {
    public interface Presenter{
        void getNetword(NetwordBody networdBody);
        void saveSport(SaveSportBody saveSportBody);

    }
    public interface View extends BaseView{
        void networdData(NetwordBean networdBean);
        void onSavaSportData(RunData runData);
    }
}
