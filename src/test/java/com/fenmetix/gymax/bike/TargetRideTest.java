/*
 * Drives a bike ride through the app's screens. A time target is picked on a ruler by simulated
 * drags, the ride runs until the target ends it, and the saved record is read back with a POST to
 * the backend. The second test turns the radio on with no bike installed, keeps the clock running
 * past the scan, and checks that the connect dialog is still up and that cancelling it ends the
 * ride screen. Both tests sign in, set up the device side, launch and then move through tabs, in
 * that order.
 */
package com.fenmetix.gymax.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.BicycleSportsActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SetTargetActivity;
import com.fenmetix.gymax.activity.SportShareActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ble.EsBike;
import standin.ble.Peripheral;

/** A ride to a time target set on the bike tab, ended by the target and saved; no bike in range. */
@RunWith(RobolectricTestRunner.class)
public class TargetRideTest extends DeviceApp {

    /** Drags the time ruler by that many pixels, held still before release (no fling). */
    private static void drag(View ruler, float dx) {
        // One timestamp t is the downTime of every event, so the ruler reads the four events as a
        // single gesture; only the event times move on, from t to t + 1000.
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500 + dx, 10, 0));
        // A second MOVE at the same spot 900 ms later leaves the tracked velocity at zero, so the
        // UP that follows does not fling the ruler past where the finger stopped.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 500 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 500 + dx, 10, 0));
        // Runs the queued main-thread work, so the ruler's value is settled before the caller taps
        // start.
        idle();
    }

    @Test
    public void timeTargetRideStopsAtTargetAndSaves() throws Exception {
        signIn("002");
        new EsBike(60).install();
        MainActivity main = launch();
        deviceTab(main, 1, R.id.tv_set_target_bicycle);
        SetTargetActivity target = open(SetTargetActivity.class);
        assertEquals(target.getString(R.string.start_triding), text(target, R.id.tv_start));
        View ruler = views(target.getWindow().getDecorView(), R.id.ruler_time).get(0);
        int tick = com.fenmetix.commonlibrary.scale.DrawUtil.dip2px(40f);
        // tick is 40 dp in pixels and the test counts one tick as one minute, so 40 ticks to the
        // right pulls the ruler down to its floor.
        drag(ruler, 40 * tick); // down to 0 min: nothing starts
        target.findViewById(R.id.tv_start).performClick();
        // A zero target is refused with the select-time toast, and no ride screen is opened.
        assertEquals(target.getString(R.string.select_time), ShadowToast.getTextOfLatestToast());
        drag(ruler, -tick); // 1 min
        target.findViewById(R.id.tv_start).performClick();
        // A 1-minute target moves on to the ride screen.
        BicycleSportsActivity ride = open(BicycleSportsActivity.class);
        run(3);
        ride.findViewById(R.id.iv_start).performClick();
        // 70 s covers the 60 s target with room to spare, so the ride has to have ended on its own
        // by then.
        run(70);
        assertEquals("1", text(ride, R.id.tv_end_value));
        Intent share = next();
        assertEquals(SportShareActivity.class.getName(), share.getComponent().getClassName());
        // runtime is in seconds: the 1-minute target gives 60, not the 70 s the clock ran, so the
        // ride stopped at the target.
        assertEquals(60, share.getIntExtra("runtime", 0));
        // The day's records for type code 002 are fetched, and the first entry is taken as the
        // ride just saved.
        JsonObject day = post("/sport/app/sportRecord/getDayRecord", "{\"eTypeCode\":\"002\"}").getAsJsonObject("data");
        JsonObject rec = day.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("7", rec.get("source").getAsString());
        // totalTime comes back as a string and matches the 60 s runtime that was handed to the
        // share screen.
        assertEquals("60", rec.get("totalTime").getAsString());
    }

    @Test
    public void noBikeInRangeKeepsConnectDialogAndCancelLeaves() throws Exception {
        signIn("002");
        // The radio is on but no bike is installed, so the scan finds nothing.
        Peripheral.radioOn();
        MainActivity main = launch();
        deviceTab(main, 1, R.id.tv_start_target_bicycle);
        BicycleSportsActivity ride = open(BicycleSportsActivity.class);
        run(12); // past the 10 s scan
        Dialog connect = ShadowDialog.getLatestDialog();
        // The dialog is still showing after the scan ends, instead of being dismissed.
        assertTrue(connect.isShowing());
        connect.findViewById(R.id.btn_cancel).performClick();
        // Cancel finishes the ride activity itself, not only the dialog.
        assertTrue(ride.isFinishing());
    }
}
