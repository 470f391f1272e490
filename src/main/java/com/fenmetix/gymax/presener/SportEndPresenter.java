/*
 * Fetches the results of a finished sport session for the view, implementing the contract's
 * Persenter interface.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.SportsResultsBean;
import com.fenmetix.gymax.body.SportBody;
import com.fenmetix.gymax.contract.SportEndContract;
import com.fenmetix.gymax.http.MainApiService;

public class SportEndPresenter extends BasePresenter<SportEndContract.View> implements SportEndContract.Persenter {

    @Override
    public void getSportEndData(SportBody body) {
        // Sends the SportBody to sportsResults. A SportsResultsBean goes to onSportEnd while the
        // view is attached, and any failure reaches onError with its code and message.
        // SportSharePresenter makes the same call.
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
