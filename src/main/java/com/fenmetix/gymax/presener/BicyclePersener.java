/*
 * Fetches five data sets for the bicycle fragment, each as its own request through MainApiService,
 * registered with addSubscribe and a BaseObserver bound to the view. The methods do not depend on
 * one another and may be called in any order. Each success goes to its own view callback, but only
 * while the view is attached, so results that arrive after it detaches are dropped. Each failure
 * goes to the shared onError with the code and message it received. getHealth and getAmbitusGoods
 * take no argument and build their own request body. The other three pass on the body the caller
 * supplies.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.TypeBody;
import com.fenmetix.gymax.contract.BicycleFragmentContact;
import com.fenmetix.gymax.http.MainApiService;

import java.util.List;

public class BicyclePersener extends BasePresenter<BicycleFragmentContact.View> implements BicycleFragmentContact.Presenter {


    @Override
    public void getHealth() {
        MainApiService mainApiService = create(MainApiService.class);
         // Built from the fixed value "002", the same one getAmbitusGoods sends. The method takes
         // no argument, so a caller cannot choose a different value.
         TypeBody typeBody=new TypeBody("002");
        addSubscribe(mainApiService.getHealth(typeBody), new BaseObserver<List<AllSeeBean>>(getView()) {
            @Override
            protected void onSuccess(List<AllSeeBean> homeBean) {
                if (isViewAttached()) {
                    getView().onHealthWiki(homeBean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code, errorMsg);
            }
        });

    }

    @Override
    public void getCommActivity(ActivityBody body) {
       MainApiService mainApiService=create(MainApiService.class);
       // The caller's ActivityBody is passed unchanged to getCommonActivityList, and the returned
       // list goes to the view's OnCommonActivity.
       addSubscribe(mainApiService.getCommonActivityList(body), new BaseObserver<List<CommonActivityBean>>(getView()) {
           @Override
           protected void onSuccess(List<CommonActivityBean> commonActivityBeans) {
               if(isViewAttached()){
                   getView().OnCommonActivity(commonActivityBeans);
               }
           }

           @Override
           protected void onError(int code, String errorMsg) {
               getView().onError(code, errorMsg);
           }
       });

    }

    @Override
    public void getTotalMileage(TotalMileageBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        // getTotalMildage returns a single SportsTotalMileage object rather than a list, and it is
        // handed to onTotalMileage.
        addSubscribe(mainApiService.getTotalMildage(body), new BaseObserver<SportsTotalMileage>(getView()) {
            @Override
            protected void onSuccess(SportsTotalMileage sportsTotalMileage) {
                if(isViewAttached()){
                    getView().onTotalMileage(sportsTotalMileage);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);
            }
        });

    }

    @Override
    public void getAmbitusGoods() {
        MainApiService mainApiService=create(MainApiService.class);
        // This uses the same fixed "002" body as getHealth. If the value changes in one method but
        // not the other, the two requests will no longer match.
        TypeBody typeBody=new TypeBody("002");
        addSubscribe(mainApiService.getAmbitusGoods(typeBody), new BaseObserver<List<AmbitusGoodsBean>>(getView()) {
            @Override
            protected void onSuccess(List<AmbitusGoodsBean> goodsBeans) {
                if(isViewAttached()){
                    getView().onAmbitusGoods(goodsBeans);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {

                getView().onError(code,errorMsg);
            }
        });

    }

    @Override
    public void getRunkingList(HomeRankBody body) {
        MainApiService mainApiService=create(MainApiService.class);
        // The ranking comes from getBicycleRank as one HomeRankBean, which is built from the
        // caller's HomeRankBody and delivered through onRankBean.
        addSubscribe(mainApiService.getBicycleRank(body), new BaseObserver<HomeRankBean>(getView()) {
            @Override
            protected void onSuccess(HomeRankBean homeRankBean) {
                if(isViewAttached()){
                    getView().onRankBean(homeRankBean);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getView().onError(code,errorMsg);
            }
        });

    }
}
