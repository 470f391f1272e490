/*
 * Declares a View that receives a BodyFatHomeBean and a Presenter whose single request takes a
 * UserIdBody; both methods return void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.body.UserIdBody;

public interface BodyFathHomeContract {
    interface View extends BaseView{
        void onGetBodyHome(BodyFatHomeBean bodyFatHomeBean);
    }
    interface Presenter{
        void getBodyHomeData(UserIdBody body);
    }
}
