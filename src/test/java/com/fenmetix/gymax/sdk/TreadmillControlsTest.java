/*
 * Exercises TreadmillManager controls against an FtmsTreadmill, and the counter unwrapping of
 * DataValidationHelper. The first test records every callback into one list and compares the
 * order. The second feeds wrapped readings through the two unwrap methods and checks the running
 * totals.
 */
package com.fenmetix.gymax.sdk;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGatt;

import app.validation.DataValidationHelper;

import com.fenmetix.gymax.AppTest;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.ble.ftms.entrance.TreadmillManager;
import com.lanvedor.library_fastble.data.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ble.FtmsTreadmill;

/** The treadmill calls no screen makes (incline, pause/resume, device info, speed range) over FTMS. */
@RunWith(RobolectricTestRunner.class)
public class TreadmillControlsTest extends AppTest {

    @Test
    public void inclinePauseResumeAndInquiries() {
        new FtmsTreadmill().install();
        TreadmillManager treadmill = TreadmillManager.createManager(app);
        List<String> log = new ArrayList<>();
        treadmill.setScanAndConnectListener(new ScanAndConnectListener() {
            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
            }

            @Override
            public void onDeviceInformation(BleDevice device, DisBean info) {
                // Device information arrives through the connect listener, not the FTMS one, and
                // is logged here so its order can be checked with the rest.
                log.add("info " + info.getSerialNumber() + " " + info.getSystemId());
            }
        });
        treadmill.addFTMSListener(new FTMSProtocolListener() {
            @Override
            public void onSpeedRange(int min, int max, int step) {
                log.add("speed " + min + "-" + max + "/" + step);
            }

            @Override
            public void onInclineChanged(int incline) {
                log.add("incline " + incline);
            }

            @Override
            public void onFitnessMachineStatus(TreadmillFitnessMachineStates state) {
                log.add(state.name());
            }
        });
        treadmill.scanEquipmentByName(true, FtmsTreadmill.NAME);
        Sdk.run(5);
        // Drops whatever the connection produced, so the list holds only the answers to the calls
        // below.
        log.clear();
        treadmill.controlStartFitnessMachine();
        Sdk.run(1);
        // Incline and pause go out in the same second, and the log still expects incline 25 before
        // PAUSED.
        treadmill.controlChangeIncline(25);
        treadmill.controlPauseFitnessMachine();
        Sdk.run(1);
        // Resuming is reported as STARTED again, not as a separate state.
        treadmill.controlResumeFitnessMachine();
        Sdk.run(1);
        treadmill.readSpeedRange();
        Sdk.run(1);
        treadmill.inquireDeviceInfo();
        Sdk.run(2);

        assertEquals(List.of("STARTED", "incline 25", "PAUSED", "STARTED", "speed 100-1800/10",
                "info SN-FTMS-01 66:55:44:33:22:11"), log);
    }

    /** Both of the treadmill's wrapping counters keep counting up past each roll-over, not only the first. */
    @Test
    public void countersKeepGrowingAcrossRollOvers() {
        // The unwrap methods keep an offset between calls, as 3 becoming 10003 shows. It is reset
        // first, or an earlier call would shift every result.
        DataValidationHelper.resetCounters();
        List<Integer> steps = new ArrayList<>(), time = new ArrayList<>();
        // Steps wrap at 10000. 9998 stays as it is. 3 is below it, so 10000 is added (10003). 9999
        // is above 3, so nothing wraps (19999). 0 wraps again (20000).
        for (int v : new int[]{9998, 3, 9999, 0}) steps.add(DataValidationHelper.unwrapStepCounter(v));
        // Time wraps at 6000 in the same way: 5998, then 6003, 11999 and 12000.
        for (int v : new int[]{5998, 3, 5999, 0}) time.add(DataValidationHelper.unwrapTimeCounter(v));
        assertEquals(List.of(9998, 10003, 19999, 20000), steps);
        assertEquals(List.of(5998, 6003, 11999, 12000), time);
    }
}
