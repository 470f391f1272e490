package com.fenmetix.gymax.lan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;

import java.util.function.BooleanSupplier;

/** Base of the LAN and WiFi treadmill tests: a user signed up on the stand-in, the app started from its launcher. */
abstract class LanTest extends AppTest {
    private static int n;

    @Before
    public void grantAdvertise() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /** Signs a new user up by email on the stand-in; the app holds the prefs of that session. */
    protected void signIn() throws Exception {
        signUp("lan." + System.nanoTime() + "." + (n++) + "@test.example", "{\"nickName\":\"Runner\",\"height\":\"175\",\"weight\":\"65\"}");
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
}
