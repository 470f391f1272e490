package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

/** Shared set-up of the settings tests: a returning user at the stand-in and the prefs a signed-in app holds. */
abstract class SignedIn extends AppTest {
    private static final AtomicInteger seq = new AtomicInteger();

    /** Signs a new phone user up at the stand-in, gives it a height, and stores what the app keeps after its sign-in. */
    protected String signIn() throws Exception {
        String mobile = "139" + String.format("%08d", (System.nanoTime() / 1000 + seq.incrementAndGet()) % 100000000L);
        post("/message/app/sendAuthCode", "{\"mobile\":\"" + mobile + "\"}", null);
        JsonObject env = post("/base/app/login", "{\"loginType\":\"2\",\"mobile\":\"" + mobile + "\",\"authCode\":\""
                + backend.lastCode(mobile) + "\"}", null);
        token = env.get("token").getAsString();
        String userId = env.getAsJsonObject("data").get("userId").getAsString();
        post("/base/app/user/edit", "{\"height\":\"5.9\",\"weight\":\"160\"}", token);
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", token);
        SharedPreferenceUtil.putString("userid", userId);
        return userId;
    }

    /** Drags a finger vertically across a view by dy pixels (negative: up), as a pull to refresh or to load more. */
    protected static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = dy < 0 ? v.getHeight() - 5 : 5;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** From the launcher to the main screen, as a signed-in user starts the app. */
    protected Activity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return open("com.fenmetix.gymax.activity.MainActivity");
    }

    /** Starts the next activity the app started, checking that it is the one expected. */
    protected <T extends Activity> T open(String className) throws Exception {
        Intent intent = next();
        assertEquals(className, intent.getComponent().getClassName());
        return start(intent);
    }
}
