/*
 * Presents one treadmill API over three interchangeable protocol implementations (FTMS, EFC, ES).
 * On connection it probes the device's GATT services in an order set by the priority protocol,
 * builds the matching protocol manager and replays the listeners cached here onto it before
 * starting its init. Until a manager exists, queries return fresh default objects or false, and
 * commands are dropped. After that, every command, query and BLE callback is forwarded to that
 * manager. Listeners are kept both here and on the manager, so they survive a protocol switch or a
 * release and reconnect.
 */
package app.ble.estreadmill;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ByteInteractionListener;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.FitnessMachineFeatureInfo;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.ProtocolType;
import com.lanvedor.library_equipment.ble.ftms.e.TargetSettingFeatures;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.entrance.EFCTreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.entrance.ESTreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.entrance.FTMSTreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.entrance.TreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.NetworkingListener;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ble.BleGattProbe;

public class TreadmillBleManager extends TreadmillManager {

    /**
     * Default scan filter, used when scanEquipmentByName gets a null or empty name list.
     */
    private String[] deviceNames = new String[]{
            "WELLFIT TM Linker",
            "AKSO TM Linker",
            "EQI-Treadmill-V1",
            "EQi TM Linker",
            "N3601-A_GEARSTONE",
            "GearStoneLinker",
            "GEARSTONE-Linker",
            "GearStoneLinker-V1",
            "CITYSPORTS",
            "CITYSPORTS-Linker",
            "CITYSPORTS-V1",
            "Mobvoi TM Pro",
            "EsangLinker",
            "ESLinker",
            "ESBRLinker",
            "ESLinkerHR",
            "ESangLinker",
            "Superfit Linker",
            "SuperfitLinker"
    }; //默认名称集合

    /**
     * Null until a connection matches one of the three protocols, and reset to null by
     * releaseConnect(Context). Every delegating method checks it first.
     */
    private TreadmillBase protocolManager;
    /**
     * Cached here so it can be handed to a manager created after it was set.
     */
    private NetworkingListener networkingListener;
    /**
     * Null until the first successful detection. Release does not reset it, so getCurrentProtocol
     * keeps reporting the last protocol.
     */
    private ProtocolType currentProtocol;

    /**
     * Listener cache replayed onto each newly built manager in syncListenersToProtocol. Release
     * does not clear it, so registrations carry over to the next connection.
     */
    private List<FTMSProtocolListener> ftmsListeners = new ArrayList<>();
    /**
     * Decides which protocol is probed first on connect. It defaults to FTMS.
     */
    private ProtocolType priorityProtocol = ProtocolType.FTMS;

    public TreadmillBleManager(Context context) {
        super(context);
    }

    @Override
    public void setPriorityProtocol(ProtocolType priorityProtocol) {
        this.priorityProtocol = priorityProtocol;
    }

    //*********************************************************************************************************接口调用******************************************************************
    @Override
    public void inquireDeviceInfo() {
        if (protocolManager != null) {
            protocolManager.inquireDeviceInfo();
        }
    }

    @Override
    public void inquireModeState() {
        if (protocolManager != null) {
            protocolManager.inquireModeState();
        }
    }

    @Override
    public boolean isTargetSettingFeaturesSupport(TargetSettingFeatures targetSettingFeatures) {
        if (protocolManager != null) {
            return protocolManager.isTargetSettingFeaturesSupport(targetSettingFeatures);
        }
        return false;
    }

    @Override
    public void requestControlPermissions() {
        if (protocolManager != null) {
            protocolManager.requestControlPermissions();
        }
    }

    @Override
    public void controlResumeFitnessMachine() {
        if (protocolManager != null) {
            protocolManager.controlResumeFitnessMachine();
        }
    }

    @Override
    public void controlStartFitnessMachine() {
        if (protocolManager != null) {
            protocolManager.controlStartFitnessMachine();
        }
    }

    @Override
    public void controlPauseFitnessMachine() {
        if (protocolManager != null) {
            protocolManager.controlPauseFitnessMachine();
        }
    }

    @Override
    public void controlStopFitnessMachine() {
        if (protocolManager != null) {
            protocolManager.controlStopFitnessMachine();
        }
    }

    @Override
    public void inquireSportRecordId() {
        if (protocolManager != null) {
            protocolManager.inquireSportRecordId();
        }
    }

    @Override
    public void writeMetricImperialUnit(MetricImperialUnit metricImperialUnit) {
        if (protocolManager != null) {
            protocolManager.writeMetricImperialUnit(metricImperialUnit);
        }
    }

    @Override
    public void inquireMetricImperialUnit() {
        if (protocolManager != null) {
            protocolManager.inquireMetricImperialUnit();
        }
    }

    @Override
    public void readSpeedRange() {
        if (protocolManager != null) {
            protocolManager.readSpeedRange();
        }
    }

    @Override
    public void controlChangeSpeed(int newSpeed) {
        if (protocolManager != null) {
            protocolManager.controlChangeSpeed(newSpeed);
        }
    }

    @Override
    public void controlChangeIncline(int newIncline) {
        if (protocolManager != null) {
            protocolManager.controlChangeIncline(newIncline);
        }
    }

    @Override
    public void inquireBattery() {
        if (protocolManager != null) {
            protocolManager.inquireBattery();
        }
    }

    @Override
    public void notifyModeState() {
        if (protocolManager != null) {
            protocolManager.notifyModeState();
        }
    }

    @Override
    public FitnessMachineFeatureInfo getFitnessMachineFeatureInfo() {
        if (protocolManager != null) {
            return protocolManager.getFitnessMachineFeatureInfo();
        }
        // A new empty info object on every call before connection, so changes to it are not kept.
        return new FitnessMachineFeatureInfo();
    }

    @Override
    public DisBean getDeviceInfo() {
        if (protocolManager != null) {
            return protocolManager.getDeviceInfo();
        }
        return new DisBean();
    }

    @Override
    public TrainingStatus getTrainingStatus() {
        if (protocolManager != null) {
            return protocolManager.getTrainingStatus();
        }
        // Before a protocol is chosen, the status is reported as UNKNOWN_STATES.
        return TrainingStatus.UNKNOWN_STATES;
    }

    @Override
    public TreadmillSportDataBean getTreadmillSportDataBean() {
        if (protocolManager != null) {
            return protocolManager.getTreadmillSportDataBean();
        }
        return new TreadmillSportDataBean();
    }

    @Override
    public void writeNetworkingInfo(String ser, String por, String wifiName, String wifiPassword) {
        if (protocolManager != null) {
            protocolManager.writeNetworkingInfo(ser, por, wifiName, wifiPassword);
        }
    }

    //*********************************************************************************************************扫描******************************************************************
    @Override
    public void scanEquipmentByName(boolean isSingleDevice, long scanTimeMillis, String... names) {
        // A null or zero-length names argument falls back to the default list. Any non-empty list
        // replaces it entirely rather than adding to it.
        scanByBleName(isSingleDevice, scanTimeMillis, names == null || names.length <= 0 ? deviceNames : names);
    }

    //*********************************************************************************************************对外对接实现******************************************************************
    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
        // Probe order by priority: FTMS tries FTMS, then EFC, then ES; EFC tries EFC, then FTMS,
        // then ES; ES tries ES, then FTMS, then EFC. If nothing matches, or the priority is some
        // other value, protocolManager keeps its previous value, possibly null, and the sync below
        // still runs on it.
        if (bleDevice != null) {
            // 先按优先协议检测服务，不支持时依次尝试其余协议
            if (priorityProtocol == ProtocolType.FTMS) {
                if (isFtmsTreadmill(bleDevice)) {
                    switchToFtms();
                } else {
                    if (BleGattProbe.serviceExist(bleDevice, "ffeeddcc-bbaa-9988-7766-554433221100") != null) {
                        switchToEfc();
                    } else if (BleGattProbe.serviceExist(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb") != null) {
                        switchToEs();
                    }
                }
            } else if (priorityProtocol == ProtocolType.EFC) {
                if (BleGattProbe.serviceExist(bleDevice, "ffeeddcc-bbaa-9988-7766-554433221100") != null) {
                    switchToEfc();
                } else {
                    if (isFtmsTreadmill(bleDevice)) {
                        switchToFtms();
                    } else if (BleGattProbe.serviceExist(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb") != null) {
                        switchToEs();
                    }
                }
            } else if (priorityProtocol == ProtocolType.ES) {
                if (BleGattProbe.serviceExist(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb") != null) {
                    switchToEs();
                } else {
                    if (isFtmsTreadmill(bleDevice)) {
                        switchToFtms();
                    } else if (BleGattProbe.serviceExist(bleDevice, "ffeeddcc-bbaa-9988-7766-554433221100") != null) {
                        switchToEfc();
                    }
                }
            }

            // Runs after detection so the listeners and startInit go to the manager just created.
            syncListenersToProtocol(bleDevice);
        }
    }

    /**
     * Each switch method sets currentProtocol and logs it, then builds the manager from mContext.
     * The manager is bound to the base class's current device rather than the connect callback's
     * argument. After releaseConnect(Context), mContext is null when this runs.
     */
    private void switchToEfc() {
        currentProtocol = ProtocolType.EFC;
        Logger.t("BaseBle").i("当前协议：" + "EFC");
        if (mByteInteractionListener != null)
            mByteInteractionListener.otherMsg("协议：EFC");
        protocolManager = EFCTreadmillManager.createManager(mContext);
        protocolManager.setBleDevice(this.getBleDevice());
    }

    private void switchToEs() {
        currentProtocol = ProtocolType.ES;
        Logger.t("BaseBle").i("当前协议：" + "ES");
        if (mByteInteractionListener != null)
            mByteInteractionListener.otherMsg("协议：ES");
        protocolManager = ESTreadmillManager.createManager(mContext);
        protocolManager.setBleDevice(this.getBleDevice());
    }

    private void switchToFtms() {
        Logger.t("BaseBle").i("当前协议：" + "FTMS");
        currentProtocol = ProtocolType.FTMS;
        if (mByteInteractionListener != null)
            mByteInteractionListener.otherMsg("协议：FTMS");
        protocolManager = FTMSTreadmillManager.createManager(mContext);
        protocolManager.setBleDevice(this.getBleDevice());
    }

    /**
     * All four probes must succeed: two services, plus two characteristics under the first
     * service. The && chain stops at the first probe that returns null.
     */
    private boolean isFtmsTreadmill(BleDevice bleDevice) {
        return BleGattProbe.serviceExist(bleDevice, "00001826-0000-1000-8000-00805f9b34fb") != null
                && BleGattProbe.serviceExist(bleDevice, "0000180a-0000-1000-8000-00805f9b34fb") != null
                && BleGattProbe.characteristicExist(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "a580d216-7087-5e6c-36b3-77c02f551c85") != null
                && BleGattProbe.characteristicExist(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "62b817cb-47db-c59e-b675-1a66e37a5196") != null;
    }

    /**
     * Listeners are attached before startInit so that callbacks raised during initialisation
     * already reach them.
     */
    private void syncListenersToProtocol(BleDevice bleDevice) {
        if (protocolManager != null) {
            for (FTMSProtocolListener listener : ftmsListeners) {
                protocolManager.addFTMSListener(listener);
            }
        }
        if (protocolManager != null && mScanAndConnectListener != null)
            protocolManager.setScanAndConnectListener(mScanAndConnectListener);
        if (protocolManager != null && networkingListener != null)
            protocolManager.setNetworkingListener(networkingListener);
        if (protocolManager != null && mByteInteractionListener != null) {
            protocolManager.setByteInteractionListener(mByteInteractionListener);
        }
        if (protocolManager != null) {
            // Starts the chosen protocol's own startup sequence for the connected device.
            protocolManager.startInit(bleDevice);
        }
    }

    @Override
    public void onBaseMtuChanged(BleDevice bleDevice, int status) {
        if (protocolManager != null) {
            protocolManager.handleMtu(bleDevice, status);
        }
    }

    @Override
    public void onBaseReadSuccess(BleDevice device, String characteristicUuid, byte[] data) {
        if (protocolManager != null) {
            protocolManager.handleReadData(device, characteristicUuid, data);
        }
    }

    @Override
    public void onBaseWriteSuccess(BleDevice device, int current, int total, byte[] data) {
        if (protocolManager != null) {
            protocolManager.handleWriteResult(device, current, total, data);
        }
    }

    @Override
    public void onBasedNotifySuccess(BleDevice bleDevice, String s) {
        if (protocolManager != null) {
            protocolManager.onNotifySuccess(bleDevice, s);
        }
    }

    @Override
    public void onBaseIndicateSuccess() {
        if (protocolManager != null) {
            protocolManager.onIndicateSuccess();
        }
    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice bleDevice, String characteristicUuid, byte[] value) {
        if (protocolManager != null) {
            protocolManager.handleIndicateData(bleDevice, characteristicUuid, value);
        }
    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice bleDevice, String characteristicUuid, byte[] value) {
        if (protocolManager != null) {
            protocolManager.handleNotifyData(bleDevice, characteristicUuid, value);
        }
    }

    @Override
    public void onBaseDisConnected(BleDevice bleDevice) {
        if (protocolManager != null) {
            // Only the manager's state is cleared. The manager itself and currentProtocol stay
            // until release or the next connection.
            protocolManager.clearState(bleDevice);
        }
    }

    @Override
    public void releaseConnect(Context context) {
        // The manager is released with the given context before the references are dropped. The
        // byte and scan listeners and the FTMS listener cache are kept here, while the networking
        // listener is not.
        super.releaseConnect();
        if (protocolManager != null) {
            protocolManager.releaseConnect(context);
        }
        if (networkingListener != null) {
            networkingListener = null;
        }
        protocolManager = null;
        mContext = null;
    }

    @Override
    public void addFTMSListener(FTMSProtocolListener ftmsProtocolListener) {
        // Duplicates are detected with equals, while removeFTMSListener matches by identity.
        if (!ftmsListeners.contains(ftmsProtocolListener)) {
            ftmsListeners.add(ftmsProtocolListener);
        }
        if (protocolManager != null) {
            // The listener also goes straight to the active manager, because the cache is only
            // replayed when a new manager is built.
            protocolManager.addFTMSListener(ftmsProtocolListener);
        }
    }

    @Override
    public void removeFTMSListener(FTMSProtocolListener ftmsProtocolListener) {
        int size = ftmsListeners.size();
        // Walking backwards keeps the remaining indexes valid while items are removed, so every
        // identical entry is deleted.
        for (int i = size - 1; i >= 0; i--) {
            if (ftmsListeners.get(i) == ftmsProtocolListener) {
                ftmsListeners.remove(i);
            }
        }

        if (protocolManager != null) {
            protocolManager.removeFTMSListener(ftmsProtocolListener);
        }
    }

    @Override
    public void setByteInteractionListener(ByteInteractionListener byteInteractionListener) {
        // Stored here as well as on the manager, so syncListenersToProtocol can pass it to a
        // manager created later.
        mByteInteractionListener = byteInteractionListener;
        if (protocolManager != null) {
            protocolManager.setByteInteractionListener(byteInteractionListener);
        }
    }

    @Override
    public void removeByteInteractionListener() {
        mByteInteractionListener = null;
        if (protocolManager != null) {
            protocolManager.removeByteInteractionListener();
        }
    }

    @Override
    public void setScanAndConnectListener(ScanAndConnectListener scanAndConnectListener) {
        // Kept for the same reason as the byte listener: a later manager receives it in
        // syncListenersToProtocol.
        mScanAndConnectListener = scanAndConnectListener;
        if (protocolManager != null) {
            protocolManager.setScanAndConnectListener(scanAndConnectListener);
        }
    }

    @Override
    public void removeScanAndConnectListener() {
        mScanAndConnectListener = null;
        if (protocolManager != null) {
            protocolManager.removeScanAndConnectListener();
        }
    }

    @Override
    public void scanAllEquipment() {
        // The parameterless scans use a 10000 ms window, and unless stated they scan for more than
        // a single device.
        scanAllEquipment(10000L);
    }

    @Override
    public void scanAllEquipment(long scanTimeMillis) {
        scanNoRule(scanTimeMillis);
    }

    @Override
    public void scanEquipmentByMac(boolean isSingleDevice, long scanTimeMillis, String mac) {
        scanByMac(isSingleDevice, scanTimeMillis, mac);
    }

    @Override
    public void scanEquipmentByUuids(boolean isSingleDevice, long scanTimeMillis, UUID... uuids) {
        scanByUuids(isSingleDevice, scanTimeMillis, uuids);
    }

    @Override
    public void cancelScan() {
        onCancelScan();
    }

    @Override
    public void disconnectAllDevice() {
        onDisconnectAllDevice();
    }

    @Override
    public void disconnectDevice(BleDevice bleDevice) {
        onDisconnectDevice(bleDevice);
    }

    @Override
    public void scanEquipmentByName(long scanTimeMillis, String... names) {
        // Routes through the full overload, so an empty name list still falls back to the default
        // device names.
        scanEquipmentByName(false, scanTimeMillis, names);
    }

    @Override
    public void scanEquipmentByUuids(long scanTimeMillis, UUID... uuids) {
        scanEquipmentByUuids(false, scanTimeMillis, uuids);
    }

    @Override
    public void scanEquipmentByMac(long scanTimeMillis, String mac) {
        scanEquipmentByMac(false, scanTimeMillis, mac);
    }

    @Override
    public void scanEquipmentByUuids(UUID... uuids) {
        scanEquipmentByUuids(false, 10000L, uuids);
    }

    @Override
    public void scanEquipmentByMac(String mac) {
        scanEquipmentByMac(false, 10000L, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean isSingleDevice, String mac) {
        scanEquipmentByMac(isSingleDevice, 10000L, mac);
    }

    @Override
    public void scanEquipmentByName(String... names) {
        scanEquipmentByName(false, 10000L, names);
    }

    @Override
    public void scanEquipmentByName(boolean isSingleDevice, String... names) {
        scanEquipmentByName(isSingleDevice, 10000L, names);
    }

    @Override
    public void scanEquipmentByUuids(boolean isSingleDevice, UUID... uuids) {
        scanEquipmentByUuids(isSingleDevice, 10000L, uuids);
    }

    @Override
    public boolean isConnected(String mac) {
        return onIsConnected(mac);
    }

    @Override
    public void setNetworkingListener(NetworkingListener networkingListener) {
        // The manager gets this listener now, and a manager created later gets it during the sync
        // after connection.
        this.networkingListener = networkingListener;
        if (protocolManager != null) {
            protocolManager.setNetworkingListener(networkingListener);
        }
    }

    @Override
    public void removeNetworkingListener() {
        networkingListener = null;
        if (protocolManager != null) {
            protocolManager.removeNetworkingListener();
        }
    }

    @Override
    public boolean hasNetworkingService() {
        // Without an active protocol, the device is reported as having no networking service.
        if (protocolManager != null) {
            return protocolManager.hasNetworkingService();
        }
        return false;
    }

    @Override
    public void notifyBattery() {
        if (protocolManager != null) {
            protocolManager.notifyBattery();
        }
    }

    @Override
    public boolean isBluetoothEnable() {
        return onIsBluetoothEnable();
    }

    @Override
    public void enableBluetooth() {
        onEnableBluetooth();
    }

    @Override
    public ProtocolType getCurrentProtocol() {
        // Returns null before any device has matched a protocol.
        return currentProtocol;
    }
}
