/*
 * Exercises the profile shown on the main screen's Mine tab, for a user whose profile signIn sets
 * through the backend. The edit test changes each field through its dialog wheels or its toggle,
 * uploads a gallery photo, and checks both the saved profile and the uploaded bytes. The Mine test
 * saves a sport record and reads back the totals shown. The legacy test starts from large height
 * and weight values and checks the conversion dialog and what is saved after it.
 */
package com.fenmetix.gymax.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenmetix.commonlibrary.view.LoopView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.EditBasicDataActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.fragment.MineFragment;
import com.fenmetix.gymax.helper.SettingBar;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.wiget.HeightChangeDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Edit the profile with a new avatar, the Mine tab's profile and totals, the legacy metric conversion. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ProfileApp {

    @Test
    public void editProfileUploadsAvatarAndSaves() throws Exception {
        signIn("nickName", "Ann", "sex", "1", "birthDate", "1990-1-1", "height", "5.6", "weight", "150");
        Activity main = launch();
        openMine(main);
        click(main.findViewById(R.id.layout_data));
        Activity edit = start(next());
        assertEquals(EditBasicDataActivity.class, edit.getClass());
        EditText name = edit.findViewById(R.id.et_nick_name);
        SettingBar birth = edit.findViewById(R.id.sb_birth);
        assertEquals("Ann", name.getText().toString());
        // titleRight finds the save action as the title bar's third child.
        assertEquals(View.VISIBLE, titleRight(edit, R.id.title_bar).getVisibility());

        // An empty nickname is refused with a toast and nothing is saved, so the backend still
        // holds Ann.
        name.setText("");
        click(titleRight(edit, R.id.title_bar));
        assertEquals(edit.getString(R.string.nickname_not_null), toast());
        assertEquals("Ann", profile().get("nickName").getAsString());
        name.setText("Bea");
        // Clicking the sex row changes it from 1 to 2, as the saved profile later shows.
        click(edit.findViewById(R.id.rl_sex));

        click(birth);
        // Turning all three wheels far past their set values picks a date the dialog refuses with
        // the select_time toast, and the birth row keeps 1990-1-1.
        List<LoopView> wheels = views(dialog(), LoopView.class);
        turn(wheels.get(0), 200);
        turn(wheels.get(1), 12);
        turn(wheels.get(2), 40);
        click(okButton(edit));
        assertEquals(edit.getString(R.string.select_time), toast());
        assertEquals("1990-1-1", birth.getRightTextString());
        click(birth);
        // Reopened, only the wheel at index 1 is turned, by two items, which moves the month from
        // 1 to 3.
        turn(views(dialog(), LoopView.class).get(1), 2);
        click(okButton(edit));
        assertEquals("1990-3-1", birth.getRightTextString());

        // onboarding's ruler stores "5.6": the wheel opens there, and confirming keeps it
        click(edit.findViewById(R.id.sb_height));
        click(dialog().findViewById(R.id.tv_date_confirm));
        // The stored 5.6 is shown with two decimals as 5.60ft. Ten more items on the height wheel
        // then give the 5.70 that is saved.
        assertEquals("5.60ft", ((SettingBar) edit.findViewById(R.id.sb_height)).getRightTextString());
        click(edit.findViewById(R.id.sb_height));
        turn(dialog().findViewById(R.id.loopview), 10);
        click(dialog().findViewById(R.id.tv_date_confirm));
        click(edit.findViewById(R.id.sb_weight));
        // The weight dialog is confirmed unchanged, so 150 is saved as before.
        click(dialog().findViewById(R.id.tv_date_confirm));

        // A 640 by 480 photo is put in the gallery, and one photo is picked through the intent the
        // head row starts.
        gallery.takePhoto(640, 480);
        click(edit.findViewById(R.id.rl_change_head));
        pickPhotos(next(), 1);

        click(titleRight(edit, R.id.title_bar));
        // await idles until the edit screen finishes, which happens only once the save has run.
        await(edit::isFinishing);
        JsonObject p = profile();
        assertEquals("Bea", p.get("nickName").getAsString());
        assertEquals(2, p.get("sex").getAsInt());
        assertEquals("1990-3-1", p.get("birthDate").getAsString());
        assertEquals("5.70", p.get("height").getAsString());
        assertEquals("150", p.get("weight").getAsString());
        // The key is the part of the face URL after /files/, where 7 is that marker's length. It
        // must name the user and end in a number and .jpg, for example app/head/42_1700.jpg.
        String face = p.get("face").getAsString(), key = face.substring(face.indexOf("/files/") + 7);
        assertTrue(key, key.matches("app/head/" + userId + "_\\d+\\.jpg"));
        // The uploaded bytes must equal those of the local file whose path the app stored under
        // face in the prefs.
        assertArrayEquals(Files.readAllBytes(Paths.get(SharedPreferenceUtil.getString("face", ""))), backend.upload(key));
    }

    @Test
    public void mineShowsProfileAndSportTotals() throws Exception {
        signIn("nickName", "Cal", "height", "5.80", "weight", "160");
        // A record of 3725 seconds is shown as 62 whole minutes (3725 / 60 = 62 remainder 5), and
        // the calorie value is shown as given.
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"mine" + userId + "\",\"totalTime\":\"3725\",\"calorie\":\"250.4\",\"mileage\":\"5000\"}");
        MainActivity main = launch();
        openMine(main);
        View mine = null;
        // The Mine fragment's view is found among the fragment manager's fragments; mine stays
        // null if none of them is a MineFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
        TextView time = mine.findViewById(R.id.tv_sport_time);
        await(() -> time.getText().toString().equals("62"));
        assertEquals("62", time.getText().toString());
        assertEquals("250.4", ((TextView) mine.findViewById(R.id.tv_sport_kcal)).getText().toString());
        assertEquals("Cal", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void legacyMetricProfileIsConvertedToFeetAndPounds() throws Exception {
        // With height 180 and weight 250, launching shows HeightChangeDialog, whose text must
        // contain 5.91 and 440.
        signIn("nickName", "Dan", "height", "180", "weight", "250");
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HeightChangeDialog && dialog.isShowing());
        String tips = ((TextView) dialog.findViewById(R.id.device_err_content)).getText().toString();
        assertTrue(tips, tips.contains("5.91") && tips.contains("440"));
        // Even the cancel button leads to the converted values being saved to the backend and to
        // the prefs; the test waits for the height in the prefs.
        click(dialog.findViewById(R.id.device_cancel));
        await(() -> "5.91".equals(SharedPreferenceUtil.getString("height", "")));
        JsonObject p = profile();
        assertEquals("5.91", p.get("height").getAsString());
        assertEquals("440", p.get("weight").getAsString());
        assertEquals("440", SharedPreferenceUtil.getString("weight", ""));
    }

    /**
     * Finds the dialog's button whose text equals the platform's OK string, and fails the test
     * when none matches.
     */
    private static View okButton(Activity a) {
        for (TextView v : views(dialog(), TextView.class)) if (v.getText().toString().equals(a.getString(android.R.string.ok))) return v;
        throw new AssertionError("no OK button");
    }
}
