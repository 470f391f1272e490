/*
 * Connects RowingMachineManager to an FtmsRower, starts it for four seconds and pauses it for two.
 * It then checks the last sport data, the number of data callbacks and the status sequence. The
 * rower's states arrive as TreadmillFitnessMachineStates values, the same type the treadmill uses.
 */
package com.fenmetix.gymax.sdk;

import static org.junit.Assert.assertEquals;

import com.fenmetix.gymax.AppTest;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.RowingMachineSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.ble.ftms.entrance.RowingMachineManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ble.FtmsRower;

/** A caller rows on an FTMS rowing machine through RowingMachineManager, then pauses it. */
@RunWith(RobolectricTestRunner.class)
public class RowingMachineTest extends AppTest {

    @Test
    public void rowerReportsDataUntilPaused() {
        new FtmsRower().install();
        RowingMachineManager rower = RowingMachineManager.createManager(app);
        List<TreadmillFitnessMachineStates> states = new ArrayList<>();
        // A single-element counter, so the anonymous listener can increment it.
        int[] records = new int[1];
        rower.addFTMSListener(new FTMSProtocolListener() {
            @Override
            public void onRowingMachineSportData(RowingMachineSportDataBean rowerData) {
                records[0]++;
            }

            @Override
            public void onFitnessMachineStatus(TreadmillFitnessMachineStates machineStates) {
                states.add(machineStates);
            }
        });
        rower.setScanAndConnectListener((device, gatt, status) -> { });
        rower.scanEquipmentByName(true, FtmsRower.NAME);
        Sdk.run(5);
        rower.controlStartFitnessMachine();
        // Four running seconds, for which the assertions expect an elapsed time of 4 and four data
        // callbacks.
        Sdk.run(4);
        rower.controlPauseFitnessMachine();
        // The two paused seconds must add no callbacks: the count stays at 4, and the elapsed time
        // stays at 4.
        Sdk.run(2);

        RowingMachineSportDataBean now = rower.getRowingMachineSportData();
        // Rate, count, distance, pace and power are the values the FtmsRower reports after four
        // running seconds.
        assertEquals(52, now.getStrokeRate());
        assertEquals(2, now.getStrokeCount());
        assertEquals(16, now.getTotalDistance());
        assertEquals(120, now.getInstantaneousPace());
        assertEquals(120, now.getInstantaneousPower());
        assertEquals(4, now.getElapsedTime());
        assertEquals(4, records[0]);
        // Only one start and one pause are reported, in that order.
        assertEquals(List.of(TreadmillFitnessMachineStates.STARTED, TreadmillFitnessMachineStates.PAUSED), states);
    }
}
