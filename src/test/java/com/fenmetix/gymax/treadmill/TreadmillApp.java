package com.fenmetix.gymax.treadmill;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** Base of the BLE treadmill tests: a user signed up at the backend stand-in, the app started from its launcher. */
abstract class TreadmillApp extends AppTest {
    private static int n;

    @Before
    public void phone() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
        // location services on (a BLE scan needs them)
        android.provider.Settings.Secure.putInt(app.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE,
                android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** Signs a new user up by e-mail at the stand-in, with these device types bound; the app holds that session's prefs. */
    protected void signIn(String... bound) throws Exception {
        signUp("tm." + System.nanoTime() + "." + (n++) + "@test.example", "{\"nickName\":\"Runner\",\"height\":\"175\",\"weight\":\"65\"}");
        for (String type : bound) {
            post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"" + type + "\",\"agreementType\":\"1\"}");
        }
        if (bound.length > 0) SharedPreferenceUtil.putString("connect_type", "connect_ble");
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
}
