/*
 * Drives a Bluetooth LE treadmill through its own hex command set and exposes it through the
 * FTMS-style listener API of the base manager. A connect callback subscribes to notifications, and
 * a successful subscription sends a device-information query. Every notification frame then goes
 * through handleNotifyData, which dispatches on the leading hex bytes to fill the shared DisBean,
 * feature info and sport-data bean and to fan events out to every registered FTMSProtocolListener.
 * Control methods build hex commands and send them with sendDataXor on the same pair of
 * characteristic UUIDs. Several one-shot flags gate reports per session and are re-armed on
 * disconnect or release.
 */
package app.ble.estreadmill;

import android.content.Context;
import android.text.TextUtils;

import com.lanvedor.library_equipment.ble.ByteInteractionListener;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.TargetSettingFeatures;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.ble.ftms.entrance.EFCTreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.NetworkingListener;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_log.Logger;

import app.equipment.ftms.FtmsStatusMapper;
import app.validation.DataValidationHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

/**
 * Most base-class hooks forward to a same-named handler here, so a change to connect, notify or
 * disconnect handling goes in startInit, onNotifySuccess, handleNotifyData or clearState rather
 * than in the onBase callbacks.
 */
public class TreadmillBleManager2 extends EFCTreadmillManager {

    /**
     * 通知特征
     */
    private String defaultUUID = "ffeeddcc-bbaa-9988-7766-554433221102";
    /**
     * 写入特征
     */
    private String defaultWritedUUID = "ffeeddcc-bbaa-9988-7766-554433221101";
    /**
     * 服务
     */
    private String defaultNotifyUUID = "ffeeddcc-bbaa-9988-7766-554433221100";

    /**
     * Set and cleared by the networking listener methods; only writeNetworkingInfo uses it, to say
     * that network setup is not supported.
     */
    private NetworkingListener networkingListener;
    // 默认设备名，scanEquipmentByName() 未传设备名时使用
    private String[] defaultDeviceNames = new String[]{"EQI-Treadmill-V1","Mobvoi TM Pro","GearStoneLinker-V1","CITYSPORTS-V1","GEARSTONE-Linker"};
    // 首次收到速度范围或调用 readSpeedRange() 后才通知 onSpeedRange / onInclinationRange
    private boolean isOutput = true;
    // 首次收到公英制或调用 inquireMetricImperialUnit() 后才通知 onMetricImperialUnit
    private boolean isMetricOutput = false;
    /**
     * Taken from bit 7 of byte 9 in each 1a0109 frame; scaleSpeed, controlChangeSpeed and the
     * distance of 1a020c frames all read it, so it stays at false (metric) until the first such
     * frame arrives.
     */
    private boolean usImperialUnits = false;
    /**
     * Last normalized status code; starts at 0, so a first frame whose status also normalizes to 0
     * produces no onTrainingStatus call.
     */
    private int trainingStatusCode = 0;
    /**
     * Time in milliseconds of the last onTreadmillData publish, used for the 900 ms throttle;
     * resetSessionState does not touch it.
     */
    private long lastDataTime = 0L;
    /**
     * Makes requestControlPermissions run once per session, on the first 1a0109 frame; re-armed by
     * resetSessionState.
     */
    private boolean controlRequested = false;

    /**
     * The sport-data bean is created after the base init() has run, and every handler writes to
     * this one instance; clearState only clears it and never replaces it.
     */
    public TreadmillBleManager2(Context context) {
        super(context);
        init();
        mTreadmillSportDataBean = new TreadmillSportDataBean();
    }
    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
        // The only step on connect is the notification subscription; the device-information query
        // follows from onNotifySuccess once that subscription succeeds.
        startInit(bleDevice);
    }

    @Override
    public void onBaseDisConnected(BleDevice bleDevice) {
        clearState(bleDevice);
    }

    @Override
    public void onBaseReadSuccess(BleDevice bleDevice, String uuid, byte[] bytes) {
        handleReadData(bleDevice,uuid,bytes);
    }

    @Override
    public void onBaseWriteSuccess(BleDevice bleDevice, int current, int total, byte[] bytes) {
        handleWriteResult(bleDevice,current,total,bytes);
    }

    @Override
    public void onBasedNotifySuccess(BleDevice bleDevice, String service) {
        onNotifySuccess(bleDevice,service);
    }

    @Override
    public void onBaseIndicateSuccess() {
    }

    @Override
    public void onBaseMtuChanged(BleDevice bleDevice, int mtu) {
        handleMtu(bleDevice,mtu);

    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice bleDevice, String service, byte[] bytes) {
        // 解析通知数据
       handleNotifyData(bleDevice,service,bytes);

    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice bleDevice, String service, byte[] bytes) {
        handleIndicateData(bleDevice,service,bytes);
    }



    // 按mac地址搜索
    @Override
    public void scanEquipmentByMac(String scanMac) {
        // Each short scan overload fills in the defaults, isPost false and a 10000 ms timeout, and
        // delegates to the four-argument form, so only that form reaches the base scan call.
        scanEquipmentByMac(false,10000,scanMac);
    }

    // 按mac地址搜索
    @Override
    public void scanEquipmentByMac(long overtime, String scanMac) {
        scanEquipmentByMac(false,overtime,scanMac);
    }

    // 按mac地址搜索
    @Override
    public void scanEquipmentByMac(boolean isPost, String scanMac) {
        scanEquipmentByMac(isPost,10000,scanMac);
    }

    @Override
    public void scanEquipmentByMac(boolean isPost, long overtime, String scanMac) {
        scanByMac(isPost,overtime,scanMac);
    }

    // 按设备名搜索
    @Override
    public void scanEquipmentByName(String... scanName) {
        scanEquipmentByName(false,10000,scanName);
    }

    // 按设备名搜索
    @Override
    public void scanEquipmentByName(boolean isPost, String... scanName) {
        scanEquipmentByName(isPost,10000,scanName);
    }

    // 按设备名搜索
    @Override
    public void scanEquipmentByName(long overtime, String... scanName) {
        scanEquipmentByName(false,overtime,scanName);
    }

    // 按设备名搜索，未传设备名时使用默认设备名
    @Override
    public void scanEquipmentByName(boolean isPost, long overtime, String... scanName) {
        // A null or zero-length name list falls back to defaultDeviceNames, so
        // scanEquipmentByName() with no arguments still filters by the built-in device names.
        scanByBleName(isPost,overtime,scanName==null||scanName.length<=0?defaultDeviceNames:scanName);
    }

    // 按uuid搜索
    @Override
    public void scanEquipmentByUuids(UUID... uuids) {
        scanEquipmentByUuids(false,10000,uuids);
    }

    // 按uuid搜索
    @Override
    public void scanEquipmentByUuids(boolean isPost, UUID... uuids) {
        scanEquipmentByUuids(isPost,10000,uuids);
    }

    // 按uuid搜索
    @Override
    public void scanEquipmentByUuids(long overtime, UUID... uuids) {
        scanEquipmentByUuids(false,overtime,uuids);
    }

    // 按uuid搜索
    @Override
    public void scanEquipmentByUuids(boolean isPost, long overtime, UUID... uuids) {
        scanByUuids(isPost,overtime,uuids);
    }

    // 不进行筛选的搜索
    @Override
    public void scanAllEquipment() {
        scanAllEquipment(10000);
    }

    // 不进行筛选的搜索
    @Override
    public void scanAllEquipment(long overtime) {
        scanNoRule(overtime);
    }

    /**
     * notifyEquipment and every sendDataXor call take defaultNotifyUUID in the same position,
     * while defaultUUID is the value onNotifySuccess compares against and defaultWritedUUID is the
     * target of writes.
     */
    @Override
    public void startInit(BleDevice bleDevice) {
        // 订阅通知特征
        notifyEquipment(bleDevice,defaultNotifyUUID,defaultUUID);

    }


    @Override
    public void inquireSportRecordId() {
        // The record-id reply arrives as a 1a0410 notification and is reported through
        // onMotionRecordId from handleNotifyData.
        String command = "a10405"+ HexUtils.intToHexStr(1)+"00000001";
        Logger.t("BaseBle").i(">>>>>>  查询SportId:" + command);
        // 发送指令
        sendDataXor(command, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void requestControlPermissions() {
        // 始终视为已获得控制权限
        for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
            // No command goes to the device; every listener is told at once that the control
            // request succeeded, and handleNotifyData calls this on the first status frame of a
            // session.
            listener.onControlPointResponse(ControlPointRequestCode.Request_Control, ControlPointResultCode.Successful);
        }
    }
    @Override
    public void inquireDeviceInfo() {
        String command = "a10500";
        Logger.t("BaseBle").i(">>>>>>  查询设备信息:" + command);
        // 发送指令
        sendDataXor(command, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void readSpeedRange() {
        // Re-arms the one-shot range report, so the next 1a0109 frame sends onSpeedRange and
        // onInclinationRange again; nothing is sent to the device.
        isOutput = true;
    }

    @Override
    public DisBean getDeviceInfo() {
        // Until the DisBean reports ready, callers get a fresh empty DisBean instead of the partly
        // filled shared one.
        return mDisBean.isReady() ? mDisBean : new DisBean();
    }

    @Override
    public void inquireMetricImperialUnit() {
        // Re-arms the one-shot unit report, so the next 1a0109 frame calls onMetricImperialUnit
        // again; no query is written.
        isMetricOutput = false;
    }

    @Override
    public boolean hasNetworkingService() {
        // Always false, so callers should not expect writeNetworkingInfo to configure anything.
        return false;
    }
    @Override
    public void setNetworkingListener(NetworkingListener networkingServiceListener) {
        networkingListener = networkingServiceListener;
    }

    @Override
    public void removeNetworkingListener() {
        networkingListener = null;
    }

    @Override
    public void writeNetworkingInfo(String id, String pwd, String ssid, String equNo) {
        if (networkingListener != null) {
            networkingListener.onNetworkConfigurationNotSupported();
        }
    }

    @Override
    public void setScanAndConnectListener(ScanAndConnectListener scanAndConnectListener) {
        mScanAndConnectListener = scanAndConnectListener;
    }

    @Override
    public void removeScanAndConnectListener() {
        mScanAndConnectListener = null;
    }

    @Override
    public void setByteInteractionListener(ByteInteractionListener byteInteractionListener) {
        mByteInteractionListener = byteInteractionListener;
    }

    @Override
    public void removeByteInteractionListener() {
        mByteInteractionListener = null;
    }

    @Override
    public void writeMetricImperialUnit(MetricImperialUnit unit) {
    }

    @Override
    public void releaseConnect(Context context) {
        // Only the session flags are reset; unlike clearState, the device info, feature info and
        // sport-data beans keep their values.
        resetSessionState();
    }

    @Override
    public void addFTMSListener(FTMSProtocolListener listener) {
        // Duplicates are rejected with contains, which uses equals, so a listener added twice gets
        // each event only once.
        if (!mFTMSProtocolListeners.contains(listener)) {
            mFTMSProtocolListeners.add(listener);
        }
    }

    @Override
    public void removeFTMSListener(FTMSProtocolListener listener) {
        // Walks backwards so that removing index i does not shift the indices still to be visited;
        // identity comparison removes every entry that is this exact instance.
        for (int i = mFTMSProtocolListeners.size() - 1; i >= 0; i--) {
            if (mFTMSProtocolListeners.get(i) == listener) {
                mFTMSProtocolListeners.remove(i);
            }
        }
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
    public boolean isConnected(String mac) {
        return  onIsConnected(mac);
    }

    @Override
    public void enableBluetooth() {
        onEnableBluetooth();
    }

    @Override
    public void cancelScan() {
        onCancelScan();
    }

    @Override
    public boolean isBluetoothEnable() {
        return onIsBluetoothEnable();
    }

    @Override
    public void controlStartFitnessMachine() {
        String command = "a1030101";
        Logger.t("BaseBle").i(">>>>>>  发送开始跑步机:" + command);
        // 发送指令
        sendDataXor(command, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void controlStopFitnessMachine() {
        String command = "a1030105";
        Logger.t("BaseBle").i(">>>>>>  发送停止跑步机:" + command);
        // 发送指令
        sendDataXor(command, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void controlPauseFitnessMachine() {
        String command = "a1030103";
        Logger.t("BaseBle").i(">>>>>>  发送暂停跑步机:" + command);
        // 发送指令
        sendDataXor(command, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void controlResumeFitnessMachine() {
        // Sends the same command string as controlStartFitnessMachine.
        String command = "a1030101";
        Logger.t("BaseBle").i(">>>>>>  发送恢复跑步机:" + command);
        // 发送指令
        sendDataXor(command, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void controlChangeSpeed(int speed) {
        // 发送速度
        BigDecimal divisor = new BigDecimal("10");
        // Converts the caller's speed to the device unit with HALF_UP rounding at scale 0: metric
        // 125 / 10 = 12.5 gives 13; imperial divides by about 16.09, so 193 gives 12. This is the
        // reverse of scaleSpeed, which maps raw 12 back to 120 metric or 193 imperial.
        String realSpeed = "a1010201"+HexUtils.intToHexStr(BigDecimal.valueOf(speed).divide(usImperialUnits?BigDecimal.valueOf(1.609344f).multiply(BigDecimal.TEN):divisor,RoundingMode.HALF_UP).intValue());
        Logger.t("BaseBle").w(">>>>>>  发送速度:" + speed + "  --> " + BigDecimal.valueOf(speed).divide(usImperialUnits?BigDecimal.valueOf(1.609344f).multiply(BigDecimal.TEN):divisor,RoundingMode.HALF_UP).intValue() + "  "+realSpeed);
        // 发送指令
        sendDataXor(realSpeed, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public void controlChangeIncline(int inline) {
        // 发送坡度
        BigDecimal divisor = new BigDecimal("10");
        // Incline is divided by 10 with HALF_UP rounding, so 45 becomes 5 and 44 becomes 4, the
        // reverse of scaleIncline; unlike speed, no imperial conversion is applied.
        String realIncline = "a1020201"+ HexUtils.intToHexStr(BigDecimal.valueOf(inline).divide(divisor,RoundingMode.HALF_UP).intValue());
        Logger.t("BaseBle").i(">>>>>>  发送坡度:" + inline + "  --> " + BigDecimal.valueOf(inline).divide(divisor,RoundingMode.HALF_UP).intValue()+ "  "+realIncline);
        // 发送指令
        sendDataXor(realIncline, getBleDevice(),defaultNotifyUUID, defaultWritedUUID);
    }

    @Override
    public boolean isTargetSettingFeaturesSupport(TargetSettingFeatures targetSettingFeatures) {
        if(TargetSettingFeatures.Speed_Target_Setting_Supported == targetSettingFeatures){
            // Speed targets count as supported only after a range frame has set the speed range
            // and the scaled maximum is nonzero; a raw max byte of 0 scales to 0 and makes this
            // false.
            return mFitnessMachineFeatureInfo.isGetSpeedRange()&&mFitnessMachineFeatureInfo.getMaxSpeed()!=0;
        }
        else if(TargetSettingFeatures.Inclination_Target_Setting_Supported == targetSettingFeatures){
            // Same rule for incline: a range must have been received and the scaled maximum
            // inclination must be nonzero.
            return mFitnessMachineFeatureInfo.isGetInclinationRange()&&mFitnessMachineFeatureInfo.getMaxInclination()!=0;
        }
        else if(TargetSettingFeatures.Pause_Supported == targetSettingFeatures) {
            // 暂停功能始终视为支持
            return true;
        }
        // Any feature not tested above, including every other TargetSettingFeatures value, reports
        // unsupported.
        return false;
    }

    @Override
    public void onNotifySuccess(BleDevice bleDevice, String service) {
        // Only a subscription reported for defaultUUID triggers the device-information query;
        // success for any other value is ignored.
        if(service.equals(defaultUUID)){
            // 查询设备信息
            String command = "a10500";
            Logger.t("BaseBle").i(">>>>>>  查询设备信息:" + command);
            sendDataXor(command, bleDevice,defaultNotifyUUID, defaultWritedUUID);
        }
    }

    @Override
    public void onIndicateSuccess() {

    }

    /**
     * 解析通知数据
     */
    @Override
    public void handleNotifyData(BleDevice bleDevice, String service, final byte[] data) {
        // Dispatch below goes by the lowercase hex prefix of the frame; which fields are read
        // depends on the first three bytes.
        String dataHex = HexUtils.encodeHexStr(data);
        // 首先判断数据长度是否正常
        if(data.length>20){
           // Frames longer than 20 bytes are logged and dropped before any prefix check.
           Logger.t("BaseBle").e("data.length > 20   return;   【"+dataHex+"】");
           return;
        }
        //查询设备信息返回
        if(dataHex.startsWith("1a050c")){
            // 两个字节
            String manufacturerName = HexUtils.formatHexString(new byte[]{data[3],data[4]});
            // 两个字节
            String modelNumber = HexUtils.formatHexString(new byte[]{data[5],data[6]});
            // 两个字节
            String softwareRevision = HexUtils.formatHexString(new byte[]{data[7],data[8]});
            // System ID  6个字节
            String systemId = HexUtils.interceptionHexStr(data, 9, 6);
            // Device-info reply: bytes 3-4, 5-6 and 7-8 are kept as hex strings and bytes 9-14 as
            // the system id; the model string also fills the serial number, and the third field
            // fills the hardware, firmware and software revisions.
            mDisBean.setManufacturerName(manufacturerName);
            mDisBean.setModelNumber(modelNumber);
            mDisBean.setSerialNumber(modelNumber);
            mDisBean.setHardwareRevision(softwareRevision);
            mDisBean.setFirmwareRevision(softwareRevision);
            mDisBean.setSoftwareRevision(softwareRevision);
            mDisBean.setSystemId(systemId);
            // The shared bean is filled whether or not a scan listener is set; only the callback
            // and its log depend on it.
            if(mScanAndConnectListener != null){
                mScanAndConnectListener.onDeviceInformation(getBleDevice(), mDisBean);
                Logger.t("BaseBle").w("<<<<<< 收到设备信息:   【"+dataHex+"】   byteLength=" + data.length+"  \n"+mDisBean.toString());
            }
            return;
        }
        // 查询公英制、跑步机数据范围
        else if(dataHex.startsWith("1a0109")){
            // 公英制
            int is_de = HexUtils.getBit(data[9],7);
            // The unit bit is read before any range or speed scaling in this frame, so the values
            // below already use the unit reported in this same frame.
            boolean usImperialUnits = is_de==1;
            this.usImperialUnits = usImperialUnits;
            if(!isMetricOutput){
                isMetricOutput = true;
                mFitnessMachineFeatureInfo.setPublicImperialUnit(usImperialUnits ?  MetricImperialUnit.Imperial :  MetricImperialUnit.Metric,false);
                for(FTMSProtocolListener listener : mFTMSProtocolListeners){
                    Logger.t("BaseBle").w("<<<<<< 告知公英制:"+(this.usImperialUnits?"英制":"公制")+"  【"+dataHex+"】   byteLength=" + data.length+"  ");
                    listener.onMetricImperialUnit(false,usImperialUnits? MetricImperialUnit.Imperial :  MetricImperialUnit.Metric);
                }
            }
            // 速度、坡度范围只需要反馈一次即可
            if(isOutput){
                // Cleared before the listeners run, so range callbacks fire once per arming: once
                // per session, or again after readSpeedRange.
                isOutput = false;
                // 速度范围
                int realMaxSpeed = HexUtils.getIntValue(data,3,1);
                int realMinSpeed = HexUtils.getIntValue(data,4,1);
                int realMinSpeedIncrement = 1;
                // Bytes 3 and 4 are raw max and min speed; for example a metric raw max of 16
                // becomes 160, an imperial one becomes (int)257.49 = 257. The increment of raw 1
                // becomes 10 metric or 16 imperial.
                int maxSpeed = scaleSpeed(realMaxSpeed),minSpeed = scaleSpeed(realMinSpeed),minSpeedIncrement = scaleSpeed(realMinSpeedIncrement);
                mFitnessMachineFeatureInfo.setMaxSpeed(maxSpeed);
                mFitnessMachineFeatureInfo.setMinSpeed(minSpeed);
                mFitnessMachineFeatureInfo.setMinSpeedIncrement(minSpeedIncrement);
                // 坡度范围
                int realMaxInclination = HexUtils.getIntValue(data,5,1);
                int realMinInclination = HexUtils.getIntValue(data,6,1);
                int realMinInclinationIncrement = 1;
                int maxInclination = scaleIncline(realMaxInclination),minInclination = scaleIncline(realMinInclination),minInclinationIncrement = scaleIncline(realMinInclinationIncrement);
                mFitnessMachineFeatureInfo.setMaxInclination(maxInclination);
                mFitnessMachineFeatureInfo.setMinInclination(minInclination);
                // The incline increment is stored only when the scaled maximum is positive;
                // otherwise the feature info keeps whatever increment it already had.
                if(mFitnessMachineFeatureInfo.getMaxInclination() > 0){
                    mFitnessMachineFeatureInfo.setMinInclinationIncrement(minInclinationIncrement);
                }
                // 调试打印，真实范围 + 实际回调出去给上层的范围
                Logger.t("BaseBle").w("<<<<<< Real   速度范围: minSpeed="+realMinSpeed+"  maxSpeed="+realMaxSpeed+"  minSpeedIncrement="+1+"  【"+dataHex+"】   byteLength=" + data.length);
                Logger.t("BaseBle").w("<<<<<< Output 速度范围: minSpeed="+minSpeed+"  maxSpeed="+maxSpeed+"  minSpeedIncrement="+minSpeedIncrement+"  【"+dataHex+"】   byteLength=" + data.length);
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onSpeedRange(mFitnessMachineFeatureInfo.getMinSpeed(),mFitnessMachineFeatureInfo.getMaxSpeed(),mFitnessMachineFeatureInfo.getMinSpeedIncrement());
                }
                Logger.t("BaseBle").w("<<<<<< Real   坡度范围: min="+realMinInclination+"  max="+realMaxInclination+"  minIncrement="+1+"  【"+dataHex+"】   byteLength=" + data.length);
                Logger.t("BaseBle").w("<<<<<< Output 坡度范围: min="+minInclination+"  max="+maxInclination+"  minIncrement="+minInclinationIncrement+"  【"+dataHex+"】   byteLength=" + data.length);
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onInclinationRange(mFitnessMachineFeatureInfo.getMinInclination(),mFitnessMachineFeatureInfo.getMaxInclination(),mFitnessMachineFeatureInfo.getMinInclinationIncrement());
                }
            }
            // 获取当前速度
            int realCurrentSpeed = HexUtils.getIntValue(data,7,1);
            // Byte 7 is the raw current speed; onSpeedChanged fires only when the scaled value
            // differs from the one stored in the bean, and the bean is updated after the
            // comparison.
            int currentSpeed = scaleSpeed(realCurrentSpeed);
            if(mTreadmillSportDataBean.getInstantaneousSpeed() != currentSpeed ){
                Logger.t("BaseBle").w("<<<<<< 跑步机速度变化   Real:"+realCurrentSpeed+" Output:"+currentSpeed+"  【"+dataHex+"】   byteLength=" + data.length);
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onSpeedChanged(currentSpeed);
                }
            }
            mTreadmillSportDataBean.setInstantaneousSpeed(currentSpeed);
            // 获取当前坡度
            int realCurrentInclination = HexUtils.getIntValue(data,8,1);
            // Byte 8 is the raw incline, scaled by 10; onInclineChanged follows the same
            // change-only rule as speed.
            int currentInclination = scaleIncline(realCurrentInclination);
            if(mTreadmillSportDataBean.getInclination() != currentInclination){
                Logger.t("BaseBle").d("<<<<<< 跑步机坡度变化: Real:"+realCurrentInclination+" Output:"+currentInclination+"   【"+dataHex+"】   byteLength=" + data.length);
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onInclineChanged(currentInclination);
                }
            }
            mTreadmillSportDataBean.setInclination(currentInclination);
            // 状态
            int pausedDir = HexUtils.getBit(data[9],6);
            // The status comes from the low bits of byte 9 via getBits(data[9],0,5) and
            // FtmsStatusMapper; listeners get onTrainingStatus only when the normalized code
            // changes.
            int realTrainingStatus = FtmsStatusMapper.normalizeStatusCode(HexUtils.getBits(data[9],0,5));
            if(trainingStatusCode != realTrainingStatus){
                trainingStatusCode = realTrainingStatus;
                mTrainingStatus = FtmsStatusMapper.toTrainingStatus(trainingStatusCode);
                Logger.t("BaseBle").w("<<<<<<  onTrainingStatus: ："+mTrainingStatus+"     【"+dataHex+"】   byteLength=" + data.length);
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onTrainingStatus(FtmsStatusMapper.toTrainingStatus(trainingStatusCode));
                }
                // Only codes 1, 4 and 5 also produce onFitnessMachineStatus (STARTED, PAUSED,
                // STOPPED); any other code changes the training status alone.
                switch (trainingStatusCode){
                    // 开始跑步
                    case 1 : {
                        for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                            listener.onFitnessMachineStatus(TreadmillFitnessMachineStates.STARTED);
                            Logger.t("BaseBle").w("<<<<<<  onFitnessMachineStatus: STARTED     【"+dataHex+"】   byteLength=" + data.length);
                        }
                        break;
                    }
                    // 暂停跑步
                    case 4 : {
                        for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                            listener.onFitnessMachineStatus(TreadmillFitnessMachineStates.PAUSED);
                            Logger.t("BaseBle").w("<<<<<<  onFitnessMachineStatus: PAUSED     【"+dataHex+"】   byteLength=" + data.length);
                        }
                        break;
                    }
                    // 停止跑步
                    case 5 : {
                        for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                            listener.onFitnessMachineStatus(TreadmillFitnessMachineStates.STOPPED);
                            Logger.t("BaseBle").w("<<<<<<  onFitnessMachineStatus: STOPPED     【"+dataHex+"】   byteLength=" + data.length);
                        }
                        break;
                    }
                }
            }
            // 错误码
            if(FtmsStatusMapper.filterErrorCode(HexUtils.getBits(data[9],0,5)) != 0){
                // The error check reads the same low bits of byte 9 as the status; unlike status,
                // onErrorCode fires on every frame while filterErrorCode returns nonzero, not only
                // on change.
                int errorCode = HexUtils.getBits(data[9], 0, 5);
                Logger.t("BaseBle").e("<<<<<< errorCode: D:" + errorCode+"    H:" + HexUtils.intToHexStr(errorCode)
                        + "  【"+dataHex+"】   byteLength=" + data.length);
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onErrorCode(HexUtils.intToHexStr(errorCode),FtmsStatusMapper.getErrorMessage(errorCode));
                }
            }
            // 首次收到数据时请求控制权限
            if(!controlRequested) {
                // The flag is set before the call so the immediate success reply cannot trigger a
                // second request.
                controlRequested = true;
                requestControlPermissions();
            }
            return;
        }
        // 广播数据
        else if(!dataHex.startsWith("1a020c")){
            // 运动记录 ID
            if(dataHex.startsWith("1a0410")){
                // Of the fields in a 1a0410 frame, only bytes 9-10 are used, as the record number.
                HexUtils.getIntValue(data,3,2);
                HexUtils.getIntValue(data,5,4);
                int sportRecordId = HexUtils.getIntValue(data,9,2);
                HexUtils.getIntValue(data,11,2);
                HexUtils.getIntValue(data,13,2);
                HexUtils.getIntValue(data,15,2);
                HexUtils.getIntValue(data,17,2);
                // The reported id joins the manufacturer, model, software revision and system id
                // strings from the device-info reply with the record number, so it depends on that
                // reply having been handled first.
                String sportsRecordId = mDisBean.getManufacturerName()+mDisBean.getModelNumber()+mDisBean.getSoftwareRevision()+mDisBean.getSystemId()+sportRecordId;
                for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                    listener.onMotionRecordId(TextUtils.isEmpty(sportsRecordId)? String.valueOf(System.currentTimeMillis()) : sportsRecordId);
                }
                Logger.t("BaseBle").d("<<<<<< 收到 SportId: "+sportRecordId+"  Op_SportId:"+sportsRecordId+"    【"+dataHex+"】   byteLength=" + data.length);
            }
            // 其他指令不做处理
           return;
        }
        // 实时运动数据
        // 时间
        int rxTime = HexUtils.getIntValue(data,3,2);
        // 距离
        int realDistance = HexUtils.getIntValue(data,5,2);
        // Raw distance is bytes 5-6; in imperial mode it is multiplied by 1.609344 and truncated,
        // so 100 becomes 160, and the log below re-reads the raw value for comparison.
        realDistance = (int)(usImperialUnits ?  realDistance*1.609344: realDistance);
        // 热量，单位为百卡
        int realKcal = HexUtils.getIntValue(data,7,2);
        // 步数
        int realStep = HexUtils.getIntValue(data,9,2);
        // 心率
        int hr = HexUtils.getIntValue(data,11,1);
        // 900ms 内只回调一次
        if (System.currentTimeMillis() - lastDataTime > 900L) {
            // Only frames arriving more than 900 ms after the last publish update the bean and
            // reach listeners; frames in between are only logged, so their values are lost rather
            // than merged.
            mTreadmillSportDataBean.setHeartRate(hr);
            mTreadmillSportDataBean.setTotalDistance(realDistance);
            mTreadmillSportDataBean.setSteps(DataValidationHelper.unwrapStepCounter(realStep));
            mTreadmillSportDataBean.setElapsedTime(DataValidationHelper.unwrapTimeCounter(rxTime));
            // Kcal bytes 7-8 are in hundreds of calories, hence the times 100; after
            // correctDistanceCal the result is divided by 1000 and rounded down, so 12345 becomes
            // 12.
            mTreadmillSportDataBean.setTotalEnergy(BigDecimal.valueOf(DataValidationHelper.correctDistanceCal(realDistance, realKcal*100))
                    .divide(new BigDecimal("1000"), RoundingMode.DOWN).intValue());
            // The undivided corrected value is stored alongside, for callers that need more
            // resolution than the rounded-down total energy.
            mTreadmillSportDataBean.setEqiEnergyCal(DataValidationHelper.correctDistanceCal(realDistance, realKcal*100));
            for (FTMSProtocolListener listener : mFTMSProtocolListeners) {
                listener.onTreadmillData(mTreadmillSportDataBean);
            }
            // Stamped after the listener loop, so time spent in the listeners counts toward the
            // 900 ms window.
            lastDataTime = System.currentTimeMillis();
        }
        Logger.t("BaseBle").d("<<<<<< 收到运动数据:Time："+rxTime+"->"+mTreadmillSportDataBean.getElapsedTime()+"    Rx_Distance："+HexUtils.getIntValue(data,5,2)+" Op_Distance："+realDistance+"    Kcal："+realKcal+"百卡    Step："+realStep+"->"+mTreadmillSportDataBean.getSteps()+"    Hr："+hr+"    【"+dataHex+"】   byteLength=" + data.length);
    }
    @Override
    public void handleIndicateData(BleDevice bleDevice, String service, byte[] data) {
    }
    @Override
    public void handleMtu(BleDevice bleDevice, int mtu) {
    }

    @Override
    public void handleReadData(BleDevice bleDevice, String uuid, byte[] bytes) {
    }

    @Override
    public void handleWriteResult(BleDevice bleDevice, int current, int total, byte[] bytes) {
    }

    @Override
    public void clearState(BleDevice bleDevice) {
        // The data beans are cleared and the one-shot reports and control request are re-armed
        // for the next session.
        mDisBean.clear();
        // Clearing the feature info drops the speed and incline ranges, so
        // isTargetSettingFeaturesSupport returns false for them until a new range frame arrives.
        mFitnessMachineFeatureInfo.clear();
        mTreadmillSportDataBean.clear();
        resetSessionState();
    }

    private void resetSessionState() {
        isOutput = true;
        isMetricOutput = false;
        trainingStatusCode = 0;
        controlRequested = false;
    }

    private int scaleSpeed(int realValue) {
        // Raw device speed times 10 for metric, or times 16.09344 for imperial with truncation;
        // raw 5 gives 50 or (int)80.47 = 80.
        return (int) (realValue * (usImperialUnits ? 16.09344 : 10.0));
    }

    private int scaleIncline(int realValue) {
        // Raw incline times 10, with no unit dependence; raw 3 gives 30.
        return realValue * 10;
    }
}
