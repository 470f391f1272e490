/*
 * Sends a new target weight to the server and tells the view when the save succeeds.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.body.SaveTargetWeightBody;
import com.fenmetix.gymax.contract.WeightTargetContract;
import com.fenmetix.gymax.http.MainApiService;

public class SaveTargetWeightPresesner extends BasePresenter<WeightTargetContract.View> implements WeightTargetContract.Presenter {

    @Override
    public void saveTargetWeight(SaveTargetWeightBody body) {
        // The server's String reply is passed as it is to onSaveTargetWeight, and only while the
        // view is attached.
        addSubscribe(create(MainApiService.class).setTargetWeight(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            getView().onSaveTargetWeight(t);

                        }
                    }

                    // Failures are dropped here, so the view gets no callback when saving fails.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }
                }

        );
    }
}
