package com.fenmetix.gymax.profile;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the profile tests: a user signed in by phone on the stand-in, with the prefs a signed-in app keeps. */
abstract class ProfileApp extends AppTest {
    private static long n = System.currentTimeMillis() % 10_000_000;
    protected String mobile;

    /** Signs a new phone user in on the stand-in; the profile is set from key/value pairs (none: a new user). */
    protected void signIn(String... profile) throws Exception {
        mobile = newMobile();
        token = null;
        post("/message/app/sendAuthCode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject r = post("/base/app/login", "{\"loginType\":\"2\",\"mobile\":\"" + mobile + "\",\"authCode\":\"" + backend.lastCode(mobile) + "\"}");
        token = r.get("token").getAsString();
        userId = r.getAsJsonObject("data").get("userId").getAsString();
        JsonObject edit = new JsonObject();
        for (int i = 0; i < profile.length; i += 2) edit.addProperty(profile[i], profile[i + 1]);
        if (profile.length > 0) post("/base/app/user/edit", edit.toString());
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", token);
        SharedPreferenceUtil.putString("userid", userId);
        SharedPreferenceUtil.putString("mobile", mobile);
    }

    /** A phone number no test has used. */
    protected static String newMobile() {
        return "139" + String.format("%08d", n++);
    }

    /** Settings' account and security screen, reached from the launcher through the Mine tab. */
    protected <T extends Activity> T accountSecurity() throws Exception {
        Activity main = launch();
        openMine(main);
        click(main.findViewById(R.id.iv_setting));
        Activity settings = start(next());
        click(settings.findViewById(R.id.tv_acount));
        return start(next());
    }

    /** The profile the stand-in holds for the user. */
    protected JsonObject profile() throws Exception {
        return post("/base/app/my/getInformation", "{}").getAsJsonObject("data");
    }

    /** The app's start from the launcher: the screen Splash opens. */
    protected <T extends Activity> T launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return start(next());
    }

    /** Clicks a view and lets the app and the stand-in answer. */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /** Drags a ruler by a number of ticks (positive: towards higher values), its tick spacing in dp. */
    protected static void drag(View ruler, int ticks, int spacingDp) {
        swipe(ruler, -ticks * AppUtils.dip2px(ruler.getContext(), spacingDp), 0);
    }

    /** Turns a dialog's wheel by a number of items (positive: further down the list). */
    protected static void turn(View wheel, int items) {
        swipe(wheel, 0, -items * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f);
    }

    /** A slow finger move across a view, so that it settles where the finger stops. */
    private static void swipe(View v, float dx, float dy) {
        float x = 2000, y = 2000;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** The views of a type under a root, in layout order. */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The content of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the Mine tab of the main screen. */
    protected static void openMine(Activity main) {
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3));
    }

    /** The right-hand action of a screen's title bar. */
    protected static View titleRight(Activity a, int titleBar) {
        return ((ViewGroup) a.findViewById(titleBar)).getChildAt(2);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the app work until the condition holds (uploads and saves run on other threads). */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) idle();
    }
}
