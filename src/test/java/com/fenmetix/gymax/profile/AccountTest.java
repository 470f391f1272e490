/*
 * Walks a phone-signed-in user through the account and security screen in three flows: changing
 * the bound phone, setting and changing the password, and binding then unbinding WeChat. Views are
 * clicked, and each intent the app records is read with next() and started by hand. Each step is
 * checked both on screen and in the backend's user record, read with backend.user(userId): the
 * mobile, the MD5 of the password, and the WeChat id. The mobile, userId and token fields come
 * from ProfileApp.signIn, which every test calls first.
 */
package com.fenmetix.gymax.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.LoginActivity;
import com.fenmetix.gymax.activity.PasswordActivity;
import com.fenmetix.gymax.activity.VerifyMobileActivity;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.signin.WeChatSignIn;

/** From Settings' account and security screen: change the bound phone, set and change the password, bind and unbind WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ProfileApp {

    @Test
    public void changeBoundPhoneThenSignInAgain() throws Exception {
        signIn("nickName", "Eve", "height", "5.50", "weight", "120");
        Activity account = accountSecurity();
        // The screen shows the number that signIn registered.
        assertEquals(mobile, text(account, R.id.account_mobile));
        View change = account.findViewById(R.id.account_mobile_change);
        // The change action must be visible, laid out with a height and labelled; isShown alone
        // would also pass for a view of zero size.
        assertTrue(change.isShown() && change.getHeight() > 0 && text(account, R.id.account_mobile_change).length() > 0);
        click(change);

        Activity old = start(next());
        assertEquals(mobile, text(old, R.id.verify_old_mobile));
        click(old.findViewById(R.id.get_verify_code));
        // This is the code the backend issued for the old number. The test then types a different
        // one, 111111 when the real code is 000000 and 000000 otherwise, so the wrong code can
        // never match by chance.
        String code = backend.lastCode(mobile);
        set(old, R.id.verify_et, code.equals("000000") ? "111111" : "000000");
        while (next() != null) ;
        // Leftover intents are drained by the loop above, so the assertNull after this click
        // proves that a wrong code starts nothing.
        click(old.findViewById(R.id.btn_verify));
        assertNull(next());
        assertEquals("wrong verification code", toast());
        set(old, R.id.verify_et, code);
        click(old.findViewById(R.id.btn_verify));

        // Only the correct code leads on to the screen for the new number.
        Intent verify = next();
        assertEquals(VerifyMobileActivity.class.getName(), verify.getComponent().getClassName());
        Activity neu = start(verify);
        String newMobile = newMobile();
        set(neu, R.id.verify_mobile_et, newMobile.substring(1));
        // The new number is first typed without its first digit. The app refuses it with the
        // import_phone toast and never asks the backend, so no code exists for the short number.
        click(neu.findViewById(R.id.get_verify_code));
        assertEquals(neu.getString(R.string.import_phone), toast());
        assertNull(backend.lastCode(newMobile.substring(1)));
        set(neu, R.id.verify_mobile_et, newMobile);
        click(neu.findViewById(R.id.get_verify_code));
        set(neu, R.id.verify_et, backend.lastCode(newMobile));
        click(neu.findViewById(R.id.btn_verify));

        // Confirming the new number sends the user back to sign in. The backend now holds the new
        // mobile, and the login screen opens with it filled in.
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(newMobile, backend.user(userId).get("mobile").getAsString());
        assertEquals(newMobile, text(start(login), R.id.et_login_phone));
    }

    @Test
    public void setThenChangePassword() throws Exception {
        signIn("nickName", "Fay", "height", "5.50", "weight", "120");
        Activity account = accountSecurity();
        // A user with no password sees the set-password label. The password screen then opens with
        // flag false and hides the old-password row.
        assertEquals(account.getString(R.string.mine_set_pwd), text(account, R.id.pwd_tv));
        assertTrue(account.findViewById(R.id.pwd_rl).getHeight() > 0 && account.findViewById(R.id.account_wx).getHeight() > 0);
        click(account.findViewById(R.id.pwd_rl));
        Intent set = next();
        assertFalse(set.getBooleanExtra("flag", true));
        Activity first = start(set);
        assertEquals(View.GONE, first.findViewById(R.id.old_rl).getVisibility());
        assertFalse(first.findViewById(R.id.old_password).isShown());
        // Saving with an empty new password keeps the screen open.
        click(first.findViewById(R.id.save_password));
        assertFalse(first.isFinishing());
        set(first, R.id.new_password, "first1");
        click(first.findViewById(R.id.save_password));
        assertTrue(first.isFinishing());
        // The backend stores the MD5 of the password, computed here with the app's own AppUtils
        // helper.
        assertEquals(AppUtils.getMD5String("first1"), backend.user(userId).get("passWord").getAsString());
        // Activities started by hand do not pass results back, so the password screen's result
        // code is delivered to the account screen directly. The label then switches to the
        // change-password text.
        shadowOf(account).receiveResult(set, shadowOf(first).getResultCode(), null);
        assertEquals(account.getString(R.string.mine_change_pwd), text(account, R.id.pwd_tv));

        click(account.findViewById(R.id.pwd_rl));
        Intent change = next();
        // On the second visit flag is true, and the old-password field is shown.
        assertTrue(change.getBooleanExtra("flag", false));
        Activity second = start(change);
        assertTrue(second.findViewById(R.id.old_password).isShown());
        set(second, R.id.old_password, "first2");
        set(second, R.id.new_password, "second");
        click(second.findViewById(R.id.save_password));
        // A wrong old password brings the wrong password toast and keeps the screen open. The
        // correct one finishes the screen and stores the MD5 of the new password.
        assertEquals("wrong password", toast());
        assertFalse(second.isFinishing());
        set(second, R.id.old_password, "first1");
        click(second.findViewById(R.id.save_password));
        assertTrue(second.isFinishing());
        assertEquals(AppUtils.getMD5String("second"), backend.user(userId).get("passWord").getAsString());
    }

    @Test
    public void bindThenUnbindWeChatOfGoogleLinkedAccount() throws Exception {
        signIn("nickName", "Gus", "height", "5.50", "weight", "120");
        // A loginType 8 login with a threeId, then a loginType 1 login that links that threeId to
        // the phone with a fresh code, leaves threeType 8 on the user's record before WeChat is
        // bound.
        post("/base/app/login", "{\"loginType\":\"8\",\"threeId\":\"g-" + userId + "\"}");
        post("/message/app/sendAuthCode", "{\"mobile\":\"" + mobile + "\"}");
        post("/base/app/login", "{\"loginType\":\"1\",\"threeId\":\"g-" + userId + "\",\"mobile\":\"" + mobile
                + "\",\"authCode\":\"" + backend.lastCode(mobile) + "\"}");
        assertEquals("8", backend.user(userId).get("threeType").getAsString());
        // The WeChat id wx-<userId> is set up before the click, and the backend is later expected
        // to hold it as wxId.
        WeChatSignIn.signIn("wx-" + userId, "Gus");
        Activity account = accountSecurity();
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_wx_uncheck).getVisibility());
        click(account.findViewById(R.id.account_wx));
        start(next()); // WeChat hands the app's callback the code of the user's authorisation
        // The check mark appears only after the bind is answered; await idles up to 200 times
        // waiting for it.
        await(() -> account.findViewById(R.id.account_wx_check).getVisibility() == View.VISIBLE);
        assertEquals("wx-" + userId, backend.user(userId).get("wxId").getAsString());

        // A fresh account screen loads the bound state from the backend. Clicking WeChat there
        // unbinds it, and the record loses its wxId field entirely.
        Activity again = accountSecurity();
        assertEquals(View.VISIBLE, again.findViewById(R.id.account_wx_check).getVisibility());
        click(again.findViewById(R.id.account_wx));
        await(() -> again.findViewById(R.id.account_wx_uncheck).getVisibility() == View.VISIBLE);
        assertFalse(backend.user(userId).has("wxId"));
    }

    /**
     * Replaces the text of an EditText found by id; the cast fails if the view is of another type.
     */
    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
