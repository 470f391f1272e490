/*
 * Loads two ranking lists for the view from the same HomeRankBody request shape: one from
 * getHomeRank and one from getBicycleRank. Both methods send the request through addSubscribe and
 * route a HomeRankBean to a separate view callback. The view can therefore tell which list arrived
 * by which callback is called.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.contract.RunkingContract;
import com.fenmetix.gymax.http.MainApiService;

public class RunkingListPresener extends BasePresenter<RunkingContract.View> implements RunkingContract.Presenter {

    @Override
    public void getRunkingList(HomeRankBody body) {
        // General ranking. The result goes to onRunkingList only if the view is attached, and
        // failures pass their code and message to onError unchanged.
        addSubscribe(create(MainApiService.class).getHomeRank(body),
                new BaseObserver<HomeRankBean>(getView()) {

                    @Override
                    protected void onSuccess(HomeRankBean t) {
                        if (isViewAttached()) {
                            getView().onRunkingList(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        getView().onError(errorCode, errorMsg);
                    }
                }

        );
    }

    @Override
    public void getBicycleRunkingList(HomeRankBody body) {
        // Bicycle ranking. It follows the same flow as above, but the result lands in
        // onBicycleRunkingList.
        addSubscribe(create(MainApiService.class).getBicycleRank(body),
                new BaseObserver<HomeRankBean>(getView()) {

                    @Override
                    protected void onSuccess(HomeRankBean t) {
                        if (isViewAttached()) {
                            getView().onBicycleRunkingList(t);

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
