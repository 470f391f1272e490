/*
 * initIotRetrofit must run first, because it creates the Retrofit MainApiService and caches the
 * user id. Each command builds a body through newBody with a command code, and appIotCmd stamps it
 * with the send date and a secret before posting. The request runs on a new thread and is observed
 * on the main thread. Both result handlers are empty, so callers get no outcome.
 */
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
 * Sends treadmill commands over HTTP, each with a request body of its own.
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
     * Base body set up by initIotRetrofit; each command in this class sends its own body.
     */
    TreadmillCmdBody treadmillCmdBody;

    /**
     * Fixed fields are device type "001" and app type "4", and the device id goes into sportScene.
     * Command codes used below: 1 start, 2 stop, 3 speed up, 4 speed down, 5 set speed.
     */
    private TreadmillCmdBody newBody(String deviceId, String cmd) {
        TreadmillCmdBody body = new TreadmillCmdBody();
        body.setUserId(userId);
        body.setDeviceType("001");
        body.setAppType("4");
        body.setSportScene(deviceId);
        body.setCmd(cmd);
        return body;
    }

    //开始
    public void start(String deviceId) {
        appIotCmd(newBody(deviceId, "1"));
    }

    //停止
    public void stop(String deviceId) {
        appIotCmd(newBody(deviceId, "2"));
    }

    //加速
    public void speedUp(String deviceId) {
        TreadmillCmdBody body = newBody(deviceId, "3");
        // Speed up carries data "1"; speed down sends an empty data field.
        body.setData("1");
        appIotCmd(body);
    }

    //减速
    public void speedDown(String deviceId) {
        TreadmillCmdBody body = newBody(deviceId, "4");
        body.setData("");
        appIotCmd(body);
    }

    //设置速度
    public void setSpeed(int speed, String deviceId) {
        TreadmillCmdBody body = newBody(deviceId, "5");
        // The speed is sent as decimal text, so 8 becomes "8".
        body.setData(speed + "");
        appIotCmd(body);
    }

    /**
     * The date and secret are set on the body passed in, which is the body that is sent.
     */
    public void appIotCmd(TreadmillCmdBody treadmillCmdBody) {
        // The same date string goes into sendDate and into the secret hash, so the two always
        // match for one request.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        treadmillCmdBody.setSendDate(date);
        // Uses the userId cached by initIotRetrofit. If that method has not run, mainApiService is
        // still null and the call below throws.
        treadmillCmdBody.setSecret(IotUtils.getSercretStr(userId, date));
        mainApiService.appTreadmillCmd(treadmillCmdBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {

                    // Errors and responses are both ignored.
                    @Override
                    protected void onError(int code, String msg) {

                    }

                    @Override
                    protected void onSuccess(String responseDate) {

                    }
                });

    }
}
