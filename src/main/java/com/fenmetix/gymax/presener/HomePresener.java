/*
 * Loads each section of the home screen from MainApiService, with one independent request per
 * public method. Each request gets its own BaseObserver built from the current view and is
 * registered via addSubscribe, so callers may fire them in any order and replies can arrive in any
 * order. A success reaches its matching view callback only while isViewAttached() is true, and
 * every failure goes to onError with the server's code and message. No data is cached between
 * calls.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.PlanListBean;
import com.fenmetix.gymax.bean.RecommendListBean;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.PlanListBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.HomeConrtact;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class HomePresener extends BasePresenter<HomeConrtact.View> implements HomeConrtact.Presenter {

    @Override
    public void getHomeAllSee() {
        // Takes no argument; the AllSeeBean reply is handed to onAllSeeData whole.
        addSubscribe(create(MainApiService.class).getAllSeeData(), new BaseObserver<AllSeeBean>(getView()) {
            @Override
            protected void onSuccess(AllSeeBean result) {
                if (isViewAttached())
                    getView().onAllSeeData(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getRecommendList(UserIdBody body) {
        // The UserIdBody is sent unchanged, and the list the server returns goes to
        // onRecommendList without filtering or sorting here.
        addSubscribe(create(MainApiService.class).getRecommendList(body), new BaseObserver<List<RecommendListBean>>(getView()) {
            @Override
            protected void onSuccess(List<RecommendListBean> result) {
                if (isViewAttached())
                    getView().onRecommendList(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getCommActivity(ActivityBody activityBody) {
        // The ActivityBody carries whatever query the caller set; the resulting list goes to the
        // view's OnCommonActivity callback.
        addSubscribe(create(MainApiService.class).getCommonActivityList(activityBody), new BaseObserver<List<CommonActivityBean>>(getView()) {
            @Override
            protected void onSuccess(List<CommonActivityBean> result) {
                if (isViewAttached())
                    getView().OnCommonActivity(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getTotalTime(TotalMileageBody totalMileageBody) {
        // The request goes to the service's getTotalMildage, and the SportsTotalMileage reply is
        // delivered through onTotalTime, so the view receives the whole mileage bean rather than a
        // single time value.
        addSubscribe(create(MainApiService.class).getTotalMildage(totalMileageBody), new BaseObserver<SportsTotalMileage>(getView()) {
            @Override
            protected void onSuccess(SportsTotalMileage result) {
                if (isViewAttached())
                    getView().onTotalTime(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getPlanList(PlanListBody planListBody) {
        // The PlanListBody is forwarded as given, and the plan list reaches onPlanList untouched.
        addSubscribe(create(MainApiService.class).getPlanList(planListBody), new BaseObserver<List<PlanListBean>>(getView()) {
            @Override
            protected void onSuccess(List<PlanListBean> result) {
                if (isViewAttached())
                    getView().onPlanList(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getRunkingList(HomeRankBody homeRankBody) {
        // The HomeRankBody goes to getHomeRank, and the single HomeRankBean reply is handed to
        // onRunkingList.
        addSubscribe(create(MainApiService.class).getHomeRank(homeRankBody), new BaseObserver<HomeRankBean>(getView()) {
            @Override
            protected void onSuccess(HomeRankBean result) {
                if (isViewAttached())
                    getView().onRunkingList(result);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getFindVideo() {
        // No request body is sent, and the RecommendVideoBean list is passed straight to
        // onFindVideo.
        addSubscribe(create(MainApiService.class).getFindVideo(), new BaseObserver<List<RecommendVideoBean>>(getView()) {
            @Override
            protected void onSuccess(List<RecommendVideoBean> result) {
                if (isViewAttached()) {
                    getView().onFindVideo(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
