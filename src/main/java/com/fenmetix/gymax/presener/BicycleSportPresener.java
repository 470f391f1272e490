/*
 * Handles a bicycle workout through three independent requests to MainApiService: saving the
 * workout, loading the bicycle ranking, and loading the user count. Each request is registered
 * with addSubscribe and a BaseObserver bound to the current view. A success is forwarded only
 * while the view is attached. Failures reach the view's onError.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.BicycleContract;
import com.fenmetix.gymax.http.MainApiService;

public class BicycleSportPresener extends BasePresenter<BicycleContract.View> implements BicycleContract.Presenter {

    @Override
    public void saveSport(SaveSportBody body) {
        MainApiService mainApiService = create(MainApiService.class);
        // The save response is a plain String, which goes to the view's onSavaSportData unchanged.
        addSubscribe(mainApiService.saveBicycleData(body), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String stringBaseResultBean) {

                if (isViewAttached()) {
                    getView().onSavaSportData(stringBaseResultBean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
               // The fixed code 101 is sent in place of the received code, so only errorMsg
               // carries the detail of the failure.
               getView().onError(101,errorMsg);
            }
        });
    }

    @Override
    public void getRanking() {
       MainApiService mainApiService=create(MainApiService.class);
       // Neither this request nor getUserCount takes a body, so the ranking returned depends only
       // on what the service itself decides.
       addSubscribe(mainApiService.getBicycleRanking(), new BaseObserver<RunkingBean>(getView()) {
            @Override
            protected void onSuccess(RunkingBean baseResultBean) {
                if (isViewAttached()) {
                    getView().onRunkingList(baseResultBean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);
            }
        });
    }

    @Override
    public void getUserCount() {
        MainApiService mainApiService=create(MainApiService.class);
        // findUserCount returns a single FindUserBean, which goes to the view's OnUserCount.
        addSubscribe(mainApiService.findUserCount(), new BaseObserver<FindUserBean>(getView()) {
            @Override
            protected void onSuccess(FindUserBean findUserBean) {
                if(isViewAttached()){
                    getView().OnUserCount(findUserBean);
                }

            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);
            }
        });
    }
}
