/*
 * Signs a seeded user in through the prefs, opens Settings from the fourth main tab, confirms
 * log-out in the dialog, and checks that the app starts the sign-in screen, clears the session
 * prefs and lands on sign-in again on the next launch. A depth-first view search finds the
 * dialog's confirm button by its text.
 */
package com.fenmetix.gymax.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.LoginEnActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SettingActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AccountBase {

    @Test
    public void logOutFromSettingsClearsSession() throws Exception {
        signedIn(seed("leaver@example.com", "secret1", "5.9"));
        MainActivity main = start(launch());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        idle();
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = open();
        click(settings, R.id.tv_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by its label because the dialog's views are reached only
        // through its decor view.
        withText(dialog.getWindow().getDecorView(), app.getString(R.string.exit_login_y)).performClick();
        idle();
        assertEquals(LoginEnActivity.class.getName(), name(next()));
        assertFalse(SharedPreferenceUtil.getBoolean("islogin", true));
        // The "?" default tells a removed token apart from one set to empty; log-out must leave it
        // empty.
        assertEquals("", SharedPreferenceUtil.getString("logintoken", "?"));
        // A fresh launch must now open sign-in, not the main screen.
        assertEquals(LoginEnActivity.class.getName(), name(launch()));
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string, or
     * null when none does; contentEquals compares any CharSequence, such as styled text.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
