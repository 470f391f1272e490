/*
 * Backs the main screen with app-wide server calls: a heartbeat, URL and configuration lookups,
 * update and notice checks, saving a sport session, equipment data and the basic-profile edit.
 * Every method creates a MainApiService request, pairs it with a BaseObserver built from the
 * current view, and passes both to addSubscribe. Successful results are delivered only while
 * isViewAttached() holds. Error handling differs from call to call, so the view cannot rely on
 * onError always receiving the server's own code.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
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
import com.fenmetix.gymax.contract.MainContract;
import com.fenmetix.gymax.http.MainApiService;

public class MainPresener extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void heart() {
        // The heartbeat's String reply is forwarded to onMainData unchanged.
        addSubscribe(create(MainApiService.class).heart(), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()){
                    getView().onMainData(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void getAllUrl() {
        // The MoreUrlBean holding the URLs is passed whole to onAllUrl, and nothing here keeps it
        // for later calls.
        addSubscribe(create(MainApiService.class).getAllMoreUrl(), new BaseObserver<MoreUrlBean>(getView()) {
            @Override
            protected void onSuccess(MoreUrlBean result) {
                if (isViewAttached()){
                    getView().onAllUrl(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void downApk(NewVersionBody body) {
        // The NewVersionBody is sent as is, and the DownApkBean reply is handed to onDownApk.
        addSubscribe(create(MainApiService.class).getDownApkUrl(body), new BaseObserver<DownApkBean>(getView()) {
            @Override
            protected void onSuccess(DownApkBean result) {
                if (isViewAttached()){
                    getView().onDownApk(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    @Override
    public void saveSport(SaveSportBody saveSportBody) {
        // The SaveSportBody is submitted, and the server's RunData reply is given to
        // onSavaSportData.
        addSubscribe(create(MainApiService.class).saveSport(saveSportBody), new BaseObserver<RunData>(getView()) {
            @Override
            protected void onSuccess(RunData result) {
                if (isViewAttached()){
                    getView().onSavaSportData(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                // Whatever code the server reported, the view receives 101 here instead; only the
                // message is passed through from the failure.
                getView().onError(101, msg);
            }
        });
    }

    @Override
    public void newNotice(NewVersionBody body) {
        addSubscribe(create(MainApiService.class).getNewNotice(body), new BaseObserver<NoticeBean>(getView()) {
            @Override
            protected void onSuccess(NoticeBean result) {
                if (isViewAttached()){
                    getView().getNotice(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                // A failed notice request is reported with code -1 regardless of the server's
                // code, with the message kept as received.
                getView().onError(-1, msg);
            }
        });
    }

    @Override
    public void UserEquipment(DeviceTypeBody body) {
        // The DeviceTypeBody goes to getEquIDAndCycleNumber, and the UserEquipment reply reaches
        // getUserEquipment.
        addSubscribe(create(MainApiService.class).getEquIDAndCycleNumber(body), new BaseObserver<UserEquipment>(getView()) {
            @Override
            protected void onSuccess(UserEquipment result) {
                if (isViewAttached()){
                    getView().getUserEquipment(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void Configuration(ConfigurationBody body) {
        // The ConfigurationBody is sent to getConfiguration, and the ConfigurationBean reply is
        // handed to the view's getConfiguration.
        addSubscribe(create(MainApiService.class).getConfiguration(body), new BaseObserver<ConfigurationBean>(getView()) {
            @Override
            protected void onSuccess(ConfigurationBean result) {
                if (isViewAttached()){
                    getView().getConfiguration(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void saveBasic(LoginBean loginBean) {
        // This is the same editBasic call and onBasicData callback as in EditBasicPresener, so the
        // main screen can save profile data through its own presenter.
        addSubscribe(create(MainApiService.class).editBasic(loginBean), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().onBasicData(result);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
