package com.fenmetix.gymax.treadmill.wifi;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.body.TreadmillCmdBody;
import com.fenmetix.gymax.http.MainApiService;
import com.fenmetix.gymax.http.RetrofitClient;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sends treadmill commands over HTTP, reusing one request body.
 */
public class WifiHttp {

    private static final WifiHttp INSTANCE = new WifiHttp();

    private MainApiService mainApiService;

    private String userId;

    private WifiHttp() {
    }

    public static WifiHttp getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called before any command; until then the service and body stay null.
     */
    public void initIotRetrofit() {
        mainApiService = RetrofitClient.getInstance().getRetrofit().create(MainApiService.class);
        userId = SharedPreferenceUtil.getString("userid", "");
        treadmillCmdBody = new TreadmillCmdBody();
        treadmillCmdBody.setUserId(userId);
        treadmillCmdBody.setDeviceType("001");
        treadmillCmdBody.setAppType("4");
        treadmillCmdBody.setCmd("1");
    }


    /**
     * Shared by every command, so each one overwrites the fields it sets.
     */
    TreadmillCmdBody treadmillCmdBody;

    //开始
    public void start(String deviceId) {
        treadmillCmdBody.setSportScene(deviceId);
        treadmillCmdBody.setCmd("1");
        appIotCmd(treadmillCmdBody);
    }

    //停止
    public void stop(String deviceId) {
        treadmillCmdBody.setSportScene(deviceId);
        treadmillCmdBody.setCmd("2");
        appIotCmd(treadmillCmdBody);
    }

    //加速
    public void speedUp(String deviceId) {
        treadmillCmdBody.setSportScene(deviceId);
        treadmillCmdBody.setCmd("3");
        treadmillCmdBody.setData("1");
        appIotCmd(treadmillCmdBody);
    }

    //减速
    public void speedDown(String deviceId) {
        treadmillCmdBody.setSportScene(deviceId);
        treadmillCmdBody.setCmd("4");
        treadmillCmdBody.setData("");
        appIotCmd(treadmillCmdBody);
    }

    //设置速度
    public void setSpeed(int speed, String deviceId) {
        treadmillCmdBody.setSportScene(deviceId);
        treadmillCmdBody.setCmd("5");
        treadmillCmdBody.setData(speed + "");
        appIotCmd(treadmillCmdBody);
    }

    /**
     * Callers in this class pass this same field, so the date and secret set here land on the body
     * that is sent.
     */
    public void appIotCmd(TreadmillCmdBody treadmillCmdBody) {
        // The same local second-resolution timestamp goes into sendDate and the secret.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        this.treadmillCmdBody.setSendDate(date);
        this.treadmillCmdBody.setSecret(IotUtils.getSercretStr(userId, date));
        // The request runs on a new thread and its result is delivered on the main thread.
        mainApiService.appTreadmillCmd(treadmillCmdBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {

                    @Override
                    protected void onError(int code, String msg) {

                    }

                    @Override
                    protected void onSuccess(String responseDate) {

                    }
                });

    }
}
