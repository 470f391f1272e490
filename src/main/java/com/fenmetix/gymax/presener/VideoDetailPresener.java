/*
 * Loads one video's detail through MainApiService and passes the VideoDetailBean to onVideoDetail
 * while the view is attached.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.VideoDetailBean;
import com.fenmetix.gymax.body.VideoDetailBody;
import com.fenmetix.gymax.contract.VideoDetaileConrtact;
import com.fenmetix.gymax.http.MainApiService;

public class VideoDetailPresener extends BasePresenter<VideoDetaileConrtact.View> implements VideoDetaileConrtact.Presenter {
    /**
     * The VideoDetailBody is sent unchanged to getVideoDetail.
     */
    @Override
    public void getDetailVideo(VideoDetailBody body) {
        addSubscribe(create(MainApiService.class).getVideoDetail(body), new BaseObserver<VideoDetailBean>(getView()) {
            @Override
            protected void onSuccess(VideoDetailBean videoDetailBean) {
                if (isViewAttached()) getView().onVideoDetail(videoDetailBean);
            }

            // No view callback runs on failure, so onVideoDetail is the only signal the view
            // receives from this request.
            @Override
            protected void onError(int code, String msg) {

            }
        });
    }
}
