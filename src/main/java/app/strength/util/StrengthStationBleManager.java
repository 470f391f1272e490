/*
 * Drives one strength-station device over Bluetooth LE by filling in the base manager's callbacks
 * and control methods. Control calls become hex command strings sent with sendDataXor to the
 * custom service. Incoming data is parsed by characteristic: notifications are split by a
 * three-byte prefix into motor data, error codes, command responses or motor state, and each
 * result goes to every registered SSDataListener. After a connection, a timed sequence sets the
 * MTU, subscribes to notifications and starts a chain of Device Information reads. The chain fills
 * the shared mDisBean one field per callback and ends by reporting that bean to the
 * scan-and-connect listener.
 */
package app.strength.util;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ByteInteractionListener;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.MsgType;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.strength_station.StrengthStationManager;
import com.lanvedor.library_equipment.ble.strength_station.bean.MotorData;
import com.lanvedor.library_equipment.ble.strength_station.bean.MotorState;
import com.lanvedor.library_equipment.ble.strength_station.bean.WriteMotorParam;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMode;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMotorPosition;
import com.lanvedor.library_equipment.ble.strength_station.e.SSState;
import com.lanvedor.library_equipment.ble.strength_station.listener.SSDataListener;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class StrengthStationBleManager extends StrengthStationManager {

    /**
     * Fallback name filter, used by scanEquipmentByName only when the caller passes null or no
     * names.
     */
    private String[] deviceNames = {"ESLinker", "ESBRLinker", "ESLinkerHR", "ESangLinker", "EsangLinker", "Superfit Linker",
            "SuperfitLinker", "GearStoneLinker", "CITYSPORTS", "N3601-A_GEARSTONE", "CITYSPORTS-Linker",
            "EQI-Treadmill-V1", "Mobvoi TM Pro", "GearStoneLinker-V1", "CITYSPORTS-V1", "GEARSTONE-Linker", "AKSO TM Linker"};

    /**
     * Receivers of every parsed notification and motor-state read, in registration order.
     */
    private List<SSDataListener> strengthStationListeners = new ArrayList<>();

    public StrengthStationBleManager(Context context) {
        super(context);
        // Starts empty, is filled field by field by the read chain in handleReadData, and is
        // cleared on disconnect.
        mDisBean = new DisBean();
    }

    /**
     * 读取设备属性
     */
    private void readDis(BleDevice bleDevice) {
        Logger.t("BaseBle").i("Read Dis");
        // Starts the chain with the manufacturer-name read; handleReadData issues each following
        // read from the previous one's result.
        readEquipment(bleDevice,
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a29-0000-1000-8000-00805f9b34fb"
        );
    }

    /**
     * 调节设备音量
     */
    private void adjustVolume(int volume) {
        // The volume is appended as hex to the volume prefix and written to the write
        // characteristic.
        String hexCommand = BleConstants.CommandCodes.VOLUME_CMD + HexUtils.intToHexStr(volume);
        Logger.t("BaseBle").i(">>>>>>  设置音量:" + volume + "   --> " + hexCommand);
        BleDevice device = getBleDevice();
        sendDataXor(hexCommand, device,
                BleConstants.SERVICE_UUID,
                BleConstants.CharacteristicUuids.WRITE_UUID);
    }

    /**
     * 设置电机参数
     */
    private void sendMotorParam(WriteMotorParam writeMotorParam, SSMotorPosition motorPosition) {
        // Field order is fixed by the concatenation: rebound, tension, isokinetic coefficient,
        // elastic coefficient, rowing resistance, rope length, motor position, then mode, each
        // hex-encoded after the parameter prefix.
        String hexCommand = BleConstants.CommandCodes.MOTOR_PARAM_CMD +
                HexUtils.intToHexStr(writeMotorParam.getRebound()) +
                HexUtils.intToHexStr(writeMotorParam.getTension()) +
                HexUtils.intToHexStr(writeMotorParam.getIsokineticCoefficient()) +
                HexUtils.intToHexStr(writeMotorParam.getElasticCoefficient()) +
                HexUtils.intToHexStr(writeMotorParam.getRowingResistance()) +
                HexUtils.intToHexStr(writeMotorParam.getRopeLength()) +
                HexUtils.intToHexStr(motorPosition.getMotorPosition()) +
                HexUtils.intToHexStr(writeMotorParam.getMode().getMode());

        Logger.t("BaseBle").i(">>>>>>  设置阻力信息:" + writeMotorParam.toString() +
                "  " + StrengthStationHelper.motorPositionName(motorPosition) +
                "  --> " + hexCommand);

        BleDevice device = getBleDevice();
        // Unlike the other commands, this one goes to the READ_UUID characteristic, which also
        // serves motor-state reads.
        sendDataXor(hexCommand, device,
                BleConstants.SERVICE_UUID,
                BleConstants.CharacteristicUuids.READ_UUID);
    }

    /**
     * 启动阻力
     */
    private void startResistance(SSMode model) {
        // The chosen mode's code is appended as hex to the start prefix.
        String hexCommand = BleConstants.CommandCodes.START_RESISTANCE_CMD + HexUtils.intToHexStr(model.getMode());
        Logger.t("BaseBle").i(">>>>>>  开启阻力:" + StrengthStationHelper.modeName(model) + "  --> " + hexCommand);
        BleDevice device = getBleDevice();
        sendDataXor(hexCommand, device,
                BleConstants.SERVICE_UUID,
                BleConstants.CharacteristicUuids.WRITE_UUID);
    }

    /**
     * 清除数据计次信息
     */
    private void clearDataCount(SSMotorPosition motorPosition) {
        // The motor position's code is appended, so the count is cleared for the given position
        // only.
        String s = BleConstants.CommandCodes.CLEAR_COUNT_CMD + HexUtils.intToHexStr(motorPosition.getMotorPosition());
        Logger.t("BaseBle").i(">>>>>>  次数清零:" + StrengthStationHelper.motorPositionName(motorPosition) + "  --> " + s);
        BleDevice device = getBleDevice();
        sendDataXor(s, device,
                BleConstants.SERVICE_UUID,
                BleConstants.CharacteristicUuids.WRITE_UUID);
    }

    /**
     * 标记初始位置
     */
    private void markInitialPosition() {
        Logger.t("BaseBle").i(">>>>>>  标记初始位置:  --> " + BleConstants.CommandCodes.MARK_INITIAL_POSITION_CMD);
        BleDevice device = getBleDevice();
        // Sent unchanged, with no appended value.
        sendDataXor(BleConstants.CommandCodes.MARK_INITIAL_POSITION_CMD, device,
                BleConstants.SERVICE_UUID,
                BleConstants.CharacteristicUuids.WRITE_UUID);
    }

    /**
     * 释放阻力
     */
    private void releaseResistance() {
        Logger.t("BaseBle").i(">>>>>>  释放阻力:  --> " + BleConstants.CommandCodes.RELEASE_RESISTANCE_CMD);
        BleDevice device = getBleDevice();
        // Sent unchanged, with no appended value, like the initial-position command.
        sendDataXor(BleConstants.CommandCodes.RELEASE_RESISTANCE_CMD, device,
                BleConstants.SERVICE_UUID,
                BleConstants.CharacteristicUuids.WRITE_UUID);
    }

    @Override
    public void addStrengthStationListener(SSDataListener listener) {
        // A listener already in the list is not added again, so it never receives the same event
        // twice.
        if (!strengthStationListeners.contains(listener)) {
            strengthStationListeners.add(listener);
        }
    }

    @Override
    public void cancelScan() {
        onCancelScan();
    }

    @Override
    public void controlAdjustVolume(int volume) {
        adjustVolume(volume);
    }

    @Override
    public void controlDataClear(SSMotorPosition motorPosition) {
        clearDataCount(motorPosition);
    }

    @Override
    public void controlMarkInitialPosition() {
        markInitialPosition();
    }

    @Override
    public void controlMotorParam(WriteMotorParam writeMotorParam, SSMotorPosition motorPosition) {
        sendMotorParam(writeMotorParam, motorPosition);
    }

    @Override
    public void controlStartSS(SSMode model) {
        startResistance(model);
    }

    @Override
    public void controlStopSS() {
        releaseResistance();
    }

    @Override
    public void disconnectAllDevice() {
        onDisconnectAllDevice();
    }

    @Override
    public void disconnectDevice(BleDevice device) {
        onDisconnectDevice(device);
    }

    @Override
    public void enableBluetooth() {
        onEnableBluetooth();
    }

    @Override
    public DisBean getDeviceInfo() {
        // Returns the shared bean only once it reports ready; before that, callers get a new empty
        // bean, so filling it does not change the shared one.
        if (mDisBean.isReady()) {
            return mDisBean;
        }
        return new DisBean();
    }

    @Override
    public boolean isBluetoothEnable() {
        return onIsBluetoothEnable();
    }

    @Override
    public boolean isConnected(String macAddress) {
        return onIsConnected(macAddress);
    }

    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
        // Starts the MTU, notification and device-information sequence for each new connection.
        handleConnected(bleDevice);
    }

    @Override
    public void onBaseDisConnected(BleDevice bleDevice) {
        // Empties the device information so stale values are not reported for the next device.
        clearDeviceInfo(bleDevice);
    }

    @Override
    public void onBaseIndicateSuccess() {

    }

    @Override
    public void onBaseMtuChanged(BleDevice bleDevice, int mtu) {
        handleMtuChanged(bleDevice, mtu);
    }

    @Override
    public void onBaseReadSuccess(BleDevice device, String uuid, byte[] data) {
        handleReadData(device, uuid, data);
    }

    @Override
    public void onBaseWriteSuccess(BleDevice device, int current, int total, byte[] data) {
        handleWriteResult(device, current, total, data);
    }

    @Override
    public void onBasedNotifySuccess(BleDevice device, String address) {

    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice device, String uuid, byte[] data) {
        handleIndicateData(device, uuid, data);
    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice device, String uuid, byte[] data) {
        handleNotifyData(device, uuid, data);
    }

    @Override
    public void readMotorParam() {
        requestMotorState();
    }

    @Override
    public void releaseConnect(Context context) {
        super.releaseConnect();
        // The Context argument is not used; the stored context is dropped after the base class
        // releases the connection.
        mContext = null;
    }

    @Override
    public void removeByteInteractionListener() {
        mByteInteractionListener = null;
    }

    @Override
    public void removeScanAndConnectListener() {
        mScanAndConnectListener = null;
    }

    @Override
    public void removeStrengthStationListener(SSDataListener listener) {
        strengthStationListeners.remove(listener);
    }

    @Override
    public void scanAllEquipment() {
        // Defaults to a 10000 ms timeout; the other scan overloads use the same 10 s default.
        scanAllEquipment(10000);
    }

    @Override
    public void scanAllEquipment(long timeout) {
        scanNoRule(timeout);
    }

    @Override
    public void scanEquipmentByMac(long timeout, String mac) {
        scanEquipmentByMac(false, timeout, mac);
    }

    @Override
    public void scanEquipmentByMac(String mac) {
        scanEquipmentByMac(false, 10 * 1000, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean fullName, long timeout, String mac) {
        scanByMac(fullName, timeout, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean fullName, String mac) {
        scanEquipmentByMac(fullName, 10 * 1000, mac);
    }

    @Override
    public void scanEquipmentByName(long timeout, String... names) {
        scanEquipmentByName(false, timeout, names);
    }

    @Override
    public void scanEquipmentByName(boolean fullName, long timeout, String... names) {
        // A null or empty name list falls back to deviceNames, so this scan always filters by some
        // names.
        scanByBleName(fullName, timeout, names != null && names.length > 0 ? names : this.deviceNames);
    }

    @Override
    public void scanEquipmentByName(boolean fullName, String... names) {
        scanEquipmentByName(fullName, 10 * 1000, names);
    }

    @Override
    public void scanEquipmentByName(String... names) {
        scanEquipmentByName(false, 10 * 1000, names);
    }

    @Override
    public void scanEquipmentByUuids(long timeout, UUID... uuids) {
        scanEquipmentByUuids(false, timeout, uuids);
    }

    @Override
    public void scanEquipmentByUuids(boolean fullUuid, long timeout, UUID... uuids) {
        scanByUuids(fullUuid, timeout, uuids);
    }

    @Override
    public void scanEquipmentByUuids(boolean fullUuid, UUID... uuids) {
        scanEquipmentByUuids(fullUuid, 10 * 1000, uuids);
    }

    @Override
    public void scanEquipmentByUuids(UUID... uuids) {
        scanEquipmentByUuids(false, 10 * 1000, uuids);
    }

    @Override
    public void setByteInteractionListener(ByteInteractionListener listener) {
        mByteInteractionListener = listener;
    }

    @Override
    public void setScanAndConnectListener(ScanAndConnectListener listener) {
        mScanAndConnectListener = listener;
    }

    public void clearDeviceInfo(BleDevice bleDevice) {
        mDisBean.clear();
    }

    public void handleMtuChanged(BleDevice bleDevice, int mtu) {
    }

    public void handleWriteResult(BleDevice bleDevice, int current, int total, byte[] data) {

    }

    public void handleNotifyData(BleDevice bleDevice, String address, byte[] data) {
        // Only the notify characteristic is parsed; data from any other characteristic is dropped.
        switch (address) {
            case BleConstants.CharacteristicUuids.NOTIFY_UUID:

                // The packet is hex-encoded so its first three bytes can be matched against the
                // notify prefixes.
                String encode = HexUtils.encodeHexStr(data);
                if (encode.startsWith(BleConstants.NotifyCodes.MOTOR_DATA)) {
                    //当前电机数据
                    MotorData motorData1 = new MotorData(
                            HexUtils.getIntValueAllowNegative(data, 3, 2),
                            HexUtils.getIntValueAllowNegative(data, 5, 2),
                            HexUtils.getIntValue(data, 5 + 2, 2),
                            HexUtils.getIntValue(data, 5 + 4, 1));

                    // The first motor uses bytes 3 to 9 (two signed 2-byte fields, one 2-byte
                    // field, one byte), the second motor uses bytes 10 to 16 in the same layout,
                    // and both go to each listener.
                    MotorData motorData2 = new MotorData(
                            HexUtils.getIntValueAllowNegative(data, 5 + 5, 2),
                            HexUtils.getIntValueAllowNegative(data, 5 + 7, 2),
                            HexUtils.getIntValue(data, 5 + 9, 2),
                            HexUtils.getIntValue(data, 5 + 11, 1));
                    // Bytes 17 and 18 hold the total count, so a motor-data packet needs at least
                    // 19 bytes.
                    int totalCount = HexUtils.getIntValue(data, 5 + 12, 2);
                    Logger.t("BaseBle").e("<<<<<<  M1{ 位置cm:" + motorData1.getLocation() + "  转速cm/s:" + motorData1.getSpeed() + "  力量kg:" + motorData1.getStrength() + "  计次:" + motorData1.getCount() + " }    M2{ 位置cm:" + motorData2.getLocation() + "  转速cm/s:" + motorData2.getSpeed() + "  力量kg:" + motorData2.getStrength() + "  计次:" + motorData2.getCount() + " }    总计次:" + totalCount + "     【" + encode + "】 length:" + data.length);
                    for (SSDataListener ssDataListener : strengthStationListeners) {
                        ssDataListener.onMotorData(motorData1, motorData2, totalCount);
                    }
                } else if (encode.startsWith(BleConstants.NotifyCodes.ERROR_CODE)) {
                    // Byte 3 carries the error code; a code of 0 is logged but not sent to
                    // listeners.
                    int errorCode = HexUtils.getIntValue(data, 3, 1);
                    Logger.t("BaseBle").e("<<<<<< errorCode: D:" + errorCode + "    H:" + HexUtils.intToHexStr(errorCode) + "  【" + encode + "】 length:" + data.length);
                    if (errorCode != 0) {
                        for (SSDataListener ssDataListener : strengthStationListeners) {
                            ssDataListener.onErrorCode(String.valueOf(errorCode), StrengthStationHelper.errorMessageOf(errorCode));
                        }
                    }
                } else if (encode.startsWith(BleConstants.NotifyCodes.CONTROL_RESPONSE)) {
                    // Byte 3 identifies which request is being answered, and byte 4 equal to 0
                    // means success; any other value reports failure.
                    Logger.t("BaseBle").e("<<<<<< 控制指令回复:" + StrengthStationHelper.requestCodeOf(data[3]) + "    是否成功:" + (HexUtils.getIntValue(data, 4, 1) == 0) + "  【" + encode + "】 length:" + data.length);
                    for (SSDataListener ssDataListener : strengthStationListeners) {
                        ssDataListener.onSSRequestResponse(StrengthStationHelper.requestCodeOf(data[3]), HexUtils.getIntValue(data, 4, 1) == 0);
                    }
                } else if (encode.startsWith(BleConstants.NotifyCodes.MOTOR_STATE)) {
                    // Byte 3 is the mode and bytes 4 to 10 and 12 to 13 are single-byte fields;
                    // byte 11 maps to RESISTANCE_START only on an exact match, and any other value
                    // becomes RESISTANCE_RELEASE.
                    MotorState motorState = new MotorState(
                            StrengthStationHelper.modeOf(HexUtils.getIntValue(data, 3, 1)),
                            HexUtils.getIntValue(data, 4, 1),
                            HexUtils.getIntValue(data, 5, 1),
                            HexUtils.getIntValue(data, 6, 1),
                            HexUtils.getIntValue(data, 7, 1),
                            HexUtils.getIntValue(data, 8, 1),
                            HexUtils.getIntValue(data, 9, 1),
                            HexUtils.getIntValue(data, 10, 1),
                            HexUtils.getIntValue(data, 10 + 1, 1) == SSState.RESISTANCE_START.getSSState() ? SSState.RESISTANCE_START : SSState.RESISTANCE_RELEASE,
                            HexUtils.getIntValue(data, 12, 1),
                            HexUtils.getIntValue(data, 13, 1));

                    Logger.t("BaseBle").e("onNotifyChanged: 当前电机状态:" + StrengthStationHelper.modeName(motorState.getMode()) + "  " + motorState.toString() + "   【" + HexUtils.encodeHexStr(data) + "】" + "  length:" + data.length);
                    for (SSDataListener ssDataListener : strengthStationListeners) {
                        // Tagged as Notify so listeners can tell pushed state from state fetched
                        // by requestMotorState.
                        ssDataListener.onMotorState(motorState, MsgType.Notify);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 连接成功后的初始化
     */
    public void handleConnected(BleDevice bleDevice) {
        //mtu设置为512
        setMtu(bleDevice, 512);
        //设置数据接收
        runDelayed(() -> {
            // Runs 150 ms after the MTU request, and the device-information read follows 150 ms
            // later, so the three steps are not issued back to back.
            notifyEquipment(bleDevice,
                    BleConstants.SERVICE_UUID,
                    BleConstants.CharacteristicUuids.NOTIFY_UUID
            );
            //读取设备信息
            runDelayed(() -> readDis(bleDevice), 150L);
        }, 150L);
    }

    /**
     * 读取数据回调
     */
    public void handleReadData(BleDevice device, String address, byte[] data) {
        // Each Device Information result triggers the next read, in the order 2a29, 2a24, 2a25,
        // 2a27, 2a26, 2a28, 2a23; the chain stops if a read never returns.
        switch (address) {
            case "00002a23-0000-1000-8000-00805f9b34fb":
                // The System ID text is split on colons and the parts are reversed, so a value
                // read as "11:22:33" is stored as "33:22:11".
                List<String> list = Arrays.asList(new String(data).split(":"));
                Collections.reverse(list);
                String join = String.join(":", list);
                Logger.t("BaseBle").d("onReadSuccess: 系统ID  SYSTEM_ID  --key:{2a23}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "  realMac: " + join + " length:" + data.length);
                mDisBean.setSystemId(join);
                //读取完毕 返回
                if (mScanAndConnectListener != null) {
                    // The System ID is the last read in the chain, so listeners get the bean only
                    // after every field has been set.
                    mScanAndConnectListener.onDeviceInformation(getBleDevice(), mDisBean);
                }
                return;
            case "00002a24-0000-1000-8000-00805f9b34fb":
                mDisBean.setModelNumber(new String(data));
                Logger.t("BaseBle").d("onReadSuccess: 型号字符串 MODEL_NUMBER  --key:{2a24}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + " length:" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a25-0000-1000-8000-00805f9b34fb");
                return;
            case "00002a25-0000-1000-8000-00805f9b34fb":
                mDisBean.setSerialNumber(new String(data));
                Logger.t("BaseBle").d("onReadSuccess: 序列号字符串 SERIAL_NUMBER  --key:{2a25}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + " length:" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a27-0000-1000-8000-00805f9b34fb");
                return;
            case "00002a26-0000-1000-8000-00805f9b34fb":
                mDisBean.setFirmwareRevision(new String(data));
                Logger.t("BaseBle").d("onReadSuccess: 固件版本号 FIRMWARE_REVISION  --key:{2a26}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + " length:" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a28-0000-1000-8000-00805f9b34fb");
                return;
            case "00002a27-0000-1000-8000-00805f9b34fb":
                mDisBean.setHardwareRevision(new String(data));
                Logger.t("BaseBle").d("onReadSuccess: 硬件版本号 HARDWARE_REVISION  --key:{2a27}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + " length:" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb");
                return;
            case "00002a28-0000-1000-8000-00805f9b34fb":
                mDisBean.setSoftwareRevision(new String(data));
                Logger.t("BaseBle").d("onReadSuccess: 软件版本号 SOFTWARE_REVISION  --key:{2a28}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + " length:" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a23-0000-1000-8000-00805f9b34fb");
                return;
            case "00002a29-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").d("onReadSuccess: 厂家名字符串  MANUFACTURER_NAME  --key:{2a29}--   【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + " length:" + data.length);
                mDisBean.setManufacturerName(new String(data));
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a24-0000-1000-8000-00805f9b34fb");
                return;
            case "0000ff93-0000-1000-8000-00805f9b34fb":
                // The read value has no three-byte header, so this is the notify motor-state
                // layout shifted down by 3: byte 0 is the mode and byte 8 is the resistance state.
                MotorState motorState = new MotorState(
                        StrengthStationHelper.modeOf(HexUtils.getIntValue(data, 0, 1)),
                        HexUtils.getIntValue(data, 1, 1),
                        HexUtils.getIntValue(data, 1 + 1, 1),
                        HexUtils.getIntValue(data, 1 + 2, 1),
                        HexUtils.getIntValue(data, 1 + 3, 1),
                        HexUtils.getIntValue(data, 1 + 4, 1),
                        HexUtils.getIntValue(data, 1 + 5, 1),
                        HexUtils.getIntValue(data, 1 + 6, 1),
                        HexUtils.getIntValue(data, 1 + 6 + 1, 1) == SSState.RESISTANCE_START.getSSState() ? SSState.RESISTANCE_START : SSState.RESISTANCE_RELEASE,
                        HexUtils.getIntValue(data, 9, 1),
                        HexUtils.getIntValue(data, 10, 1));

                Logger.t("BaseBle").d("onReadSuccess: 当前电机状态:" + motorState.toString() + "   【" + HexUtils.encodeHexStr(data) + "】   length:" + data.length);
                for (SSDataListener ssDataListener : strengthStationListeners) {
                    // Tagged as Read to tell this result apart from motor state pushed by
                    // notification.
                    ssDataListener.onMotorState(motorState, MsgType.Read);
                }
                return;
            default:
                return;
        }
    }

    public void handleIndicateData(BleDevice bleDevice, String address, byte[] data) {
    }

    public void requestMotorState() {
        BleDevice device = getBleDevice();
        // The result comes back through onBaseReadSuccess and is parsed by the READ_UUID case in
        // handleReadData.
        readEquipment(device, BleConstants.SERVICE_UUID, BleConstants.CharacteristicUuids.READ_UUID);
    }
}
