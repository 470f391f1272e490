/*
 * Declares a View receiving a list of FeedbackTypeBean and a String, and a Presenter with
 * getFeedbackTypeList, which takes no arguments, and saveFeedback, which takes a FeedbackBody.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.FeedbackTypeBean;
import com.fenmetix.gymax.body.FeedbackBody;

import java.util.List;

public interface FeedbackConrtact {
    interface View extends BaseView {
        void onFeedbackTypeListRusult(List<FeedbackTypeBean> typeBeanList);
        void onSave(String data);
    }

    interface Presenter {
        void getFeedbackTypeList();
        void saveFeedback(FeedbackBody body);
    }
}
