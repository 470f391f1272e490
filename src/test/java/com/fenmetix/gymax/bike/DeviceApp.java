package com.fenmetix.gymax.bike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Base of the bike and scale tests: a user signed up at the backend stand-in, the app started from its launcher. */
public abstract class DeviceApp extends AppTest {
    private static int n;
    protected String token, userId;

    @Before
    public void phone() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** Signs a new user (male, born 1990, 5.9 ft) up at the stand-in with these device types bound; the app holds its prefs. */
    protected void signIn(String... bound) throws Exception {
        String email = "dev." + System.nanoTime() + "." + (n++) + "@test.example";
        token = null;
        post("/message/app/sendAuthCode", "{\"email\":\"" + email + "\"}");
        JsonObject r = post("/base/app/login", "{\"loginType\":\"3\",\"account\":\"" + email + "\",\"passWord\":\"p\",\"authCode\":\""
                + backend.lastCode(email) + "\"}");
        token = r.get("token").getAsString();
        userId = r.getAsJsonObject("data").get("userId").getAsString();
        post("/base/app/user/edit", "{\"nickName\":\"Rider\",\"sex\":\"1\",\"birthDate\":\"1990-01-01\",\"height\":\"5.9\",\"weight\":\"160\"}");
        for (String type : bound) post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"" + type + "\"}");
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", token);
        SharedPreferenceUtil.putString("userid", userId);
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

    /** Whether the stand-in lists that device type as bound for the user. */
    protected boolean bound(String code) throws Exception {
        for (com.google.gson.JsonElement e : post("/base/app/v1/user/getETypeList", "{}").getAsJsonArray("data")) {
            JsonObject t = e.getAsJsonObject();
            if (code.equals(t.get("code").getAsString())) return t.get("isUsed").getAsInt() == 1;
        }
        return false;
    }

    /** From the launcher to the main screen. */
    protected MainActivity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        MainActivity main = open(MainActivity.class);
        idle();
        return main;
    }

    /** Home: the banner item of that device type name, its connect button clicked. */
    protected static void banner(Activity main, String name) {
        for (View v : views(main.getWindow().getDecorView(), R.id.tv_device_name)) {
            if (!name.contentEquals(((TextView) v).getText())) continue;
            View item = v;
            while (item.findViewById(R.id.tv_connect) == null) item = (View) item.getParent();
            item.findViewById(R.id.tv_connect).performClick();
            idle();
            return;
        }
        throw new AssertionError("no banner " + name);
    }

    /** Home: the device tab at that index of the home tab bar selected; the view with this id there, clicked. */
    protected static void deviceTab(Activity main, int tab, int click) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tab)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        idle();
        if (click != 0) {
            views(main.getWindow().getDecorView(), click).get(0).performClick();
            idle();
        }
    }

    /** Lets the clock run for that many seconds, a second at a time. */
    protected static void run(int seconds) {
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent intent = next();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return start(intent);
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
}
