/*
 * Declares a View with four void callbacks and a Presenter with four void requests, each request
 * taking its own body type.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.CommentListBean;
import com.fenmetix.gymax.bean.SaveCommentBean;
import com.fenmetix.gymax.body.CommentBody;
import com.fenmetix.gymax.body.CommentListBody;
import com.fenmetix.gymax.body.DynamicDetailBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;

public interface TrendsDetailConatact {
    interface View extends BaseView{
        /**
         * Receives a single nested BynamIcBean.DynamicDtosBean, the same type
         * PublishConatact.View.onSaveDynamic receives.
         */
        void onDynamicDetail(BynamIcBean.DynamicDtosBean dynamicDtosBean);
        void onCommentList(CommentListBean commentListBean);

        /**
         * Same String-typed callback as in TrendsConatact and TopicDetailContract.
         */
        void onPraisedDynamic(String data);

        void onComment(SaveCommentBean commentBean);
    }
    interface Presenter{
        void getDynamicDetail(DynamicDetailBody body);
        void getCommentList(CommentListBody body);
        void doPraisedDynamic(DynamicPraisedBody body);
        void saveComment(CommentBody body);
    }
}
