/*
 * Indoor bike control contract: set a sport mode together with an int value, and read back the
 * bike's sport data bean.
 */
package com.lanvedor.library_equipment.ble.ftms.equ_indoor_bike;

import com.lanvedor.library_equipment.ble.ftms.bean.IndoorBikeSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;

public interface IBControlImpl {

    void setModeState(SportModeState mode, int value);

    IndoorBikeSportDataBean getIndoorBikeSportData();
}
