/*
 * Declares a Presenter with a save request and a detail request, each taking its own body type,
 * and a View extending BaseView with one callback per request.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.BodyFatHomeBean;
import com.fenmetix.gymax.body.SaveBodyFatBody;
import com.fenmetix.gymax.body.WeightFatDetailBody;

public interface WeightResultConrtact {
    public interface Presenter{
        void saveBodyFat(SaveBodyFatBody saveBodyFatBody);

        void getWeightDetail( WeightFatDetailBody weightFatDetailBody);

    }
    public interface View extends BaseView{
        /**
         * Both View callbacks take the same nested BodyFatHomeBean.WeightFatDtoBean type, so an
         * implementer tells a save result from a detail result by which method is called, not by
         * the argument.
         */
        void onWeightResult(BodyFatHomeBean.WeightFatDtoBean weightFatDtoBean);

        void onWeightDetail(BodyFatHomeBean.WeightFatDtoBean weightFatDtoBean);


    }

}
