package com.fenmetix.gymax.bike;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;

/** Base of the bike and scale tests: a user signed up at the backend stand-in, the app started from its launcher. */
public abstract class DeviceApp extends AppTest {
    private static int n;

    @Before
    public void phone() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** Signs a new user (male, born 1990, 5.9 ft) up at the stand-in with these device types bound; the app holds its prefs. */
    protected void signIn(String... bound) throws Exception {
        signUp("dev." + System.nanoTime() + "." + (n++) + "@test.example",
                "{\"nickName\":\"Rider\",\"sex\":\"1\",\"birthDate\":\"1990-01-01\",\"height\":\"5.9\",\"weight\":\"160\"}");
        for (String type : bound) post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"" + type + "\"}");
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
}
