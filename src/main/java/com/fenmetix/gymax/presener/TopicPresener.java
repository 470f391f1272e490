/*
 * Fills a topic screen in two parts: getTopicTypeList loads the list of topic types, and
 * getTopicList loads a page of topics for a TopicBody. Both route success to their own view
 * callbacks while the view is attached and forward failures to onError.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.bean.TopicTypeBean;
import com.fenmetix.gymax.body.TopicBody;
import com.fenmetix.gymax.contract.TopicContract;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class TopicPresener extends BasePresenter<TopicContract.View> implements TopicContract.Presenter {

    @Override
    public void getTopicTypeList() {
        // Takes no request body. The List of TopicTypeBean goes to onTopicTop unchanged.
        addSubscribe(create(MainApiService.class).getTopicTypeList(),
                new BaseObserver<List<TopicTypeBean>>(getView()) {


                    @Override
                    protected void onSuccess(List<TopicTypeBean> t) {
                        if (isViewAttached()) {
                            getView().onTopicTop(t);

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
    public void getTopicList(TopicBody body) {
        // Calls getTopicPage with the body. The TopicBean reply is delivered to onTopicList.
        addSubscribe(create(MainApiService.class).getTopicPage(body),
                new BaseObserver<TopicBean>(getView()) {


                    @Override
                    protected void onSuccess(TopicBean t) {
                        if (isViewAttached()) {
                            getView().onTopicList(t);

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
