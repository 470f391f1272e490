// Stands in for FastBle's BleDevice: it is the SDK layer's com.lanvedor.library_fastble device, so one object serves both.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice extends com.lanvedor.library_fastble.data.BleDevice {

    public BleDevice(BluetoothDevice device, String name) {
        super(device, name);
    }

    /**
     * A device known without a scan (a bonded one): named as the system knows it. The scan
     * fields are not kept.
     */
    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this(device, device.getName());
    }
}
