/*
 * Declares a View that receives a CommitResultBean and an AuthCodeBean, and a Presenter whose
 * commit and getCode each take a request body; every method returns void.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.CommitResultBean;
import com.fenmetix.gymax.body.ApplyRewardBody;
import com.fenmetix.gymax.body.RewardCodeBody;

public interface ApplyRewardContract {
    interface View extends BaseView{
        void onCommit(CommitResultBean applyRewardResultBean);

        void onCode(AuthCodeBean authCodeBean);
    }

    interface Presenter{
        void commit(ApplyRewardBody applyRewardBody);

        void getCode(RewardCodeBody rewardCodeBody);
    }
}
