package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.core.equipment.ble.ftms.device.FtmsEquipmentBase;
import app.ble.estreadmill.RowingMachineBleManager;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ftms.equ_rowing_machine.RMControlImpl;

public abstract class RowingMachineManager extends FtmsEquipmentBase implements RMControlImpl{
    public Context mContext;

    /**
     * Factory that always returns a RowingMachineBleManager, so that class has to stay a subclass
     * of this one.
     */
    public static RowingMachineManager createManager(Context context) {
        return new RowingMachineBleManager(context);
    }

    public RowingMachineManager(Context context) {
        mContext = context;
    }
}
