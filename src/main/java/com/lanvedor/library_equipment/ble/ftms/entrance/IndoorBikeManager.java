/*
 * Entry point for indoor bikes: createManager builds a new BikeManager on each call, and that
 * class must supply the IBControlImpl mode-setting and sport-data methods. The constructor only
 * stores the Context in mContext.
 */
package com.lanvedor.library_equipment.ble.ftms.entrance;

import app.ble.estreadmill.BikeManager;
import app.ble.estreadmill.FtmsBle;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ftms.equ_indoor_bike.IBControlImpl;

public abstract class IndoorBikeManager extends FtmsBle implements IBControlImpl{
    public Context mContext;

    public static IndoorBikeManager createManager(Context context) {
        return new BikeManager(context);
    }

    public IndoorBikeManager( Context context) {
        mContext = context;
    }
}
