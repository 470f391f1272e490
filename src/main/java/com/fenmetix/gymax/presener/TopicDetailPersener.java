/*
 * Drives a topic detail screen with three requests: the topic itself, a page of dynamics, and a
 * praise action on one dynamic. Each call creates the service and subscribes through addSubscribe
 * with an observer bound to the current view. It delivers the decoded reply to its own callback,
 * or the error code and message to onError. The presenter keeps no state between these calls.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.TopicDetailBean;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.body.TopicDetailBody;
import com.fenmetix.gymax.contract.TopicDetailContract;
import com.fenmetix.gymax.http.MainApiService;

public class TopicDetailPersener extends BasePresenter<TopicDetailContract.View> implements TopicDetailContract.Presenter {


    @Override
    public void getTopicDetail(TopicDetailBody body) {
        // Sends TopicDetailBody to getTopicDetail and passes the TopicDetailBean to onTopicDetail
        // while the view is attached.
        addSubscribe(create(MainApiService.class).getTopicDetail(body),
                new BaseObserver<TopicDetailBean>(getView()) {


                    @Override
                    protected void onSuccess(TopicDetailBean t) {
                        if (isViewAttached()) {
                            getView().onTopicDetail(t);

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
    public void getDynamicPage(DynamicListBody body) {
        // Loads one page of dynamics for a DynamicListBody. The BynamIcBean reply goes to
        // getDynamic while the view is attached.
        addSubscribe(create(MainApiService.class).getDynamicPage(body),
                new BaseObserver<BynamIcBean>(getView()) {


                    @Override
                    protected void onSuccess(BynamIcBean t) {
                        if (isViewAttached()) {
                            getView().getDynamic(t);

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
    public void doPraisedDynamic(DynamicPraisedBody body) {
        // Sends the praise described by DynamicPraisedBody. The server's String reply is handed to
        // onPraisedDynamic unchanged.
        addSubscribe(create(MainApiService.class).doPraisedDynamic(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            getView().onPraisedDynamic(t);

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
