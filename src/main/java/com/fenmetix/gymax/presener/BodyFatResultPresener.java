/*
 * Saves a body-fat measurement and loads a single weight record, each as a separate request
 * through MainApiService registered with addSubscribe and a BaseObserver bound to the view. Both
 * requests return the nested type BodyFatHomeBean.WeightFatDtoBean. The saved result goes to
 * onWeightResult and the loaded detail goes to onWeightDetail. Each result is delivered only while
 * the view is attached.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.body.SaveBodyFatBody;
import com.fenmetix.gymax.body.WeightFatDetailBody;
import com.fenmetix.gymax.contract.WeightResultConrtact;
import com.fenmetix.gymax.http.MainApiService;

public class BodyFatResultPresener extends BasePresenter<WeightResultConrtact.View> implements WeightResultConrtact.Presenter {

    @Override
    public void saveBodyFat(SaveBodyFatBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        // The caller's SaveBodyFatBody goes to saveBodyFatData. The response is the stored record
        // in the same WeightFatDtoBean shape that getWeightDetail returns.
        addSubscribe(mainApiService.saveBodyFatData(body), new BaseObserver<BodyFatHomeBean.WeightFatDtoBean>(getView()) {
            @Override
            protected void onSuccess(BodyFatHomeBean.WeightFatDtoBean baseResultBody) {
                if(isViewAttached()){
                    getView().onWeightResult(baseResultBody);
                }

            }

            @Override
            protected void onError(int code, String errorMsg) {

            }
        });
    }

    @Override
    public void getWeightDetail(WeightFatDetailBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        // WeightFatDetailBody picks which record getWeightDetail loads, and the record is
        // forwarded to onWeightDetail unchanged.
        addSubscribe(mainApiService.getWeightDetail(body), new BaseObserver<BodyFatHomeBean.WeightFatDtoBean>(getView()) {
            @Override
            protected void onSuccess(BodyFatHomeBean.WeightFatDtoBean weightFatDtoBean) {
                if(isViewAttached()){
                    getView().onWeightDetail(weightFatDtoBean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {

            }

        });

    }
}
