/*
 * Checks where each launch leads from the saved prefs: the guide after consent, the main screen or
 * the profile step for a session kept in the prefs, and sign-in for a rejected token. It also
 * checks that a request failing with HTTP 524 on any screen clears the session, and that a launch
 * paused and resumed opens the main screen only once.
 */
package com.fenmetix.gymax.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.GuideActivity;
import com.fenmetix.gymax.activity.LoginEnActivity;
import com.fenmetix.gymax.activity.LoginSuccessActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SplashActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide after consent, a session resumed on launch, and the forced re-login on HTTP 524. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AccountBase {

    @Test
    public void guideGoLeadsToSignInAndIsNotShownAgain() throws Exception {
        // Only consent is set; without the guide-seen flag, launching opens the guide.
        SharedPreferenceUtil.putBoolean("issecret", false);
        Intent intent = launch();
        assertEquals(GuideActivity.class.getName(), name(intent));
        GuideActivity guide = start(intent);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The go button sits on the third and last page, so the pager is moved to index 2 before
        // clicking it.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        click(guide, R.id.tv_go_run);
        assertEquals(LoginEnActivity.class.getName(), name(next()));
        assertTrue(guide.isFinishing());
        // A second launch skips the guide, so finishing the guide must have saved the guide-seen
        // flag.
        assertEquals(LoginEnActivity.class.getName(), name(launch()));
    }

    @Test
    public void launchResumesSessionFromSavedProfile() throws Exception {
        signedIn(seed("resume@example.com", "secret1", "5.9"));
        assertEquals(MainActivity.class.getName(), name(launch()));
        // Launch loads the profile into the prefs; the nickname equals the email's local part,
        // "resume".
        assertEquals("5.9", SharedPreferenceUtil.getString("height", ""));
        assertEquals("resume", SharedPreferenceUtil.getString("nickname", ""));

        signedIn(seed("noheight@example.com", "secret1", null));
        // A profile without a height sends the user to the profile step instead of the main
        // screen.
        assertEquals(LoginSuccessActivity.class.getName(), name(launch()));
    }

    @Test
    public void unknownTokenOnLaunchSignsOut() throws Exception {
        // A user id and token the backend never issued must be rejected at launch.
        signedIn(new String[]{"1", "expired"});
        assertEquals(LoginEnActivity.class.getName(), name(launch()));
        assertFalse(SharedPreferenceUtil.getBoolean("islogin", true));
    }

    @Test
    public void http524OnAnyScreenForcesSignIn() throws Exception {
        signedIn(seed("expire@example.com", "secret1", "5.9"));
        MainActivity main = start(launch());
        // The token is replaced only after the main screen opened, so the next request from the
        // fourth tab fails with 524.
        SharedPreferenceUtil.putString("logintoken", "expired");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals(LoginEnActivity.class.getName(), name(next()));
        // The forced sign-in also clears the signed-in flag.
        assertFalse(SharedPreferenceUtil.getBoolean("islogin", true));
    }

    /** A signed-in launch paused and resumed while its permissions are answered opens the main screen once. */
    @Test
    public void launchPausedWhileStartingOpensMainOnce() throws Exception {
        signedIn(seed("pausing@example.com", "secret1", "5.9"));
        // The splash activity is built directly so it can be paused and resumed right after
        // set-up.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().pause().resume();
        assertEquals(MainActivity.class.getName(), name(next()));
        // No second main screen may be started by the resume.
        assertNull(next());
    }
}
