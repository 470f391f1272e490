package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.ble.estreadmill.TreadmillBleManager2;
import app.ble.estreadmill.TreadmillBase;

import android.content.Context;

public abstract class EFCTreadmillManager extends TreadmillBase {
    public Context mContext;

    /**
     * Factory that always returns a TreadmillBleManager2, so callers only hold this abstract
     * type.
     */
    public static EFCTreadmillManager createManager(Context context) {
        return new TreadmillBleManager2(context);
    }

    public EFCTreadmillManager(Context context) {
        mContext = context;
    }
}
