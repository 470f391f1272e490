/*
 * Declares a paired contract: a Presenter whose single method takes a VideoDetailBody, and a View,
 * extending BaseView, whose single callback receives a VideoDetailBean.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.VideoDetailBean;
import com.fenmetix.gymax.body.VideoDetailBody;

public interface VideoDetaileConrtact {
    public interface Presenter{
        void getDetailVideo(  VideoDetailBody videoDetailBody);

    }
    public interface View extends BaseView{
        void onVideoDetail(VideoDetailBean videoDetailBean);

    }
}
