/*
 * Declares a one-method Presenter taking a SaveTargetWeightBody and a View extending BaseView
 * whose callback receives a plain String rather than a bean.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.body.SaveTargetWeightBody;

public interface WeightTargetContract {
    public interface Presenter{
        void saveTargetWeight(SaveTargetWeightBody mSaveTargetWeightBody);
    }
    public interface View extends BaseView{
        void onSaveTargetWeight(String s);
    }
}
