/*
 * Declares the hooks a manager supplies for clearing state, MTU, write, read, notify and indicate
 * events and for its startup sequence; TreadmillBase declares it alongside TreadmillControlImpl.
 */
package app.ble.estreadmill;

import com.lanvedor.library_fastble.data.BleDevice;

public interface FtmsBleCallback {
    void clearState(BleDevice bleDevice);
    void handleMtu(BleDevice device, int mtu);
    void handleWriteResult(BleDevice device, int current, int total, byte[] data);
    void handleNotifyData(BleDevice device, String uuid, byte[] data);
    void startInit(BleDevice bleDevice);
    void handleReadData(BleDevice device, String uuid, byte[] data);
    void handleIndicateData(BleDevice device, String uuid, byte[] data);
    void onNotifySuccess(BleDevice bleDevice, String uuid);
    void onIndicateSuccess();
}
