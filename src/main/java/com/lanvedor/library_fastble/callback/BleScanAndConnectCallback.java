package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.data.BleDevice;

/**
 * Scan until the first device that passes the rule, then connect to it.
 */
public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /**
     * The device about to be connected, or null when none was found.
     */
    public abstract void onScanFinished(BleDevice scanResult);
}
