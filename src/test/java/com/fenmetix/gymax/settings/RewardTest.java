/*
 * Reaches the cashback form through the web page's applyReward bridge call and submits it. One
 * test gets an SMS code for a fresh mobile number and reads it from the backend. It then expects
 * the form to switch to its rate layout and the applyCashback request to carry the form and bridge
 * values. The other test shows a too-short number refused before any call, and a wrong code
 * answered with the server's message, with no application recorded.
 */
package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cashback page's bridge call applyReward opens the form; a code sent by SMS lets the application through. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest extends SignedIn {

    private Activity form() throws Exception {
        signIn();
        Activity main = launch();
        main.findViewById(R.id.go_sports_cashback).performClick();
        Activity web = open("com.fenmetix.gymax.activity.CommonWebActivity");
        // The source 7 and equipmentTypeCode 001 given here reappear in the applyCashback request.
        js(web, "applyReward", "{\"equipmentTypeCode\":\"001\",\"source\":\"7\",\"status\":\"1\"}");
        return open("com.fenmetix.gymax.activity.ApplyRewardActivity");
    }

    /**
     * Account and name are fixed, while mobile and code change from step to step.
     */
    private static void fill(Activity a, String mobile, String code) {
        ((TextView) a.findViewById(R.id.et_ali_account)).setText("payee@example.com");
        ((TextView) a.findViewById(R.id.et_ali_name)).setText("Lee");
        ((TextView) a.findViewById(R.id.et_mobile)).setText(mobile);
        ((TextView) a.findViewById(R.id.et_code)).setText(code);
    }

    @Test
    public void applyWithSmsCode() throws Exception {
        Activity form = form();
        // For a non-negative nanoTime, nanoTime % 90000000 + 10000000 lies in 10000000–99999999.
        // That gives an 11-digit number starting 138 that changes from run to run.
        String mobile = "138" + (System.nanoTime() % 90000000 + 10000000);
        // The code field stays empty while only the SMS is requested.
        fill(form, mobile, "");
        form.findViewById(R.id.tv_get_code).performClick();
        idle();
        assertEquals(form.getString(R.string.send_sms), ShadowToast.getTextOfLatestToast());

        // backend.lastCode gives the code sent to this number, so the right code is entered.
        fill(form, mobile, backend.lastCode(mobile));
        form.findViewById(R.id.btn_commit).performClick();
        idle();
        // Success hides the form content and shows the rate layout.
        assertEquals(View.GONE, form.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_rate).getVisibility());
        List<JsonObject> got = backend.received("/base/app/cashbackActivity/applyCashback");
        JsonObject last = got.get(got.size() - 1);
        assertEquals(mobile, last.get("mobile").getAsString());
        assertEquals("payee@example.com", last.get("aliAccount").getAsString());
        assertEquals("7", last.get("source").getAsString());
        assertEquals("001", last.get("equipmentTypeCode").getAsString());
    }

    /** A number that is not 11 digits is refused before any call; a wrong code is answered with the server's message. */
    @Test
    public void refusedForms() throws Exception {
        Activity form = form();
        int before = backend.received("/base/app/cashbackActivity/applyCashback").size();
        // Five digits: the import_phone toast appears without idling, since the check runs before
        // any request.
        fill(form, "13800", "123456");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals(form.getString(R.string.import_phone), ShadowToast.getTextOfLatestToast());

        // Eleven digits pass the local check. The code 000000x is rejected by the server, and its
        // message becomes the toast.
        fill(form, "13800009999", "000000x");
        form.findViewById(R.id.btn_commit).performClick();
        idle();
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_content).getVisibility());
        assertEquals(before, backend.received("/base/app/cashbackActivity/applyCashback").size());
    }
}
