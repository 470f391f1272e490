/*
 * Tests binding an EFC treadmill over Bluetooth. search() walks from the home banner through the
 * model list to the search screen. In one test a simulated treadmill is installed, and the test
 * checks the binding recorded at the backend and the connect type saved in prefs. In the other,
 * the radio is on but no device is present, and the search gives up after 15 simulated seconds.
 */
package com.fenmetix.gymax.treadmill;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SearchFailActivity;
import com.fenmetix.gymax.activity.SearchTreadMillActivity;
import com.fenmetix.gymax.activity.SelectTreadMillActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ble.EfcTreadmill;
import standin.ble.Peripheral;

/** On an EFC treadmill: home banner → Bluetooth model → search, device info, bound at the backend; or the timeout. */
@RunWith(RobolectricTestRunner.class)
public class BindTreadmillTest extends TreadmillApp {

    /** Home banner (treadmill not bound) → the model list from the backend → the Bluetooth model → search. */
    private void search() throws Exception {
        // The banner is looked up by id anywhere under the decor view, and the first match is
        // clicked.
        views(launch().getWindow().getDecorView(), R.id.banner_image).get(0).performClick();
        SelectTreadMillActivity select = open(SelectTreadMillActivity.class);
        ((RecyclerView) select.findViewById(R.id.treadMill_rv)).getChildAt(0).performClick();
        SearchTreadMillActivity search = open(SearchTreadMillActivity.class);
        // The Bluetooth model passes type 1. With a default of 0, a missing extra fails the
        // assertion.
        assertEquals(1, search.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void treadmillFoundIsBound() throws Exception {
        signIn();
        // The treadmill is installed before the search starts, so the scan can find it.
        new EfcTreadmill().install();
        search();
        // Two simulated seconds are enough for the scan, the device info and the bind request.
        run(2);
        JsonObject bound = post("/base/app/v1/user/getEquIDAndCycleNumber", "{\"etypeCode\":\"001\",\"userId\":\"" + userId + "\"}")
                .getAsJsonObject("data");
        assertEquals("a1b2c3d4e5f6", bound.get("equipmentId").getAsString());
        assertEquals("1", bound.get("agreementType").getAsString());
        assertEquals("connect_ble", SharedPreferenceUtil.getString("connect_type", ""));
    }

    @Test
    public void noTreadmillInRangeFailsAfter15s() throws Exception {
        signIn();
        Peripheral.radioOn();
        search();
        // At 14 seconds nothing has been started yet.
        run(14);
        assertEquals(null, next());
        // One more second makes 15 in total, and the search hands over to SearchFailActivity.
        run(1);
        assertEquals(SearchFailActivity.class.getName(), next().getComponent().getClassName());
    }
}
