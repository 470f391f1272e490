/*
 * Declares a one-callback View receiving a BodyHistoryBean and a one-request Presenter taking a
 * BodyHistoryBody; both methods return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BodyHistoryBean;
import com.fenmetix.gymax.body.BodyHistoryBody;

public interface BodyFatHistoryContract {
    interface View extends BaseView{
        void onSavaSportData(BodyHistoryBean bodyHistoryBean);
    }
    interface Presenter{
        void saveSport(BodyHistoryBody body);
    }
}
