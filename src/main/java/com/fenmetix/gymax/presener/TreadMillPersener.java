/*
 * Fetches the data the treadmill screen shows: health articles, common activities, total mileage,
 * goods, plans, rankings and sport records, plus one close action. Each of the eight methods
 * builds the service through create, pairs the request with a BaseObserver bound to the current
 * view, and hands both to addSubscribe. On success the result goes to one matching view callback,
 * but only while isViewAttached reports the view present. On failure the server's code and message
 * pass unchanged to the view's onError. The class keeps no fields of its own beyond what
 * BasePresenter holds, so the methods can be called in any order.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.MyPlanListBean;
import com.fenmetix.gymax.bean.SportRecordBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.MyPlanBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.TypeBody;
import com.fenmetix.gymax.contract.TreadmillFragmentContact;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class TreadMillPersener extends BasePresenter<TreadmillFragmentContact.View>
        implements TreadmillFragmentContact.Presenter {
    /**
     * Requests the health list with a fixed TypeBody of "001", the same literal getAmbitusGoods
     * sends. The list reaches onHealthWiki as returned, so an empty list is passed through rather
     * than skipped.
     */
    @Override
    public void getHealth() {
        addSubscribe(create(MainApiService.class).getHealth(new TypeBody("001")),
                new BaseObserver<List<AllSeeBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<AllSeeBean> allSeeBeans) {
                        if (isViewAttached()) getView().onHealthWiki(allSeeBeans);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });

    }

    /**
     * The caller owns the ActivityBody, and this method neither checks nor alters it before the
     * request. The returned list goes to OnCommonActivity.
     */
    @Override
    public void getCommActivity(ActivityBody body) {
        addSubscribe(create(MainApiService.class).getCommonActivityList(body),
                new BaseObserver<List<CommonActivityBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<CommonActivityBean> allSeeBeans) {
                        if (isViewAttached()) getView().OnCommonActivity(allSeeBeans);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Calls the service's getTotalMildage with the given body. A single SportsTotalMileage object,
     * not a list, goes to onTotalMileage.
     */
    @Override
    public void getTotalMileage(TotalMileageBody body) {
        addSubscribe(create(MainApiService.class).getTotalMildage(body),
                new BaseObserver<SportsTotalMileage>(getView()) {
                    @Override
                    protected void onSuccess(SportsTotalMileage sportsTotalMileage) {
                        if (isViewAttached()) getView().onTotalMileage(sportsTotalMileage);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Uses the same fixed "001" TypeBody as getHealth, but each method builds its own literal, so
     * changing one leaves the other as it is.
     */
    @Override
    public void getAmbitusGoods() {
        addSubscribe(create(MainApiService.class).getAmbitusGoods(new TypeBody("001")),
                new BaseObserver<List<AmbitusGoodsBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<AmbitusGoodsBean> ambitusGoodsBeans) {
                        if (isViewAttached()) getView().onAmbitusGoods(ambitusGoodsBeans);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * The plan list for the given MyPlanBody goes to onPlan. Unlike the fixed-type lookups, every
     * request value here comes from the caller.
     */
    @Override
    public void getPlan(MyPlanBody body) {
        addSubscribe(
                create(MainApiService.class).getMyPlan(body),
                new BaseObserver<List<MyPlanListBean>>(getView()) {

                    @Override
                    protected void onSuccess(List<MyPlanListBean> myPlanBean) {
                        if (isViewAttached()) getView().onPlan(myPlanBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                }
        );

    }


    /**
     * Whatever the method name suggests, the reply is one HomeRankBean, delivered to onRankBean.
     */
    @Override
    public void getRunkingList(HomeRankBody body) {
        addSubscribe(create(MainApiService.class).getHomeRank(body),
                new BaseObserver<HomeRankBean>(getView()) {
                    @Override
                    protected void onSuccess(HomeRankBean homeRankBeans) {
                        if (isViewAttached()) getView().onRankBean(homeRankBeans);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Takes no body, so the service call carries no parameters from this side. The SportRecordBean
     * reply goes to onSportRecord.
     */
    @Override
    public void getSportRecord() {
        addSubscribe(create(MainApiService.class).getSportRecord(),
                new BaseObserver<SportRecordBean>(getView()) {
                    @Override
                    protected void onSuccess(SportRecordBean sportRecordBean) {
                        if (isViewAttached()) getView().onSportRecord(sportRecordBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    /**
     * Sends the close request with no body and passes the server's String reply to onCloseJiayou
     * as is. A failure reaches only onError, so the view should treat the close as done only once
     * onCloseJiayou fires.
     */
    @Override
    public void closeJiayou() {
        addSubscribe(create(MainApiService.class).closeJiayou(),
                new BaseObserver<String>(getView()) {
                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) getView().onCloseJiayou(s);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }
}
