package com.fenmetix.gymax.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Base of the home tests: a returning e-mail user at the stand-in, the prefs a signed-in app holds, and the way to Main. */
abstract class HomeApp extends AppTest {
    private static final AtomicInteger seq = new AtomicInteger();
    protected String token, userId, nickName;

    /** Signs a new e-mail user up at the stand-in with a height and the given device types bound, and keeps the sign-in prefs. */
    protected void signIn(String... boundTypes) throws Exception {
        nickName = "home" + System.nanoTime() % 100_000_000 + "x" + seq.incrementAndGet();
        String email = nickName + "@mail.example";
        token = null;
        post("/message/app/sendAuthCode", "{\"email\":\"" + email + "\"}");
        JsonObject env = post("/base/app/login", "{\"loginType\":\"3\",\"account\":\"" + email + "\",\"passWord\":\"x\",\"authCode\":\""
                + backend.lastCode(email) + "\"}");
        token = env.get("token").getAsString();
        userId = env.getAsJsonObject("data").get("userId").getAsString();
        post("/base/app/user/edit", "{\"height\":\"5.9\",\"weight\":\"160\"}");
        for (String type : boundTypes) post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"" + type + "\",\"equipmentId\":\"eq" + type + "\"}");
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

    /** From the launcher to the main screen, as a signed-in user starts the app. */
    protected MainActivity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        MainActivity main = open(MainActivity.class);
        waitFor(() -> main.findViewById(com.fenmetix.gymax.R.id.banner_normal) != null);
        return main;
    }

    /** Starts the next activity the app started, checking that it is the one expected. */
    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Idles until the condition holds (the app's requests answered), at most 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) idle();
        idle();
    }

    /** The fragment of that class the manager holds. */
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The WebView AgentWeb placed in a CommonWebActivity. */
    protected static WebView webView(Activity web) {
        return (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(com.fenmetix.gymax.R.id.lay_container)).getChildAt(0)).getChildAt(0);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }
}
