package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /**
     * Every advertisement that passes the scan rule, repeats included.
     */
    public void onLeScan(BleDevice bleDevice) {
    }

    /**
     * Each device the first time it passes the scan rule.
     */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
