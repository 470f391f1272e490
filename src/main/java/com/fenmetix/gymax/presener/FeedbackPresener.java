/*
 * Drives a feedback screen with two independent server calls, one loading the feedback categories
 * and one submitting a FeedbackBody. Each builds its request with create(MainApiService.class),
 * wraps the reply in a BaseObserver tied to the current view, and registers both through
 * addSubscribe. No state is kept between the calls, so they may run in either order.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.FeedbackTypeBean;
import com.fenmetix.gymax.body.FeedbackBody;
import com.fenmetix.gymax.contract.FeedbackConrtact;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class FeedbackPresener extends BasePresenter<FeedbackConrtact.View> implements FeedbackConrtact.Presenter {

    @Override
    public void getFeedbackTypeList() {
        addSubscribe(create(MainApiService.class).getFeedbackTypeList(), new BaseObserver<List<FeedbackTypeBean>>(getView()) {
            @Override
            protected void onSuccess(List<FeedbackTypeBean> result) {
                if (isViewAttached()) {
                    getView().onFeedbackTypeListRusult(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void saveFeedback(FeedbackBody feedbackBody) {
        // The String reply is forwarded as is to onSave; nothing here inspects its content, so the
        // view decides what a successful save means.
        addSubscribe(create(MainApiService.class).saveFeedback(feedbackBody), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onSave(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }


}
