/*
 * Drives the email sign-in, sign-up and password-reset screens from the launcher, typing into
 * their fields and clicking their buttons, and checks each answer through the toast shown, the
 * next activity started, the saved prefs and direct logins at the backend. Each test first tries a
 * wrong input and asserts no activity starts, then the correct one.
 */
package com.fenmetix.gymax.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.ForgetActivity;
import com.fenmetix.gymax.activity.LoginEmailActivity;
import com.fenmetix.gymax.activity.LoginEnActivity;
import com.fenmetix.gymax.activity.LoginSuccessActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SignUpActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in with email and password, sign up with an emailed code, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class EmailTest extends AccountBase {

    /** From the launcher of a returning, signed-out user to the email sign-in screen. */
    private LoginEmailActivity emailScreen() throws Exception {
        // Marks consent given and the guide seen, so launching leads to the sign-in choice screen
        // rather than the guide.
        returning();
        LoginEnActivity loginEn = start(launch());
        click(loginEn, R.id.login_btn_email);
        return open();
    }

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        // The seeded height matters: an account with a height is sent on to the main screen after
        // sign-in.
        String[] user = seed("runner@example.com", "pass1234", "5.9");
        LoginEmailActivity screen = emailScreen();
        // An unknown email must fail with error text 518 and start no activity.
        type(screen, R.id.et_login_email, "nobody@example.com");
        type(screen, R.id.et_login_pwd, "pass1234");
        click(screen, R.id.btn_login);
        assertEquals(app.getString(R.string.ERROE_CODE_ACCOUNT_518), toast());
        assertNull(next());

        // The password typed earlier stays in its field; only the email changes.
        type(screen, R.id.et_login_email, "runner@example.com");
        click(screen, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), name(next()));
        assertTrue(SharedPreferenceUtil.getBoolean("islogin", false));
        assertEquals(user[0], SharedPreferenceUtil.getString("userid", ""));
        // Only checks that a token was stored, since the backend issues it.
        assertFalse(SharedPreferenceUtil.getString("logintoken", "").isEmpty());
    }

    @Test
    public void signUpWithEmailedCode() throws Exception {
        LoginEmailActivity email = emailScreen();
        click(email, R.id.btn_signUp);
        SignUpActivity screen = open();
        type(screen, R.id.signUp_email, "new@example.com");
        // Requesting a code makes the backend record it for this email, which lastCode then reads.
        click(screen, R.id.get_code);
        assertEquals("Send Email successfully", toast());
        String code = backend.lastCode("new@example.com");
        assertNotNull(code);

        type(screen, R.id.signUp_pwd, "fresh123");
        // Picks whichever of the two fixed codes differs from the real one, so this attempt is
        // always wrong.
        type(screen, R.id.signUp_code, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.signUp);
        assertEquals("wrong verification code", toast());
        assertNull(next());

        type(screen, R.id.signUp_code, code);
        click(screen, R.id.signUp);
        assertEquals(LoginSuccessActivity.class.getName(), name(next()));
        // A direct login with the new password returning 200 proves the account was created with
        // it.
        assertEquals(200, login("new@example.com", "fresh123"));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        seed("forgot@example.com", "oldpass1", "5.9");
        LoginEmailActivity email = emailScreen();
        click(email, R.id.btn_forgetPassword);
        ForgetActivity screen = open();
        type(screen, R.id.forget_email, "forgot@example.com");
        // Submitting before a code is requested and typed must be refused with the empty-input
        // toast.
        click(screen, R.id.btn_forget);
        assertEquals("The input cannot be empty", toast());

        click(screen, R.id.get_code);
        assertEquals("Send Email successfully", toast());
        type(screen, R.id.forget_pwd, "newpass1");
        type(screen, R.id.forget_code, backend.lastCode("forgot@example.com"));
        click(screen, R.id.btn_forget);
        assertEquals("success", toast());
        // A successful reset closes the screen.
        assertTrue(screen.isFinishing());
        assertEquals(200, login("forgot@example.com", "newpass1"));
        // The old password must no longer work; the backend answers 522.
        assertEquals(522, login("forgot@example.com", "oldpass1"));
    }
}
