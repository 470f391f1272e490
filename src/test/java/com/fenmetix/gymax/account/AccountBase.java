package com.fenmetix.gymax.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Shared set-up of the account tests: accounts seeded through the backend stand-in's HTTP API, the prefs of a signed-in app. */
abstract class AccountBase extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    static JsonObject post(String path, String token, JsonObject body) throws Exception {
        Request.Builder r = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) r.header("token", token);
        try (okhttp3.Response res = HTTP.newCall(r.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Signs up an email account with a password (and a height when given); returns {userId, token}. */
    static String[] seed(String email, String password, String height) throws Exception {
        post("/message/app/sendAuthCode", null, json("email", email, "type", "3"));
        JsonObject r = post("/base/app/login", null, json("loginType", "3", "account", email,
                "passWord", AppUtils.getMD5String(password), "authCode", backend.lastCode(email)));
        String token = r.get("token").getAsString();
        if (height != null) post("/base/app/user/edit", token, json("height", height, "weight", "150"));
        return new String[]{r.getAsJsonObject("data").get("userId").getAsString(), token};
    }

    /** Code the stand-in answers a password login with (200 when it succeeds). */
    static int login(String email, String password) throws Exception {
        return post("/base/app/login", null, json("loginType", "3", "account", email,
                "passWord", AppUtils.getMD5String(password))).get("code").getAsInt();
    }

    /** Consent given and the guide seen, as after an earlier run. */
    static void returning() {
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
    }

    /** The prefs a signed-in app keeps. */
    static void signedIn(String[] user) {
        returning();
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("userid", user[0]);
        SharedPreferenceUtil.putString("logintoken", user[1]);
    }

    /** Starts the launcher activity as the system does and returns the next activity it starts. */
    Intent launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return next();
    }

    /** Starts the activity that the app started last. */
    <T extends Activity> T open() throws Exception {
        return start(next());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        idle();
    }

    /** The toast shown since the last click, waiting for the stand-in's answer on a busy machine. */
    static String toast() {
        for (int i = 0; i < 10 && ShadowToast.getLatestToast() == null; i++) idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity that the app started, waiting for the stand-in's answer on a busy machine. */
    @Override
    protected Intent next() {
        Intent intent = super.next();
        for (int i = 0; i < 10 && intent == null; i++) {
            idle();
            intent = super.next();
        }
        return intent;
    }

    static String name(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
