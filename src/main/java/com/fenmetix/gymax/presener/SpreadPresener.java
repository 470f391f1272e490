/*
 * Requests the spread result for a SpreadBody and hands the SpreadBean to the view.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.SpreadBean;
import com.fenmetix.gymax.body.SpreadBody;
import com.fenmetix.gymax.contract.SpreadConrtact;
import com.fenmetix.gymax.http.MainApiService;

public class SpreadPresener extends BasePresenter<SpreadConrtact.View> implements SpreadConrtact.Presenter {


    @Override
    public void getSpread(SpreadBody body) {
        // Success reaches onSpreadResult only while the view is attached.
        addSubscribe(create(MainApiService.class).getSpreadResult(body),
                new BaseObserver<SpreadBean>(getView()) {


                    @Override
                    protected void onSuccess(SpreadBean t) {
                        if (isViewAttached()) {
                            getView().onSpreadResult(t);

                        }
                    }

                    // Failures are dropped, so the view gets no callback when the request fails.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }
                }

        );
    }
}
