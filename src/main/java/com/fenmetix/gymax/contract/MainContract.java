/*
 * Declares a View with eight void callbacks and a Presenter with eight void requests. Results
 * reach the View as beans or, for onMainData and onBasicData, as plain Strings.
 */
package com.fenmetix.gymax.contract;

import com.fenmetix.gymax.base.BaseView;
import com.fenmetix.gymax.bean.ConfigurationBean;
import com.fenmetix.gymax.bean.DownApkBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.bean.MoreUrlBean;
import com.fenmetix.gymax.bean.NoticeBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.bean.UserEquipment;
import com.fenmetix.gymax.body.ConfigurationBody;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.body.NewVersionBody;
import com.fenmetix.gymax.body.SaveSportBody;

public interface MainContract {
    interface View extends BaseView{
        void onSavaSportData(RunData runData);
        void onMainData(String data);
        /**
         * getNotice, getConfiguration and getUserEquipment are View callbacks that receive a bean;
         * they return nothing.
         */
        void getNotice(NoticeBean noticeBean);
        void onBasicData(String data);
        void getConfiguration(ConfigurationBean maxConfig);
        void onDownApk(DownApkBean downApkBean);
        void onAllUrl(MoreUrlBean moreUrl);
        void getUserEquipment(UserEquipment userEquipment);
    }
    interface Presenter{
        void saveSport(SaveSportBody body);
        /**
         * heart and getAllUrl take no arguments; every other request takes one body or bean.
         */
        void heart();
        void newNotice(NewVersionBody body);
        void saveBasic(LoginBean bean);
        void Configuration(ConfigurationBody body);
        /**
         * Takes a NewVersionBody, the same type newNotice takes.
         */
        void downApk(NewVersionBody body);
        void getAllUrl();
        void UserEquipment(DeviceTypeBody deviceTypeBody);
    }
}
