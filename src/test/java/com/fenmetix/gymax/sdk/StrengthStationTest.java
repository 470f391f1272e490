/*
 * Connects StrengthStationManager to a StrengthStation, starts rowing mode, injects fault 3,
 * stops, and then reads the motor parameters. Every request result, state and error goes to one
 * list. The final assertion fixes the order of those callbacks: each command's response comes
 * before the state it causes. The error text is looked up in the library's own strings.
 */
package com.fenmetix.gymax.sdk;

import static org.junit.Assert.assertEquals;

import com.fenmetix.gymax.AppTest;
import com.lanvedor.library_equipment.R;
import com.lanvedor.library_equipment.ble.MsgType;
import com.lanvedor.library_equipment.ble.strength_station.StrengthStationManager;
import com.lanvedor.library_equipment.ble.strength_station.bean.MotorData;
import com.lanvedor.library_equipment.ble.strength_station.bean.MotorState;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMode;
import com.lanvedor.library_equipment.ble.strength_station.e.SSRequestCode;
import com.lanvedor.library_equipment.ble.strength_station.e.SSState;
import com.lanvedor.library_equipment.ble.strength_station.listener.SSDataListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ble.StrengthStation;

/** A caller trains on a strength station through StrengthStationManager; a fault is named. */
@RunWith(RobolectricTestRunner.class)
public class StrengthStationTest extends AppTest {

    @Test
    public void resistanceOnPullsCountedFaultNamedOff() {
        StrengthStation station = (StrengthStation) new StrengthStation().install();
        StrengthStationManager ss = StrengthStationManager.createManager(app);
        List<String> log = new ArrayList<>();
        // Arrays of one let the anonymous listener keep the latest left-motor reading and the
        // total count.
        MotorData[] left = new MotorData[1];
        int[] total = new int[1];
        ss.addStrengthStationListener(new SSDataListener() {
            @Override
            public void onMotorData(MotorData l, MotorData r, int count) {
                left[0] = l;
                total[0] = count;
            }

            @Override
            public void onMotorState(MotorState state, MsgType type) {
                log.add(type + " " + state.getMode() + " " + state.getEquState());
            }

            @Override
            public void onErrorCode(String code, String message) {
                log.add(code + " " + message);
            }

            @Override
            public void onSSRequestResponse(SSRequestCode code, boolean ok) {
                log.add(code + " " + ok);
            }
        });
        ss.setScanAndConnectListener((device, gatt, status) -> { });
        ss.scanEquipmentByName(true, StrengthStation.NAME);
        Sdk.run(3);
        ss.controlStartSS(SSMode.ROWING);
        Sdk.run(3);
        // The fault is raised on the device before stop is sent, so its error line comes before
        // STOP in the log.
        station.fault(3);
        ss.controlStopSS();
        Sdk.run(2);
        // Reads the state back on request. It must report the released resistance that the stop
        // left, tagged Read rather than Notify.
        ss.readMotorParam();
        Sdk.run(1);

        assertEquals(-12, left[0].getLocation());
        assertEquals(15, left[0].getStrength());
        assertEquals(3, left[0].getCount());
        // 6 is twice the left motor's count of 3.
        assertEquals(6, total[0]);
        assertEquals(List.of("START true", "Notify ROWING " + SSState.RESISTANCE_START, "3 " + app.getString(R.string.ss_error_3),
                "STOP true", "Notify ROWING " + SSState.RESISTANCE_RELEASE, "Read ROWING " + SSState.RESISTANCE_RELEASE), log);
    }
}
