/*
 * Declares a View receiving a list of TopicBean.TopicDtos and a single
 * BynamIcBean.DynamicDtosBean, and a Presenter with two void requests.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.body.DynamicBody;

import java.util.List;

public interface PublishConatact {
    interface View extends BaseView {
        void hotsTopic(List<TopicBean.TopicDtos> topicBeans);

        void onSaveDynamic(BynamIcBean.DynamicDtosBean dynamicDtosBean);

    }

    interface Presenter {
        /**
         * Takes no arguments, unlike saveDynamic.
         */
        void getHotsTopic();

        void saveDynamic(DynamicBody body);

    }
}
