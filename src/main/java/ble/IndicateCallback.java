/*
 * Handles one indicate subscription: it forwards changed values to the traffic listener and the
 * probe's subclass hook, reports success, and on failure schedules a retry of the same
 * subscription while the device stays connected. It holds the probe, device and UUIDs as the
 * retry's arguments.
 */
package ble;

import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_fastble.BleManager;
import com.lanvedor.library_fastble.callback.BleIndicateCallback;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_fastble.exception.BleException;
import com.lanvedor.library_log.Logger;

/**
 * Indicate 回调
 */
public class IndicateCallback extends BleIndicateCallback {

    public final BleGattProbe probe;
    public final BleDevice device;
    public final String serviceUuid;
    public final String characteristicUuid;

    public IndicateCallback(BleGattProbe probe, BleDevice device, String serviceUuid, String characteristicUuid) {
        this.probe = probe;
        this.device = device;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        Logger.t(BleGattProbe.TAG).d("==indicate:控制指令回复:【" + HexUtils.encodeHexStr(data) + "】");
        if (probe.mByteInteractionListener != null) {
            probe.mByteInteractionListener.receivedDeviceMsg(HexUtils.formatHexString(data, true), getKey(), "Indicate");
        }
        // The key is lower-cased for the hook, as in the notify and read paths.
        probe.onIndicateCharacteristicChanged(device, getKey().toLowerCase(), data);
    }

    @Override
    public void onIndicateFailure(BleException exception) {
        Logger.t(BleGattProbe.TAG).e("onIndicateFailure:" + exception.toString() + "  " + getKey());
        if (BleManager.getInstance().isConnected(device)) {
            // Retries after 100 ms with no attempt limit; each retry makes a new callback through
            // indicateEquipment.
            probe.postDelayed(new IndicateRetryTask(this), 100);
        }
    }

    @Override
    public void onIndicateSuccess() {
        Logger.t(BleGattProbe.TAG).i("onIndicateSuccess:");
        if (probe.mScanAndConnectListener != null) {
            probe.mScanAndConnectListener.onIndicateSuccess();
        }
        probe.onBaseIndicateSuccess();
    }
}
