/*
 * Declares a View receiving a list of TopicTypeBean and a single TopicBean, and a Presenter with
 * getTopicTypeList, taking nothing, and getTopicList, taking a TopicBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.bean.TopicTypeBean;
import com.fenmetix.gymax.body.TopicBody;

import java.util.List;

public interface TopicContract {
    interface View extends BaseView{
        void onTopicTop(List<TopicTypeBean> topicTypeBeans);
        void onTopicList(TopicBean topicBean);
    }
    interface Presenter{
        void getTopicTypeList();
        void getTopicList(TopicBody body);
    }
}
