/*
 * Declares a View with three void callbacks and a Presenter with three void requests.
 * getDynamicPage, doPraisedDynamic, getDynamic and onPraisedDynamic use the same names and types
 * as in TrendsConatact and MyTrendsConatact.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.TopicDetailBean;
import com.fenmetix.gymax.body.DynamicListBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.body.TopicDetailBody;

public interface TopicDetailContract {
    interface View extends BaseView {
        void onTopicDetail(TopicDetailBean topicDetailBean);

        void onPraisedDynamic(String data);
        void getDynamic(BynamIcBean bynamIcBean);
    }

    interface Presenter {
        void getTopicDetail(TopicDetailBody body);
        void getDynamicPage(DynamicListBody body);
        void doPraisedDynamic(DynamicPraisedBody body);
    }
}
