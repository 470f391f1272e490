/*
 * Supplies the sport sharing screen with two things: a history record for a SportShareBody, and
 * the results of a finished session for a SportBody. The two requests are independent, and each
 * forwards its bean to a separate view callback.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.SportShareBean;
import com.fenmetix.gymax.bean.SportsResultsBean;
import com.fenmetix.gymax.body.SportBody;
import com.fenmetix.gymax.body.SportShareBody;
import com.fenmetix.gymax.contract.SportShareConrtact;
import com.fenmetix.gymax.http.MainApiService;

public class SportSharePresenter extends BasePresenter<SportShareConrtact.View> implements SportShareConrtact.Presenter {


    @Override
    public void historyRecord(SportShareBody body) {
        // The SportShareBean reply goes to getHistoryRecord only while the view is attached.
        addSubscribe(create(MainApiService.class).historyRecord(body),
                new BaseObserver<SportShareBean>(getView()) {


                    @Override
                    protected void onSuccess(SportShareBean t) {
                        if (isViewAttached()) {
                            getView().getHistoryRecord(t);

                        }
                    }

                    // Failures of the history lookup are dropped. getSportEndData below behaves
                    // differently and forwards its errors to onError.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }
                }

        );
    }

    @Override
    public void getSportEndData(SportBody body) {
        // Same sportsResults call and handling as SportEndPresenter.getSportEndData.
        addSubscribe(create(MainApiService.class).sportsResults(body),
                new BaseObserver<SportsResultsBean>(getView()) {


                    @Override
                    protected void onSuccess(SportsResultsBean t) {
                        if (isViewAttached()) {
                            getView().onSportEnd(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        getView().onError(errorCode, errorMsg);

                    }
                }

        );
    }
}
