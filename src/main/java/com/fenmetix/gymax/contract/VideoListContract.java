/*
 * Declares a Presenter that takes a VideoListBody and a View, extending BaseView, whose callback
 * receives its results as a List of RecommendVideoBean.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.body.VideoListBody;

import java.util.List;

public interface VideoListContract {
    public interface Presenter{
        void getVideoList(VideoListBody videoListBody);
    }
    public interface View extends BaseView{
        void onVideoList(List<RecommendVideoBean> videoList);
    }

}
