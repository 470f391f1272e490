// Stands in for FastBle's BleManager: hands every call to the SDK's BLE layer com.lanvedor.library_fastble.BleManager.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * One BLE layer for the app and the SDK: scans, links and the scan rule are shared with it. The
 * shared layer logs nothing, retries no connect, splits no write and has no operation timeout,
 * so those settings are accepted and not kept.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final com.lanvedor.library_fastble.BleManager ble = com.lanvedor.library_fastble.BleManager.getInstance();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        ble.init(application);
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        ble.setScanRule(config.getRule());
    }

    public boolean isSupportBle() {
        return ble.isSupportBle();
    }

    public boolean isBlueEnable() {
        return ble.isBluetoothEnable();
    }

    public void scan(BleScanCallback callback) {
        ble.scan(new com.lanvedor.library_fastble.callback.BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            public void onScanning(com.lanvedor.library_fastble.data.BleDevice bleDevice) {
                callback.onScanning(device(bleDevice));
            }

            @Override
            public void onScanFinished(List<com.lanvedor.library_fastble.data.BleDevice> scanResultList) {
                List<BleDevice> list = new ArrayList<>();
                for (com.lanvedor.library_fastble.data.BleDevice d : scanResultList) list.add(device(d));
                callback.onScanFinished(list);
            }
        });
    }

    public void scanAndConnect(BleScanAndConnectCallback callback) {
        ble.scanAndConnect(new Gatt(callback));
    }

    /**
     * Ends the running scan; its callback gets onScanFinished.
     */
    public void cancelScan() {
        ble.cancelScan();
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        ble.connect(device, new Gatt(callback));
    }

    public boolean isConnected(BleDevice device) {
        return ble.isConnected(device);
    }

    public void disconnect(BleDevice device) {
        ble.disconnect(device);
    }

    public void disconnectAllDevice() {
        ble.disconnectAll();
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        if (uuidService == null || uuidNotify == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        ble.notify(device, uuidService, uuidNotify, new com.lanvedor.library_fastble.callback.BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                callback.onNotifySuccess();
            }

            @Override
            public void onNotifyFailure(com.lanvedor.library_fastble.exception.BleException exception) {
                callback.onNotifyFailure(exception(exception));
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                callback.onCharacteristicChanged(data);
            }
        });
    }

    /**
     * The shared layer keeps a subscription until its link closes; the only caller disconnects
     * right after, so there is nothing to do here.
     */
    public void stopNotify(BleDevice device, String uuidService, String uuidNotify) {
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        ble.write(device, uuidService, uuidWrite, data, new com.lanvedor.library_fastble.callback.BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                callback.onWriteSuccess(current, total, justWrite);
            }

            @Override
            public void onWriteFailure(com.lanvedor.library_fastble.exception.BleException exception) {
                callback.onWriteFailure(exception(exception));
            }
        });
    }

    /**
     * Stops the scan and closes every link without further callbacks; init stays valid.
     */
    public void destroy() {
        ble.release();
    }

    private static BleDevice device(com.lanvedor.library_fastble.data.BleDevice d) {
        return d == null || d instanceof BleDevice ? (BleDevice) d : new BleDevice(d.getDevice(), d.getName());
    }

    private static BleException exception(com.lanvedor.library_fastble.exception.BleException e) {
        return new BleException(e.getCode(), e.getDescription());
    }

    /**
     * Connection stages, and for scanAndConnect the scan stages, in the app's types.
     */
    private static class Gatt extends com.lanvedor.library_fastble.callback.BleScanAndConnectCallback {
        private final BleGattCallback callback;

        Gatt(BleGattCallback callback) {
            this.callback = callback;
        }

        /**
         * These casts hold for scanAndConnect's callbacks. A plain BleGattCallback passed to
         * connect would throw ClassCastException if the shared layer sent it scan stages.
         */
        @Override
        public void onScanStarted(boolean success) {
            ((BleScanAndConnectCallback) callback).onScanStarted(success);
        }

        @Override
        public void onScanning(com.lanvedor.library_fastble.data.BleDevice bleDevice) {
            ((BleScanAndConnectCallback) callback).onScanning(device(bleDevice));
        }

        @Override
        public void onScanFinished(com.lanvedor.library_fastble.data.BleDevice scanResult) {
            ((BleScanAndConnectCallback) callback).onScanFinished(device(scanResult));
        }

        @Override
        public void onStartConnect() {
            callback.onStartConnect();
        }

        @Override
        public void onConnectFail(com.lanvedor.library_fastble.data.BleDevice bleDevice, com.lanvedor.library_fastble.exception.BleException exception) {
            callback.onConnectFail(device(bleDevice), exception(exception));
        }

        @Override
        public void onConnectSuccess(com.lanvedor.library_fastble.data.BleDevice bleDevice, BluetoothGatt gatt, int status) {
            callback.onConnectSuccess(device(bleDevice), gatt, status);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, com.lanvedor.library_fastble.data.BleDevice device, BluetoothGatt gatt, int status) {
            callback.onDisConnected(isActiveDisConnected, device(device), gatt, status);
        }
    }
}
