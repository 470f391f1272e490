/*
 * Loads one dynamic post and its comments, and sends likes and new comments for it, each through
 * its own MainApiService call handed to addSubscribe with a view-bound BaseObserver. Success
 * results reach a matching view callback only while the view is attached, and failures forward the
 * code and message to onError. No state is kept between calls, so the view decides the order of
 * requests.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.CommentListBean;
import com.fenmetix.gymax.bean.SaveCommentBean;
import com.fenmetix.gymax.body.CommentBody;
import com.fenmetix.gymax.body.CommentListBody;
import com.fenmetix.gymax.body.DynamicDetailBody;
import com.fenmetix.gymax.body.DynamicPraisedBody;
import com.fenmetix.gymax.contract.TrendsDetailConatact;
import com.fenmetix.gymax.http.MainApiService;

public class TrendsDetailPresener extends BasePresenter<TrendsDetailConatact.View> implements TrendsDetailConatact.Presenter {
    /**
     * Receives one nested BynamIcBean.DynamicDtosBean, not the whole BynamIcBean that
     * TrendsPresener.getDynamicPage receives.
     */
    @Override
    public void getDynamicDetail(DynamicDetailBody body) {
        addSubscribe(create(MainApiService.class).getDynamicDetail(body), new BaseObserver<BynamIcBean.DynamicDtosBean>(getView()) {
            @Override
            protected void onSuccess(BynamIcBean.DynamicDtosBean dtosBean) {
                if (isViewAttached()) getView().onDynamicDetail(dtosBean);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    /**
     * The full CommentListBean, not only its items, is passed to onCommentList.
     */
    @Override
    public void getCommentList(CommentListBody body) {
        addSubscribe(create(MainApiService.class).getCommentList(body), new BaseObserver<CommentListBean>(getView()) {
            @Override
            protected void onSuccess(CommentListBean commentListBean) {
                if (isViewAttached()) getView().onCommentList(commentListBean);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    /**
     * Same service call as TrendsPresener.doPraisedDynamic. The String reply is handed to
     * onPraisedDynamic unparsed, so the view has to update its own like state.
     */
    @Override
    public void doPraisedDynamic(DynamicPraisedBody body) {
        addSubscribe(create(MainApiService.class).doPraisedDynamic(body), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if (isViewAttached()) getView().onPraisedDynamic(s);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    /**
     * On success the SaveCommentBean goes to onComment. This presenter does not reload the comment
     * list itself, so getCommentList has to be called again for the new entry to appear in a fresh
     * list.
     */
    @Override
    public void saveComment(CommentBody body) {
        addSubscribe(create(MainApiService.class).saveComment(body), new BaseObserver<SaveCommentBean>(getView()) {
            @Override
            protected void onSuccess(SaveCommentBean s) {
                if (isViewAttached()) getView().onComment(s);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
