// Stands in for FastBle's BleScanAndConnectCallback: scan until the first device that passes the rule, then connect to it.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /**
     * The device about to be connected, or null when none was found.
     */
    public abstract void onScanFinished(BleDevice scanResult);
}
