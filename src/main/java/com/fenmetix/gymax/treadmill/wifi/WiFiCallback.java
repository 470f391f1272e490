/*
 * Abstract pair of handlers that receives sport data and treadmill status; each subclass
 * implements both.
 */
package com.fenmetix.gymax.treadmill.wifi;

import com.fenmetix.gymax.treadmill.wifi.bean.SportData;
import com.fenmetix.gymax.treadmill.wifi.bean.TreadmillStatus;

public abstract class WiFiCallback {

    public abstract void SportDataCallback(SportData sportData);

    public abstract void TreadmillStatusCallback(TreadmillStatus treadmillStatus);

}
