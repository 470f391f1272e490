/*
 * Declares the contract between a View and its Presenter: seven void callbacks and seven void
 * requests. Since no method returns a value, results can only reach the View through its
 * callbacks. Most callbacks take lists, while onTotalTime, onRunkingList and onAllSeeData take
 * single beans.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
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

import java.util.List;

public interface HomeConrtact {
    interface View extends BaseView {

        void onPlanList(List<PlanListBean> planListBeans);

        void OnCommonActivity(List<CommonActivityBean> commonActivityBeans);

        void onFindVideo(List<RecommendVideoBean> recommendVideoBeans);

        void onTotalTime(SportsTotalMileage sportsTotalMileage);

        void onRunkingList(HomeRankBean homeRankBean);

        /**
         * Receives a list of RecommendListBean, not a HomeRankBean.
         */
        void onRecommendList(List<RecommendListBean> homeRankBean);

        void onAllSeeData(AllSeeBean allSeeBean);
    }

    interface Presenter {
        void getPlanList(PlanListBody body);

        void getCommActivity(ActivityBody body);

        /**
         * getFindVideo and getHomeAllSee take no arguments; the other five requests each take a
         * body.
         */
        void getFindVideo();

        void getTotalTime(TotalMileageBody body);

        void getRunkingList(HomeRankBody body);

        void getRecommendList(UserIdBody body);

        void getHomeAllSee();
    }
}
