/*
 * Uses a simulated spinning bike at 60 rpm to bind the bike from the home banner, then to ride it
 * from the bike tab. Users, bound devices and ride records are set and read through the backend's
 * HTTP API, while the app's screens are driven by clicks. The ride test checks cadence, the ride's
 * duration and distance handed to the share screen, and the total mileage the backend adds up.
 */
package com.fenmetix.gymax.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.BicycleSportsActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SearchTreadMillActivity;
import com.fenmetix.gymax.activity.SportShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ble.EsBike;

/** Bind a spinning bike from the home banner; ride it from the bike tab, save and share. */
@RunWith(RobolectricTestRunner.class)
public class BikeTest extends DeviceApp {

    @Test
    public void bikeIsBoundWhenFound() throws Exception {
        signIn();
        // The simulated bike is installed before launch so the search screen finds it.
        new EsBike(60).install();
        MainActivity main = launch();
        banner(main, "Bike");
        SearchTreadMillActivity search = open(SearchTreadMillActivity.class);
        assertEquals(main.getString(R.string.biycle_search), text(search, R.id.tv_search_title));
        idle();
        // After the search, the backend must list device type "002" as bound, with the simulated
        // bike's MAC address stored.
        assertTrue(bound("002"));
        assertEquals("AA:BB:CC:00:00:02", backend.user(userId).getAsJsonObject("devices").getAsJsonObject("002").get("bluetoothMac").getAsString());
        // A found and bound bike closes the search screen.
        assertTrue(search.isFinishing());
    }

    /** Free ride at 60 rpm: handshake and pairing, cadence and distance from the bike's frames, saved and shared. */
    @Test
    public void freeRideIsSavedAndShared() throws Exception {
        signIn("002");
        // A prior ride of 1000 metres is saved first, so the final total must be 1000 plus this
        // ride's distance.
        post("/sport/app/sportData/saveBikeSportRecord", "{\"sportId\":\"b" + userId + "\",\"totalTime\":600,\"mileage\":1000}");
        new EsBike(60).install();
        MainActivity main = launch();
        // Selects the second device tab; a click id of 0 clicks nothing more.
        deviceTab(main, 1, 0);
        // the tab's overview: the bike's health wiki from the stand-in
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (android.view.View v : views(main.getWindow().getDecorView(), R.id.tv_see_title)) titles.add(((android.widget.TextView) v).getText().toString());
        assertTrue(titles.toString(), titles.contains("Warming up"));
        View start = views(main.getWindow().getDecorView(), R.id.tv_start_target_bicycle).get(0);
        View row = ((RecyclerView) ((View) start.getParent()).findViewById(R.id.recyclerview)).getChildAt(0);
        // The target list next to the start button must show at least one row with a real height.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        start.performClick();
        idle();
        BicycleSportsActivity ride = open(BicycleSportsActivity.class);
        // Runs three units first, so handshake and pairing finish before the ride starts.
        run(3);
        ride.findViewById(R.id.iv_start).performClick();
        run(40);
        // After forty units of riding, the cadence shown must match the bike's 60 rpm.
        assertEquals("60.0", text(ride, R.id.tv_now_cadence));
        row = ((RecyclerView) ride.findViewById(R.id.bicycle_rv)).getChildAt(0);
        assertTrue(row != null && row.getHeight() > 0);
        // A second click on the start icon ends the ride, which opens the share screen.
        ride.findViewById(R.id.iv_start).performClick();
        idle();
        Intent share = next();
        assertEquals(SportShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("run", share.getStringExtra("intentType"));
        int seconds = share.getIntExtra("runtime", 0);
        // Duration allows 38 to 40 seconds to tolerate timing drift around the forty units run.
        assertTrue(String.valueOf(seconds), seconds >= 38 && seconds <= 40);
        assertTrue(ride.isFinishing());
        int metres = share.getIntExtra("runmile", 0);
        assertTrue(String.valueOf(metres), metres > 50);
        // The backend's total mileage must be the seeded 1000 plus this ride's metres, so 1000
        // plus 120 gives 1120.
        assertEquals(1000 + metres, post("/sport/app/ranking/getTotalTime", "{\"etypeCode\":2}").getAsJsonObject("data").get("mileage").getAsInt());
    }
}
