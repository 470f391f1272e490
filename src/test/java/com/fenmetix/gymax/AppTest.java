package com.fenmetix.gymax;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.backend.BackendServer;
import standin.gallery.Gallery;

/**
 * Base of the job tests: the backend stand-in runs on loopback for the whole run and the "gymax.server" setting points
 * the app at it before any app class reads its hosts; screens are started the way the app starts them.
 */
public abstract class AppTest {
    protected static final BackendServer backend = startBackend();

    private static BackendServer startBackend() {
        try {
            BackendServer server = BackendServer.start(0);
            System.setProperty("gymax.server", server.url());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();
    protected Application app;
    protected Gallery gallery;
    /** The signed-in user's session at the stand-in. */
    protected String token, userId;

    /**
     * Fresh prefs (the app caches the first Application's in a static), no picker left open, the permissions a user grants,
     * and storage as on a phone: the app's own directories under Android/data/&lt;package&gt;/, where PictureSelector keeps
     * the photos it compresses, and a gallery.
     */
    @Before
    public void setUpApp() throws IOException {
        System.setProperty("gymax.server", backend.url()); // this sandbox's stand-in (a test in another graphics mode runs its own)
        ReflectionHelpers.setStaticField(SharedPreferenceUtil.class, "mSharedPreferences", null);
        SelectorProviders.getInstance().reset(); // PictureSelector's configs, likewise static,
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L); // and its click guard on the test clock
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Path sdcard = RuntimeEnvironment.getTempDirectory().createIfNotExists("sdcard");
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard); // DCIM, Pictures, and the files dir Android/data/<package>
        // Robolectric puts the external cache dir in <external storage>/<package>-cache: so under Android/data/<package>/
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(sdcard.resolve("Android/data/" + app.getPackageName())));
        gallery = Gallery.install();
    }

    /** Lets the main looper run, with time for the stand-ins on other threads to answer. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity from the intent that the app started it with. */
    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        @SuppressWarnings("unchecked") T activity = (T) controller.get();
        return activity;
    }

    /** Taps through the photo picker that the app started: ticks the gallery's first n photos and confirms. */
    protected static void pickPhotos(Intent picker, int n) throws ClassNotFoundException {
        Activity selector = start(picker);
        RecyclerView grid = selector.findViewById(com.luck.picture.lib.R.id.recycler);
        for (int i = 1; i <= n + 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past its double-tap guard
            (i <= n ? grid.getChildAt(i).findViewById(com.luck.picture.lib.R.id.btnCheck) // child 0: the camera
                    : selector.findViewById(com.luck.picture.lib.R.id.ps_complete_select)).performClick();
        }
        for (int i = 0; i < 20 && !selector.isFinishing(); i++) idle();
    }

    /** The next activity that the app started, or null. */
    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Signs a new e-mail user up at the stand-in with this profile (JSON); the app holds the prefs of that session. */
    protected void signUp(String email, String profile) throws Exception {
        token = null;
        post("/message/app/sendAuthCode", "{\"email\":\"" + email + "\"}");
        JsonObject r = post("/base/app/login", "{\"loginType\":\"3\",\"account\":\"" + email + "\",\"passWord\":\"p\",\"authCode\":\""
                + backend.lastCode(email) + "\"}");
        token = r.get("token").getAsString();
        userId = r.getAsJsonObject("data").get("userId").getAsString();
        post("/base/app/user/edit", profile);
        SharedPreferenceUtil.putBoolean("issecret", false);
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", token);
        SharedPreferenceUtil.putString("userid", userId);
    }

    /** A call to the stand-in as the signed-in user; returns the envelope. */
    protected JsonObject post(String path, String json) throws Exception {
        return post(path, json, token);
    }

    protected static JsonObject post(String path, String json, String token) throws Exception {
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

    /** Starts the next activity the app started, checking that it is the one expected. */
    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent intent = next();
        org.junit.Assert.assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return start(intent);
    }

    /** Lets the clock run for that many seconds, a second at a time (the devices answer on the main looper). */
    protected static void run(int seconds) {
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Back on a screen that another covered: it pauses and resumes, and has time to load again. */
    protected static void resume(Activity a) {
        controllers.get(a).pause().resume();
        for (int i = 0; i < 20; i++) idle();
    }

    /** The screen as the system rebuilds it, after a rotation say, from its saved state. */
    protected static <T extends Activity> T recreate(T a) {
        ActivityController<? extends Activity> controller = controllers.get(a);
        controller.recreate();
        controllers.put(controller.get(), controller);
        idle();
        @SuppressWarnings("unchecked") T activity = (T) controller.get();
        return activity;
    }

    /** The WebView of a web screen (AgentWeb's, in the screen's layout). */
    protected static WebView webView(Activity web) {
        return webView(web.getWindow().getDecorView());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    /** android.method(args) on the bridge the app gave the screen's WebView, as the page's script calls it. */
    protected static void js(Activity web, String method, String... args) throws Exception {
        Object bridge = shadowOf(webView(web)).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getDeclaredMethods())
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(bridge, (Object[]) args);
            }
        idle();
    }

    /** What the app's chrome client answers the page's prompt(message). */
    protected static String prompt(Activity web, String message) {
        return prompt(web, webView(web).getUrl(), message);
    }

    /** The same prompt, as a page at url makes it. */
    protected static String prompt(Activity web, String url, String message) {
        String[] answer = new String[1];
        JsResult.ResultReceiver receiver = (JsResult.ResultReceiver) Proxy.newProxyInstance(AppTest.class.getClassLoader(),
                new Class<?>[]{JsResult.ResultReceiver.class}, (p, m, a) -> null);
        WebView view = webView(web);
        shadowOf(view).getWebChromeClient().onJsPrompt(view, url, message, "", new JsPromptResult(receiver) {
            @Override
            public void confirm(String value) {
                answer[0] = value;
            }
        });
        return answer[0];
    }

    /** A page as the WebView would load it. */
    protected static String page(String url) throws IOException {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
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
