package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.core.equipment.ble.ftms.device.EfcTreadmillBleManager;
import app.ble.estreadmill.TreadmillBase;

import android.content.Context;

public abstract class EFCTreadmillManager extends TreadmillBase {
    public Context mContext;

    /**
     * Factory that always returns an EfcTreadmillBleManager, so callers only hold this abstract
     * type.
     */
    public static EFCTreadmillManager createManager(Context context) {
        return new EfcTreadmillBleManager(context);
    }

    public EFCTreadmillManager(Context context) {
        mContext = context;
    }
}
