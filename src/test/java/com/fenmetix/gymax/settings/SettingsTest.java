/*
 * Drives the Settings screen end to end under Robolectric, with the helpers of SignedIn. Each test
 * signs a user up at the backend and stores the login prefs before launching, because launch()
 * expects the launcher to lead to MainActivity. open() then checks each started activity against
 * the expected class before starting it. The tests cover the cache size and clearing it, the
 * version shown on Settings and About, the language switch that restarts through the splash
 * screen, and the switch to imperial units for a bound treadmill. The unit switch is checked both
 * in shared preferences and at the backend.
 */
package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.helper.SettingBar;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The Settings screen, opened from the main screen's "mine" page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SignedIn {

    /**
     * The click on the settings icon only queues an intent, and open() asserts that it targets
     * SettingActivity before starting it. The order matters: signIn() must run before launch() so
     * that the app starts as a signed-in user.
     */
    private Activity settings() throws Exception {
        signIn();
        Activity main = launch();
        main.findViewById(R.id.iv_setting).performClick();
        return open("com.fenmetix.gymax.activity.SettingActivity");
    }

    /** The cache size counts the files in the cache dirs; clearing deletes them and resets the sport tips. */
    @Test
    public void clearCache() throws Exception {
        // A fresh app has no img folder under its cache dir, so mkdirs() is needed before the
        // write.
        File cached = new File(app.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        // The file holds 3 * 1024 * 1024 = 3,145,728 zero bytes, which the row shows as "3.00M",
        // the size in megabytes with two decimals.
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        // The label is set to a non-zero value before Settings opens, so that its reset to 0 by
        // the clearing can be seen.
        SharedPreferenceUtil.putInt("sp_sport_tips_label", 2);
        Activity settings = settings();
        SettingBar catchBar = settings.findViewById(R.id.tv_catch);
        assertEquals("3.00M", catchBar.getRightTextString());

        catchBar.performClick();
        assertFalse(cached.exists());
        // An empty cache shows "0M" with no decimals, unlike the non-zero "3.00M".
        assertEquals("0M", catchBar.getRightTextString());
        assertEquals(settings.getString(R.string.clear_cache_ok), ShadowToast.getTextOfLatestToast());
        // The default of -1 tells a missing key apart from a label that was reset to 0.
        assertEquals(0, SharedPreferenceUtil.getInt("sp_sport_tips_label", -1));
    }

    /** About shows its title and the installed version name, as Settings does. */
    @Test
    public void about() throws Exception {
        Activity settings = settings();
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.sb_about).performClick();
        Activity about = open("com.fenmetix.gymax.activity.AboutActivity");
        // The title text sits in a child of the title bar, so hasText searches the whole subtree.
        assertTrue(hasText(about.findViewById(R.id.title_bar), about.getString(R.string.title_about)));
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
    }

    /** Chinese, then the system language (English here); each choice restarts the app through the splash screen. */
    @Test
    public void switchLanguage() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.tv_lanuage).performClick();
        Activity language = open("com.fenmetix.gymax.activity.LanguageActivity");
        language.findViewById(R.id.rl_china).performClick();
        // The choice is saved on the click itself, before the app restarts.
        assertEquals("language_zh", SharedPreferenceUtil.getString("language", ""));
        assertEquals(View.VISIBLE, language.findViewById(R.id.rl_china_iv).getVisibility());
        // The restart passes through the splash screen before the main screen, and open() asserts
        // that order.
        open("com.fenmetix.gymax.activity.SplashActivity");
        Activity main = open("com.fenmetix.gymax.activity.MainActivity");
        assertEquals("首页", main.getString(R.string.main_home));
        // Both the language screen and the Settings screen are finishing, so neither stays behind
        // the restarted main screen.
        assertTrue(language.isFinishing() && settings.isFinishing());

        main.findViewById(R.id.iv_setting).performClick();
        open("com.fenmetix.gymax.activity.SettingActivity").findViewById(R.id.tv_lanuage).performClick();
        language = open("com.fenmetix.gymax.activity.LanguageActivity");
        // The check mark is still on Chinese after the restart, which shows the saved choice was
        // read back.
        assertEquals(View.VISIBLE, language.findViewById(R.id.rl_china_iv).getVisibility());
        // Choosing the system language gives English, since the test's default locale is English.
        language.findViewById(R.id.rl_system).performClick();
        open("com.fenmetix.gymax.activity.SplashActivity");
        assertEquals("Home", open("com.fenmetix.gymax.activity.MainActivity").getString(R.string.main_home));
    }

    /** With a bound treadmill the unit row shows; choosing imperial, confirmed in the tips dialog, is saved at the stand-in and in is_UK. */
    @Test
    public void switchUnits() throws Exception {
        signIn();
        // The treadmill (type code 001) is bound before launch, and the test then expects the unit
        // row to be visible.
        post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"001\",\"equipmentId\":\"EQ9\",\"agreementType\":\"1\"}", token);
        Activity main = launch();
        main.findViewById(R.id.iv_setting).performClick();
        Activity settings = open("com.fenmetix.gymax.activity.SettingActivity");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_unit).getVisibility());
        // With a default of true, this only passes if is_UK is stored as false.
        assertFalse(SharedPreferenceUtil.getBoolean("is_UK", true));
        settings.findViewById(R.id.tv_unit).performClick();
        Activity unit = open("com.fenmetix.gymax.activity.UnitActivity");
        unit.findViewById(R.id.rl_uk).performClick();
        // Choosing imperial first shows a tips dialog, and the save happens only after its
        // continue button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        // Runs the queued main-looper work, such as handling the backend reply, before the prefs
        // and the toast are checked.
        idle();
        assertTrue(SharedPreferenceUtil.getBoolean("is_UK", false));
        assertTrue(unit.isFinishing());
        assertEquals(unit.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
        // The backend now reports mileageUnit "1" for this user's treadmill.
        assertEquals("1", post("/base/app/v1/user/getEquIDAndCycleNumber", "{\"etypeCode\":\"001\"}", token)
                .getAsJsonObject("data").get("mileageUnit").getAsString());
    }

    /**
     * Searches depth-first and returns true at the first TextView whose text equals the string
     * exactly. contentEquals compares the CharSequence, including styled text. Other leaf views
     * and null give false.
     */
    static boolean hasText(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
