/*
 * Connects IndoorBikeManager to an FtmsBike by name, starts it, and sets time mode with the value
 * 30. It then checks the bytes the bike received, the latest sport data and the number of data
 * callbacks. Sdk.run advances the main looper one second at a time: five seconds for scan and
 * connect, then three for the workout.
 */
package com.fenmetix.gymax.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fenmetix.gymax.AppTest;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.IndoorBikeSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;
import com.lanvedor.library_equipment.ble.ftms.entrance.IndoorBikeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ble.FtmsBike;

/** A caller drives an FTMS indoor bike through IndoorBikeManager. */
@RunWith(RobolectricTestRunner.class)
public class IndoorBikeTest extends AppTest {

    @Test
    public void bikeStartsSetsModeAndReportsData() {
        FtmsBike bike = (FtmsBike) new FtmsBike().install();
        IndoorBikeManager bikes = IndoorBikeManager.createManager(app);
        List<IndoorBikeSportDataBean> data = new ArrayList<>();
        bikes.addFTMSListener(new FTMSProtocolListener() {
            @Override
            public void onIndoorBikeSportData(IndoorBikeSportDataBean bikeData) {
                data.add(bikeData);
            }
        });
        // A do-nothing listener is set before scanning. The test relies on the five-second run,
        // not on this callback, to have the link up.
        bikes.setScanAndConnectListener((device, gatt, status) -> { });
        bikes.scanEquipmentByName(true, FtmsBike.NAME);
        Sdk.run(5);
        bikes.controlStartFitnessMachine();
        bikes.setModeState(SportModeState.MODE_TIME, 30);
        Sdk.run(3);

        // The mode command bytes exactly as the bike recorded them.
        assertArrayEquals(new byte[]{0, 1, 30, 0}, bike.mode);
        IndoorBikeSportDataBean now = bikes.getIndoorBikeSportData();
        assertEquals(2000, now.getInstantaneousSpeed());
        assertEquals(160, now.getInstantaneousCadence());
        assertEquals(150, now.getInstantaneousPower());
        // Three seconds after the start give an elapsed time of 3 and three data callbacks.
        assertEquals(3, now.getElapsedTime());
        assertEquals(3, data.size());
    }
}
