/*
 * Wires BodyFatHistoryContract to MainApiService with one request, registered through addSubscribe
 * with a BaseObserver bound to the view that is current when the call is made.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BodyHistoryBean;
import com.fenmetix.gymax.body.BodyHistoryBody;
import com.fenmetix.gymax.contract.BodyFatHistoryContract;
import com.fenmetix.gymax.http.MainApiService;

public class BodyHistoryPresener extends BasePresenter<BodyFatHistoryContract.View> implements BodyFatHistoryContract.Presenter {
    /**
     * Fetches body-fat history through getBodyHistory. The result goes to onSavaSportData, and
     * failures go to the view's onError.
     */
    @Override
    public void saveSport(BodyHistoryBody body) {
        MainApiService mainApiService = create(MainApiService.class);
         // The observer reads getView() as it is built, and each callback reads it again later.
         // The attachment checks below guard those later reads.
         addSubscribe(mainApiService.getBodyHistory(body), new BaseObserver<BodyHistoryBean>(getView()) {
             @Override
             protected void onSuccess(BodyHistoryBean bodyHistoryBean) {
                 if(isViewAttached()){
                     getView().onSavaSportData(bodyHistoryBean);
                 }
             }

             @Override
             protected void onError(int code, String errorMsg) {
                 // Both callbacks check attachment here, so neither the history nor an error
                 // reaches a view that has already detached.
                 if(isViewAttached()){
                     getView().onError(code, errorMsg);
                 }
             }
         });
    }
}
