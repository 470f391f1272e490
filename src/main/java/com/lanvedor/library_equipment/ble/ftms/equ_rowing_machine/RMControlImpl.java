/*
 * Rowing machine control contract with the same mode-setting shape as the bike one, plus a getter
 * for rowing sport data.
 */
package com.lanvedor.library_equipment.ble.ftms.equ_rowing_machine;

import com.lanvedor.library_equipment.ble.ftms.bean.RowingMachineSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;

public interface RMControlImpl {

    void setModeState(SportModeState mode, int value);

    RowingMachineSportDataBean getRowingMachineSportData();
}
