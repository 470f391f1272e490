package com.fenmetix.gymax.lan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Base of the LAN and WiFi treadmill tests: a user signed up on the stand-in, the app started from its launcher. */
abstract class LanTest extends AppTest {
    private static int n;
    protected String token, userId;

    @Before
    public void grantAdvertise() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /** Signs a new user up by email on the stand-in; the app holds the prefs of that session. */
    protected void signIn() throws Exception {
        String email = "lan." + System.nanoTime() + "." + (n++) + "@test.example";
        post("/message/app/sendAuthCode", "{\"email\":\"" + email + "\"}");
        JsonObject r = post("/base/app/login", "{\"loginType\":\"3\",\"account\":\"" + email + "\",\"passWord\":\"p\",\"authCode\":\""
                + backend.lastCode(email) + "\"}");
        token = r.get("token").getAsString();
        userId = r.getAsJsonObject("data").get("userId").getAsString();
        post("/base/app/user/edit", "{\"nickName\":\"Runner\",\"height\":\"175\",\"weight\":\"65\"}");
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", token);
        SharedPreferenceUtil.putString("userid", userId);
    }

    /** A call to the stand-in as the signed-in user; returns the envelope's data. */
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

    /** The treadmill the stand-in holds for the user: equipmentId, agreementType, ... */
    protected JsonObject treadmill() throws Exception {
        return post("/base/app/v1/user/getEquIDAndCycleNumber", "{\"etypeCode\":\"001\",\"userId\":\"" + userId + "\"}")
                .getAsJsonObject("data");
    }

    /** The app's start from the launcher to the main screen. */
    protected MainActivity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return start(next());
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    protected static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) idle();
        return condition.getAsBoolean();
    }

    /** Sends the result that an activity set when it finished back to the activity that started it. */
    protected static void returnResult(Activity from, Activity to, Intent request) {
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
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
