package com.lanvedor.library_fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by a scan: the platform device and the name it advertised.
 */
public class BleDevice {
    private final BluetoothDevice device;
    private final String name;

    public BleDevice(BluetoothDevice device, String name) {
        this.device = device;
        this.name = name;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return device.getAddress();
    }
}
