/*
 * Loads one day's record for the given DataBody through getDayRecord, registered with addSubscribe
 * and a BaseObserver bound to the view. The resulting DataDBean goes to onDayResult, and failures
 * go to onError.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.body.DataBody;
import com.fenmetix.gymax.contract.DayContract;
import com.fenmetix.gymax.http.MainApiService;

public class DayPersener extends BasePresenter<DayContract.View> implements DayContract.Presenter {
    @Override
    public void getDayData(DataBody body) {
        MainApiService mainApiService = create(MainApiService.class);
        addSubscribe(mainApiService.getDayRecord(body), new BaseObserver<DataDBean>(getView()) {
            @Override
            protected void onSuccess(DataDBean s) {
                // A result that arrives after the view has detached is dropped, not delivered.
                if(isViewAttached()){
                    getView().onDayResult(s);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);
            }
        });
    }
}
