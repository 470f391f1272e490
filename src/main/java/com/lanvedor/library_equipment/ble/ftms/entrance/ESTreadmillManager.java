/*
 * Gives callers an ESTreadmillManager handle whose factory builds a new EsTreadmillBleManager on
 * each call, while the constructor keeps the Context in the public mContext field for subclasses.
 */
package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.ble.estreadmill.EsTreadmillBleManager;
import app.ble.estreadmill.TreadmillBase;

import android.content.Context;

public abstract class ESTreadmillManager extends TreadmillBase {
    public Context mContext;

    public static ESTreadmillManager createManager(Context context) {
        return new EsTreadmillBleManager(context);
    }

    public ESTreadmillManager(Context context) {
        mContext = context;
    }
}
