/*
 * Sends two requests through MainApiService, both registered with addSubscribe and a BaseObserver
 * bound to the current view: getCode asks for a reward code, and commit submits a reward
 * application. A successful result reaches the view through onCode or onCommit, but only while the
 * view is still attached. A failure is passed to the view's onError with the code and message it
 * received.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.CommitResultBean;
import com.fenmetix.gymax.body.ApplyRewardBody;
import com.fenmetix.gymax.body.RewardCodeBody;
import com.fenmetix.gymax.contract.ApplyRewardContract;
import com.fenmetix.gymax.http.MainApiService;

public class ApplyRewardPresener extends BasePresenter<ApplyRewardContract.View> implements ApplyRewardContract.Presenter {


    @Override
    public void getCode(RewardCodeBody body) {

        MainApiService mainApiService=create(MainApiService.class);
        // The caller's RewardCodeBody goes straight to getRewardCode, and the AuthCodeBean that
        // comes back goes to onCode.
        addSubscribe(mainApiService.getRewardCode(body), new BaseObserver<AuthCodeBean>(getView()) {
            @Override
            protected void onSuccess(AuthCodeBean bean) {
                // A code that arrives after the view has detached is dropped, not delivered.
                if(isViewAttached()){
                    getView().onCode(bean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);

            }
        });



    }

    @Override
    public void commit(ApplyRewardBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        // This call works like getCode: the ApplyRewardBody goes to commitReward, and the
        // CommitResultBean goes to onCommit if the view is still attached.
        addSubscribe(mainApiService.commitReward(body), new BaseObserver<CommitResultBean>(getView()) {
            @Override
            protected void onSuccess(CommitResultBean bean) {
                if(isViewAttached()){
                    getView().onCommit(bean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);
            }
        });
    }
}
