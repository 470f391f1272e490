/*
 * Runs the WeChat exchange off the main thread with two blocking Retrofit calls. The first turns
 * the code into a token and openid; the second turns those into user info. The unionid is posted
 * on the event bus only when present. Whatever the outcome, the thread then finishes the activity
 * on the UI thread. No content view is ever set.
 */
package com.fenmetix.gymax.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fenmetix.gymax.bean.WxAccessBean;
import com.fenmetix.gymax.bean.WxUserInfo;
import com.fenmetix.gymax.event.WXTaokenEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.http.MainApiService;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * WeChat's callback: WeChat starts it with the code of the user's authorisation. The code buys an access token and
 * the openid, which give the account's unionid, posted as the WXTaokenEvent that AccountSecurityActivity binds.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String code = getIntent().getStringExtra("code");
        // A new Retrofit instance is built per launch on the base URL Constants.server returns,
        // with Gson turning the JSON replies into the bean classes.
        final MainApiService api = new Retrofit.Builder().baseUrl(Constants.server("https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(MainApiService.class);
        // execute() blocks, so the calls run on a plain thread; on the main thread Android would
        // throw NetworkOnMainThreadException.
        new Thread() {
            @Override
            public void run() {
                try {
                    WxAccessBean access = api.getAccess(AppUtils.WX_APP_ID, AppUtils.WX_APP_Scrent, code, "authorization_code").execute().body();
                    WxUserInfo user = api.getWxUserInfo(access.getAccess_token(), access.getOpenid()).execute().body();
                    // When unionid is null no event is posted, so subscribers hear nothing.
                    if (user.getUnionid() != null) {
                        EventBusHelper.post(new WXTaokenEvent(user.getUnionid()));
                    }
                } catch (Exception e) {
                    // Any failure is only logged, including a null body from a failed reply, which
                    // fails when its fields are read. The activity still finishes below.
                    ALogger.e("WeChat authorisation: " + e);
                }
                // finish is posted to the UI thread. It sits after the try, so the activity closes
                // on success and on failure alike.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }.start();
    }
}
