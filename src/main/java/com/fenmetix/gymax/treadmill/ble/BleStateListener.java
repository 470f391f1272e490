/*
 * Declares callbacks for the connection, scan and notify lifecycle of a treadmill link. It also
 * declares callbacks for decoded device messages: pair code, handshake, error code, sport id,
 * device info, current and changed speed, speed range, treadmill state and heart data (rate, wear,
 * battery and a coefficient). Any implementer must supply all of them.
 */
package com.fenmetix.gymax.treadmill.ble;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.List;

public interface BleStateListener {
    void onStartConnect();

    void onConnectFail(BleDevice bleDevice, BleException exception);

    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

    void onScanStarted(boolean success);

    void onScanning(BleDevice result);

    void onScanFinished(List<BleDevice> scanResultList);

    void onNotifySuccess();

    void onNotifyFailure(BleException exception);

    void onPairCode(byte[] data);

    void onHandShake();

    void onErrorCode(int errcode);

    void onSportId(long sportId);

    void onDeviceInfo(int state, int workmode, String version, long deviceType);

    void onNowSpeed(int speed);

    void onSpeedChange(int speed);

    void onTreadmillState(int state);

    void onSpeedRange(int min, int max);

    void onHearData(int hr_bpm, int wear, int battery, int hrcoe);
}
