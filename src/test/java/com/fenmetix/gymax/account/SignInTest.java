/*
 * Covers third-party sign-in on the sign-in choice screen, then binding a phone number on the
 * screen the app opens next. Results of the sign-in SDKs are fed straight into the activity as
 * activity results, built by ThirdPartySignIn, and each test checks the extras and prefs the app
 * derives from them.
 */
package com.fenmetix.gymax.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.BindMobileActivity;
import com.fenmetix.gymax.activity.LoginEnActivity;
import com.fenmetix.gymax.activity.LoginSuccessActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.signin.ThirdPartySignIn;

/** Facebook sign-in, Google sign-in, and binding a phone number after a third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AccountBase {

    @Test
    public void facebookSignInBindsPhone() throws Exception {
        returning();
        LoginEnActivity loginEn = start(launch());
        // The button starts the SDK's sign-in activity; next() returns its intent, which the
        // result must answer.
        click(loginEn, R.id.login_btn);
        Intent request = next();
        // Answers that request with a successful result that carries the third-party id and
        // display name.
        shadowOf(loginEn).receiveResult(request, Activity.RESULT_OK, ThirdPartySignIn.facebook(request, "fb-3001", "Ann Runner"));
        idle();
        Intent bind = next();
        assertEquals(BindMobileActivity.class.getName(), name(bind));
        // The third-party id travels to the bind screen in the "unionid" extra.
        assertEquals("fb-3001", bind.getStringExtra("unionid"));

        BindMobileActivity screen = start(bind);
        // A ten-digit number is refused: the toast asks for a phone number and the backend records
        // no code for it.
        type(screen, R.id.et_login_phone, "1380013800");
        click(screen, R.id.tv_get_code);
        assertEquals(app.getString(R.string.import_phone), toast());
        assertNull(backend.lastCode("1380013800"));

        // An eleven-digit number is accepted and a code is sent.
        type(screen, R.id.et_login_phone, "13800138001");
        click(screen, R.id.tv_get_code);
        assertEquals(app.getString(R.string.send_sms), toast());
        type(screen, R.id.et_login_code, backend.lastCode("13800138001"));
        click(screen, R.id.btn_login);
        assertEquals(LoginSuccessActivity.class.getName(), name(next()));
        // After binding, the third-party id and name are kept in the prefs.
        assertEquals("fb-3001", SharedPreferenceUtil.getString("threeid", ""));
        assertEquals("Ann Runner", SharedPreferenceUtil.getString("nickname", ""));
    }

    @Test
    public void googleSignInOfNewAccountAsksForPhone() throws Exception {
        returning();
        LoginEnActivity loginEn = start(launch());
        // Google's account picker answers LoginEnActivity under its request code SIGN_IN_GOOGLE (the host has no Play
        // Services, so login_btn_google shows their error dialog instead of starting the picker).
        shadowOf(loginEn).callOnActivityResult(10010, Activity.RESULT_OK, ThirdPartySignIn.google("g-4001", "Ben Cyclist"));
        // Lets the main looper run the work the result triggers, so the bind screen's intent is
        // queued before next() reads it.
        idle();
        Intent bind = next();
        assertEquals(BindMobileActivity.class.getName(), name(bind));
        assertEquals("g-4001", bind.getStringExtra("unionid"));
        // A new account must reach the phone binding screen with the third-party id and name
        // passed as extras.
        assertEquals("Ben Cyclist", bind.getStringExtra("threeName"));
    }
}
