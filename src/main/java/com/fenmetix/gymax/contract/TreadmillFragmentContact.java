/*
 * Declares a View with eight void callbacks and a Presenter with eight void requests. onRankBean,
 * onTotalMileage and onSportRecord receive single beans; OnCommonActivity, onPlan, onHealthWiki
 * and onAmbitusGoods receive lists; onCloseJiayou receives a String.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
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

import java.util.List;

public interface TreadmillFragmentContact {
    interface View extends BaseView{
        /**
         * onRankBean, onTotalMileage, OnCommonActivity, onHealthWiki and onAmbitusGoods share
         * their signatures with BicycleFragmentContact.View.
         */
        void onRankBean(HomeRankBean homeRankBean);
        void onTotalMileage(SportsTotalMileage sportsTotalMileage);
        void  onSportRecord(SportRecordBean sportRecord);
        void OnCommonActivity(List<CommonActivityBean> commonActivityBeans);
        void onPlan(List<MyPlanListBean> myPlan);
        void onHealthWiki(List<AllSeeBean> allSeeBeans);
        void onAmbitusGoods(List<AmbitusGoodsBean> ambitusGoodsBeans);
        void onCloseJiayou(String data);
    }
    interface Presenter{
        void getRunkingList(HomeRankBody body);
        void getTotalMileage(TotalMileageBody body);
        void getCommActivity(ActivityBody body);
        void getPlan(MyPlanBody body);
        /**
         * getSportRecord, getHealth, getAmbitusGoods and closeJiayou take no arguments; the first
         * four requests each take a body.
         */
        void getSportRecord();
        void getHealth();
        void getAmbitusGoods();
        void closeJiayou();
    }
}
