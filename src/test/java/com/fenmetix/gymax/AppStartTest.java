/*
 * Checks the first launch: the app's launcher intent must open SplashActivity, which shows a
 * SecretDialog, and tapping agree must start GuideActivity. It relies on AppTest's setUpApp, which
 * clears the cached preferences before each test.
 */
package com.fenmetix.gymax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.fenmetix.gymax.activity.GuideActivity;
import com.fenmetix.gymax.activity.SplashActivity;
import com.fenmetix.gymax.wiget.SecretDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The manifest's launcher shows the consent dialog on a first run; agreeing leads to the guide. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void firstRunShowsConsentThenGuide() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the screen through create, start and resume, so a dialog shown there is
        // already open.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SecretDialog && dialog.isShowing());

        dialog.findViewById(R.id.tv_agree).performClick();
        // Work from the agree handler may be posted to the main looper; idling runs it before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the oldest intent the app started that the test has not read yet.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
