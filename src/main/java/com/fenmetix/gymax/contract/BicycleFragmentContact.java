/*
 * Declares the callbacks a View must implement and the requests its Presenter exposes, five of
 * each, all returning void. onRankBean and onTotalMileage receive single beans, while
 * OnCommonActivity, onHealthWiki and onAmbitusGoods receive lists. Since no method returns a
 * value, results can only reach the View through these callbacks.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.TotalMileageBody;

import java.util.List;

public interface BicycleFragmentContact {
    interface View extends BaseView {
        void onRankBean(HomeRankBean homeRankBean);

        void onTotalMileage(SportsTotalMileage sportsTotalMileage);

        void OnCommonActivity(List<CommonActivityBean> commonActivityBeans);

        void onHealthWiki(List<AllSeeBean> allSeeBeans);

        void onAmbitusGoods(List<AmbitusGoodsBean> ambitusGoodsBeanList);
    }

    interface Presenter {

        void getRunkingList(HomeRankBody body);

        void getTotalMileage(TotalMileageBody body);

        void getCommActivity(ActivityBody body);

        /**
         * getHealth and getAmbitusGoods take no body, unlike the three requests above.
         */
        void getHealth();

        void getAmbitusGoods();
    }
}
