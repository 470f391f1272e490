/*
 * Loads the body-fat home data for the given UserIdBody through getBodyFatFatHome. The resulting
 * BodyFatHomeBean is handed to the view's onGetBodyHome, provided the view is still attached when
 * the response arrives.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.BodyFathHomeContract;
import com.fenmetix.gymax.http.MainApiService;

public class BodyFatHomePresener extends BasePresenter<BodyFathHomeContract.View> implements BodyFathHomeContract.Presenter {
    @Override
    public void getBodyHomeData(UserIdBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        addSubscribe(mainApiService.getBodyFatFatHome(body), new BaseObserver<BodyFatHomeBean>(getView()) {
            @Override
            protected void onSuccess(BodyFatHomeBean bodyFatHomeBean) {
                // Without this check, a response that arrives after the view has gone would still
                // be delivered to it.
                if(isViewAttached()){
                    getView().onGetBodyHome(bodyFatHomeBean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {

            }
        });
    }
}
