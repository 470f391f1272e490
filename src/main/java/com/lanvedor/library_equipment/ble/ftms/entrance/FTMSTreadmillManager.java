package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.ble.estreadmill.TreadmillManager2;
import app.ble.estreadmill.TreadmillBase;

import android.content.Context;

/**
 * FTMS标准跑步机
 */

public abstract class FTMSTreadmillManager extends TreadmillBase {
    public Context mContext;

    /**
     * Factory that always returns a TreadmillManager2, so callers only hold this abstract
     * type.
     */
    public static FTMSTreadmillManager createManager(Context context) {
        return new TreadmillManager2(context);
    }

    public FTMSTreadmillManager(Context context) {
        mContext = context;
    }
}
