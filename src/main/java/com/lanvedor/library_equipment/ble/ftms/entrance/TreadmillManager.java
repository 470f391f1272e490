/*
 * Treadmill entry point that joins the BleGattProbe base with the treadmill control, BLE control
 * and protocol-choice interfaces. createManager returns a new TreadmillBleManager, which must
 * supply all three interfaces, and the constructor keeps the Context in mContext.
 */
package com.lanvedor.library_equipment.ble.ftms.entrance;

import ble.BleGattProbe;
import app.ble.estreadmill.TreadmillBleManager;

import android.content.Context;

import com.lanvedor.library_equipment.ble.BleControlImpl;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.ProtocolImpl;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.TreadmillControlImpl;

/**
 * @description ：跑步机的控制类
 */

public abstract class TreadmillManager extends BleGattProbe implements TreadmillControlImpl, BleControlImpl, ProtocolImpl {
    public Context mContext;

    public static TreadmillManager createManager(Context context) {
        return new TreadmillBleManager(context);
    }

    public TreadmillManager(Context context) {
        mContext = context;
    }

}
