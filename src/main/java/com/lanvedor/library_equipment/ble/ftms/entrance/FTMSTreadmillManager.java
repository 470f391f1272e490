package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.core.equipment.ble.ftms.device.FtmsTreadmillBleManager;
import app.ble.estreadmill.TreadmillBase;

import android.content.Context;

/**
 * FTMS标准跑步机
 */

public abstract class FTMSTreadmillManager extends TreadmillBase {
    public Context mContext;

    /**
     * Factory that always returns an FtmsTreadmillBleManager, so callers only hold this abstract
     * type.
     */
    public static FTMSTreadmillManager createManager(Context context) {
        return new FtmsTreadmillBleManager(context);
    }

    public FTMSTreadmillManager(Context context) {
        mContext = context;
    }
}
