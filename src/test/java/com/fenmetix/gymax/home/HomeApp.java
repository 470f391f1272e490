package com.fenmetix.gymax.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.activity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Base of the home tests: a returning e-mail user at the stand-in, the prefs a signed-in app holds, and the way to Main. */
abstract class HomeApp extends AppTest {
    private static final AtomicInteger seq = new AtomicInteger();
    protected String nickName;

    /** Signs a new e-mail user up at the stand-in with a height and the given device types bound, and keeps the sign-in prefs. */
    protected void signIn(String... boundTypes) throws Exception {
        nickName = "home" + System.nanoTime() % 100_000_000 + "x" + seq.incrementAndGet();
        signUp(nickName + "@mail.example", "{\"height\":\"5.9\",\"weight\":\"160\"}");
        for (String type : boundTypes) post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"" + type + "\",\"equipmentId\":\"eq" + type + "\"}");
    }

    /** From the launcher to the main screen, as a signed-in user starts the app. */
    protected MainActivity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        MainActivity main = open(MainActivity.class);
        waitFor(() -> main.findViewById(com.fenmetix.gymax.R.id.banner_normal) != null);
        return main;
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

    protected static void click(View v) {
        v.performClick();
        idle();
    }
}
