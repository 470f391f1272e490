/*
 * Signs in by phone and SMS code on the phone login screen, opened directly, and follows the two
 * links in the sign-in screen's bottom text to the web page activity. That activity's loaded URL
 * is read from the shadow of the WebView it holds.
 */
package com.fenmetix.gymax.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.LoginActivity;
import com.fenmetix.gymax.activity.LoginEnActivity;
import com.fenmetix.gymax.activity.LoginSuccessActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in with phone and SMS code, and the terms and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndTermsTest extends AccountBase {

    @Test
    public void signInWithPhoneAndSmsCode() throws Exception {
        returning();
        // The launcher runs first so the app starts as it does on a device; the activity it opens
        // is not used.
        launch();
        // LoginActivity is opened the way VerifyMobileActivity opens it after a phone change.
        LoginActivity screen = start(new Intent(app, LoginActivity.class));
        type(screen, R.id.et_login_phone, "13900139001");
        click(screen, R.id.tv_get_code);
        assertEquals(app.getString(R.string.send_sms), toast());
        String code = backend.lastCode("13900139001");
        // Picks whichever fixed code differs from the real one, so this attempt always fails.
        type(screen, R.id.et_login_code, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.btn_login);
        assertEquals("wrong verification code", toast());
        // A wrong code must start no activity.
        assertNull(next());

        type(screen, R.id.et_login_code, code);
        click(screen, R.id.btn_login);
        assertEquals(LoginSuccessActivity.class.getName(), name(next()));
        // A successful phone sign-in stores the number in the prefs.
        assertEquals("13900139001", SharedPreferenceUtil.getString("mobile", ""));
    }

    @Test
    public void termsAndPrivacyOpenInWebPage() throws Exception {
        returning();
        LoginEnActivity loginEn = start(launch());
        TextView bottom = loginEn.findViewById(R.id.login_bottom_tv);
        // The test takes the first clickable span as the terms link and the second as the privacy
        // link.
        ClickableSpan[] links = ((Spanned) bottom.getText()).getSpans(0, bottom.length(), ClickableSpan.class);
        links[0].onClick(bottom);
        assertEquals("https://h5.app.example/index.html#/gymax-user?router=1", loaded(next()));
        Thread.sleep(1600); // LoginEnActivity ignores a second click within 1.5 s of wall-clock time
        links[1].onClick(bottom);
        assertEquals("https://h5.app.example/index.html#/gymax-privacy?router=1", loaded(next()));
    }

    /** The URL that the web page opened with this intent loads. */
    private String loaded(Intent intent) throws Exception {
        // Fails early when the intent does not target the web page activity.
        assertEquals(CommonWebActivity.class.getName(), name(intent));
        CommonWebActivity web = start(intent);
        // The WebView is created inside the container at run time, so it is found by searching the
        // container's views.
        return shadowOf(find(web.findViewById(R.id.lay_container))).getLastLoadedUrl();
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null when there is none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
