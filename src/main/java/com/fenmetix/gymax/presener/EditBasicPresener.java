/*
 * Sends edited basic profile data, carried in a LoginBean, to MainApiService.editBasic and reports
 * the outcome back to the view. The server's String reply reaches onBasicData only while the view
 * is attached, and failures go to onError with their code and message as received.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.contract.EditBasicContract;
import com.fenmetix.gymax.http.MainApiService;

public class EditBasicPresener extends BasePresenter<EditBasicContract.View> implements EditBasicContract.Presenter {
    @Override
    public void saveBasic(LoginBean loginBean) {
        addSubscribe(create(MainApiService.class).editBasic(loginBean), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onBasicData(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
