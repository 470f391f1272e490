/*
 * Drives the app's body-fat scale screens under Robolectric with a BodyScale device installed. One
 * test binds the scale from the home banner and expects type code 003 to end up bound. The other
 * two sign in with 003 already set and enter through tab 1 of the home page. A weighing is checked
 * twice, against the record the weightFatHome call returns and against the result screen. A search
 * with no scale must reach the failure screen somewhere between 7 and 9 seconds.
 */
package com.fenmetix.gymax.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SearchBodyActivity;
import com.fenmetix.gymax.activity.SearchBodyFailActivity;
import com.fenmetix.gymax.activity.SearchTreadMillActivity;
import com.fenmetix.gymax.activity.WeightResultActivity;
import com.fenmetix.gymax.bike.DeviceApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ble.BodyScale;

/** Bind a body-fat scale from the home banner; weigh on it from the body-fat tab. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest extends DeviceApp {

    @Test
    public void scaleIsBoundFromItsAdvert() throws Exception {
        signIn();
        new BodyScale(70, 500).install();
        MainActivity main = launch();
        banner(main, "Body fat scale");
        SearchTreadMillActivity search = open(SearchTreadMillActivity.class);
        // The scale search reuses SearchTreadMillActivity, and only its title, bodyfat_search,
        // marks it as the scale search.
        assertEquals(main.getString(R.string.bodyfat_search), text(search, R.id.tv_search_title));
        idle();
        // bound("003") checks that this search, and not the sign-in, bound the scale's type code.
        assertTrue(bound("003"));
        assertTrue(search.isFinishing());
    }

    /** Weight and impedance from the advert become the body composition the stand-in computes, shown and saved. */
    @Test
    public void weighingShowsAndSavesBodyComposition() throws Exception {
        signIn("003");
        // The weight 70.5 and the value 500 reappear below as weight and er in the saved record.
        new BodyScale(70.5, 500).install();
        MainActivity main = launch();
        deviceTab(main, 1, R.id.tv_survey);
        SearchBodyActivity search = open(SearchBodyActivity.class);
        // One simulated second is enough for the advert to be read and for the search to hand over
        // to the result screen.
        run(1);
        assertTrue(search.isFinishing());
        WeightResultActivity result = open(WeightResultActivity.class);
        idle();
        // Reads back the stored record, so the fat, basal and age figures on screen are compared
        // with what the server computed rather than with fixed numbers.
        JsonObject saved = post("/base/app/weightFat/weightFatHome", "{}").getAsJsonObject("data").getAsJsonObject("weightFatDto");
        assertEquals(70.5, saved.get("weight").getAsDouble(), 0);
        assertEquals(500.0, saved.get("er").getAsDouble(), 0);
        assertEquals("70.5", text(result, R.id.tv_weight));
        // 21.8 fits a height of 1.80 m: 70.5 / 1.8² ≈ 21.76, rounded to one decimal.
        assertEquals("21.8", text(result, R.id.tv_bmi));
        assertEquals(saved.get("bfr").getAsString(), text(result, R.id.tv_fat));
        assertEquals(saved.get("bmr").getAsString(), text(result, R.id.tv_basal));
        assertEquals(saved.get("bage").getAsString(), text(result, R.id.tv_age));
    }

    /** No scale advertising: after about 8 s the search gives up on the failure screen. */
    @Test
    public void noScaleLeadsToFailureScreen() throws Exception {
        signIn("003");
        // Bluetooth is switched on but no scale is installed, so the search runs and finds
        // nothing.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        MainActivity main = launch();
        deviceTab(main, 1, R.id.tv_survey);
        open(SearchBodyActivity.class);
        // After 7 s nothing new has started, and after 2 s more the failure screen has, so the
        // give-up point lies between 7 and 9 s.
        run(7);
        assertEquals(null, next());
        run(2);
        open(SearchBodyFailActivity.class);
    }
}
