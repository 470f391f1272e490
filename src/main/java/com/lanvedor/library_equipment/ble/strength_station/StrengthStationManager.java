/*
 * Strength station entry point built on BleGattProbe with the BLE and station control interfaces.
 * createManager returns a new StrengthStationBleManager that implements them, and the constructor
 * stores the Context in the public mContext field.
 */
package com.lanvedor.library_equipment.ble.strength_station;

import ble.BleGattProbe;
import app.strength.util.StrengthStationBleManager;

import android.content.Context;

import com.lanvedor.library_equipment.ble.BleControlImpl;
import com.lanvedor.library_equipment.ble.strength_station.listener.SSControlImpl;

/**
 * 力量站控制接口
 */

public abstract class StrengthStationManager extends BleGattProbe implements  BleControlImpl, SSControlImpl {
    public Context mContext;

    public static StrengthStationManager createManager(Context context) {
        return new StrengthStationBleManager(context);
    }

    public StrengthStationManager(Context context) {
        mContext = context;
    }
}
