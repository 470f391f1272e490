package com.fenmetix.gymax.treadmill;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Base of the BLE treadmill tests: a user signed up at the backend stand-in, the app started from its launcher. */
abstract class TreadmillApp extends AppTest {
    private static int n;
    protected String token, userId;

    @Before
    public void phone() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
        // location services on (a BLE scan needs them)
        android.provider.Settings.Secure.putInt(app.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE,
                android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** Signs a new user up by e-mail at the stand-in, with these device types bound; the app holds that session's prefs. */
    protected void signIn(String... bound) throws Exception {
        String email = "tm." + System.nanoTime() + "." + (n++) + "@test.example";
        post("/message/app/sendAuthCode", "{\"email\":\"" + email + "\"}");
        JsonObject r = post("/base/app/login", "{\"loginType\":\"3\",\"account\":\"" + email + "\",\"passWord\":\"p\",\"authCode\":\""
                + backend.lastCode(email) + "\"}");
        token = r.get("token").getAsString();
        userId = r.getAsJsonObject("data").get("userId").getAsString();
        post("/base/app/user/edit", "{\"nickName\":\"Runner\",\"height\":\"175\",\"weight\":\"65\"}");
        for (String type : bound) {
            post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"" + type + "\",\"agreementType\":\"1\"}");
        }
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", token);
        SharedPreferenceUtil.putString("userid", userId);
        if (bound.length > 0) SharedPreferenceUtil.putString("connect_type", "connect_ble");
    }

    /** A call to the stand-in as the signed-in user; returns the envelope. */
    protected JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The app's start from the launcher to the main screen. */
    protected MainActivity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return start(next());
    }

    /** Main screen → the treadmill tab (its tab bar entry) → the view with this id there, clicked. */
    protected void treadmillTab(MainActivity main, int click) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        idle();
        views(main.getWindow().getDecorView(), click).get(0).performClick();
        idle();
    }

    /** Lets the clock run for that many seconds, a second at a time (the devices answer on the main looper). */
    protected static void run(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        idle();
    }

    /** The running screen's first-run tips (two pages), if shown. */
    protected static void tips() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.findViewById(R.id.btnNext) == null) return;
        clickDialog(R.id.btnNext);
        clickDialog(R.id.btnNext);
    }

    /** Clicks a view of the dialog shown last. */
    protected static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown views with this id under root. */
    protected static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id && root.isShown()) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent intent = next();
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(intent);
    }
}
