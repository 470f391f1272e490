/*
 * Supports publishing a post: saveDynamic uploads a DynamicBody, and getHotsTopic loads the hot
 * topics. Both run through create(MainApiService.class) and addSubscribe with a BaseObserver built
 * from the current view. Results reach the view only while it is attached, and errors pass through
 * with their code and message.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.body.DynamicBody;
import com.fenmetix.gymax.contract.PublishConatact;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class PublishPresener extends BasePresenter<PublishConatact.View> implements PublishConatact.Presenter {
    @Override
    public void saveDynamic(DynamicBody dynamicBody) {
        // The saved post comes back as a single BynamIcBean.DynamicDtosBean, the type nested in
        // BynamIcBean, which is the bean MyTrendsPresener receives for a page.
        addSubscribe(create(MainApiService.class).saveDynamic(dynamicBody), new BaseObserver<BynamIcBean.DynamicDtosBean>(getView()) {
            @Override
            protected void onSuccess(BynamIcBean.DynamicDtosBean result) {
                if (isViewAttached()){
                    getView().onSaveDynamic(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getHotsTopic() {
        // Hot topics arrive as a list of the nested TopicBean.TopicDtos type rather than TopicBean
        // itself, and they go to hotsTopic unchanged.
        addSubscribe(create(MainApiService.class).getHotsTopic(), new BaseObserver<List<TopicBean.TopicDtos>>(getView()) {
            @Override
            protected void onSuccess(List<TopicBean.TopicDtos> result) {
                if (isViewAttached()){
                    getView().hotsTopic(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
