/*
 * Tests a free run on an FTMS treadmill. running() goes from the treadmill tab's start button to
 * the running screen, dismisses the tips and gives the scan and connection three seconds. One test
 * changes speed from the app and incline from the console, runs about three minutes, stops, checks
 * the distance saved at the backend and follows save to the share screen. The other raises a
 * device fault and checks both the warning dialog and the report sent to the backend.
 */
package com.fenmetix.gymax.treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SportShareActivity;
import com.fenmetix.gymax.activity.TreadRunningActivity;
import com.fenmetix.gymax.wiget.WarnDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ble.FtmsTreadmill;

/** On an FTMS treadmill: free run from the treadmill tab, speed and incline, stop, save, share. */
@RunWith(RobolectricTestRunner.class)
public class FreeRunTest extends TreadmillApp {

    /** Treadmill tab → start → running screen: the tips, the scan, FTMS picked by its services, the run. */
    private TreadRunningActivity running() throws Exception {
        treadmillTab(launch(), R.id.tv_start_target);
        TreadRunningActivity run = open(TreadRunningActivity.class);
        // tips() does nothing if the tips dialog is not showing, so the flow also works when they
        // were already seen.
        tips();
        run(3);
        return run;
    }

    @Test
    public void freeRunIsSavedAndShared() throws Exception {
        signIn("001");
        // install() returns a general type, and the cast gives access to panelIncline() and
        // error().
        FtmsTreadmill device = (FtmsTreadmill) new FtmsTreadmill().install();
        TreadRunningActivity run = running();
        // No unit choice has been saved, so distance is shown in km.
        assertEquals("km", text(run, R.id.distance_unit));

        run.findViewById(R.id.iv_run_start).performClick();
        run(2);
        // After the belt has started, one press of speed-up shows 1.1.
        run.findViewById(R.id.iv_speed_up).performClick();
        run(1);
        assertEquals("1.1", text(run, R.id.tv_speed_bottom));
        // The console's raw incline of 30 is shown as "3", a tenth of the raw value.
        device.panelIncline(30);
        idle();
        assertEquals("3", text(run, R.id.tv_slope));
        run(170);

        // Pressing the start button while running brings up the stop dialog.
        run.findViewById(R.id.iv_run_start).performClick();
        clickDialog(R.id.btn_stop);
        run(1);
        JsonObject total = post("/sport/app/ranking/getTotalTime", "{\"etypeCode\":1}").getAsJsonObject("data");
        // About 173 seconds of running must leave more than 50 in the saved mileage.
        assertTrue(total.toString(), total.get("mileage").getAsDouble() > 50);
        // Saving the result starts the share screen with intentType "run".
        clickDialog(R.id.save_result_but);
        Intent share = next();
        assertEquals(SportShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("run", share.getStringExtra("intentType"));
    }

    /** A device fault reaches the screen as E + code with its message, and is reported to the backend. */
    @Test
    public void deviceErrorIsShownAndReported() throws Exception {
        signIn("001");
        FtmsTreadmill device = (FtmsTreadmill) new FtmsTreadmill().install();
        TreadRunningActivity run = running();
        // Raises fault code 2 from the simulated device.
        device.error(2);
        idle();
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn instanceof WarnDialog && warn.isShowing());
        // The title is "E" followed by the code, so code 2 gives "E2".
        assertEquals("E2", ((TextView) warn.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(run.getString(R.string.ftms_error_2), ((TextView) warn.findViewById(R.id.tv_context)).getText().toString());
        run(1);
        // The backend's log may hold reports from other users, so it is filtered by this user's
        // id.
        assertEquals("E2", backend.received("/base/app/v1/user/reportingError").stream()
                .filter(o -> userId.equals(o.get("userId").getAsString())).findFirst().get().get("errorCode").getAsString());
    }
}
