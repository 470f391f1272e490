/*
 * Entry point for rowing machines: createManager returns a fresh RowingMachineBleManager, which
 * inherits FtmsBle and must implement the RMControlImpl mode and data methods. The constructor
 * only records the Context in mContext.
 */
package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.ble.estreadmill.FtmsBle;
import app.ble.estreadmill.RowingMachineBleManager;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ftms.equ_rowing_machine.RMControlImpl;

public abstract class RowingMachineManager extends FtmsBle implements RMControlImpl{
    public Context mContext;

    public static RowingMachineManager createManager(Context context) {
        return new RowingMachineBleManager(context);
    }

    public RowingMachineManager(Context context) {
        mContext = context;
    }
}
