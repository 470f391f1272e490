/*
 * Fetches a list of recommended videos for the given body and hands it to onVideoList. Both the
 * success and the error callback check isViewAttached first, so a reply after detach reaches
 * nothing.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.body.VideoListBody;
import com.fenmetix.gymax.contract.VideoListContract;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class VideoListPresener extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter {
    @Override
    public void getVideoList(VideoListBody body) {
        addSubscribe(create(MainApiService.class).getVideoList(body),
                new BaseObserver<List<RecommendVideoBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<RecommendVideoBean> recommendVideoBeans) {
                        // An empty list is delivered as is, so the no-results case is handled by
                        // the view.
                        if (isViewAttached())getView().onVideoList(recommendVideoBeans);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // The error path is guarded by the same attach check as success, so a
                        // detached view receives neither callback.
                        if (isViewAttached())getView().onError(code, msg);
                    }
                });
    }
}
