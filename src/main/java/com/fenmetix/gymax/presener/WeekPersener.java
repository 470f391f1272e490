/*
 * Loads week-or-month totals and day records from the same DataBody type, each request passed to
 * addSubscribe with a view-bound BaseObserver. Results reach onWeekResult or onDayResult only
 * while the view is attached. Failures of both requests go to onError with the server's code and
 * message.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.bean.DataWBean;
import com.fenmetix.gymax.body.DataBody;
import com.fenmetix.gymax.contract.WeekContract;
import com.fenmetix.gymax.http.MainApiService;

public class WeekPersener extends BasePresenter<WeekContract.View> implements WeekContract.Presenter {

    /**
     * Calls getWeekAndMonthTotal, so whether a week or a month is asked for is decided by the
     * caller's DataBody, not here.
     */
    @Override
    public void getWeekData(DataBody body) {
        addSubscribe(create(MainApiService.class).getWeekAndMonthTotal(body),
                new BaseObserver<DataWBean>(getView()) {
                    @Override
                    protected void onSuccess(DataWBean dataWBean) {
                        if (isViewAttached()) getView().onWeekResult(dataWBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Takes the same DataBody type as getWeekData but calls a different endpoint, getDayRecord.
     * The DataDBean reply goes to onDayResult.
     */
    @Override
    public void getDayData(DataBody body) {
        addSubscribe(create(MainApiService.class).getDayRecord(body)
                , new BaseObserver<DataDBean>(getView()) {
                    @Override
                    protected void onSuccess(DataDBean dataDBean) {
                        if (isViewAttached()) getView().onDayResult(dataDBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }
}
