/*
 * Declares a Presenter with three void requests and a View with three void callbacks receiving a
 * FindRunningBean, a DownApkBean and a LoginTypeBean.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.DownApkBean;
import com.fenmetix.gymax.bean.FindRunningBean;
import com.fenmetix.gymax.bean.LoginTypeBean;
import com.fenmetix.gymax.body.FindRunningBody;
import com.fenmetix.gymax.body.NewVersionBody;

public interface SettingContract {
    interface Presenter{
        void findRunning(FindRunningBody body);
        void downApk(NewVersionBody body);
        /**
         * Takes no arguments; the other two requests each take a body.
         */
        void getLoginType();
    }
    interface View extends BaseView{
        void onFindRunning(FindRunningBean findRunningBean);
        void onDownApk(DownApkBean apkBean);
        void LoginTypeResult(LoginTypeBean loginTypeBean);
    }
}
