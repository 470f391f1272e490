package app.ble.estreadmill;

import android.bluetooth.BluetoothGattCharacteristic;

import ble.BleGattProbe;
import app.ble.ftms.codes.FtmsCodes;
import app.validation.DataValidationHelper;

import com.lanvedor.library_equipment.ble.BleControlImpl;
import com.lanvedor.library_equipment.ble.ByteInteractionListener;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.MsgType;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSControlImpl;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.FitnessMachineFeatureInfo;
import com.lanvedor.library_equipment.ble.ftms.bean.IndoorBikeSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.bean.ModeStateSupportBean;
import com.lanvedor.library_equipment.ble.ftms.bean.RowingMachineSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;
import com.lanvedor.library_equipment.ble.ftms.e.TargetSettingFeatures;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_log.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * FTMS——健身机ble基类
 */
public abstract class FtmsBle extends BleGattProbe implements FTMSControlImpl, BleControlImpl {

    //设备支持功能信息(属性、范围、目标控制范围值)
    public FitnessMachineFeatureInfo mFitnessMachineFeatureInfo;
    //训练状态 Notify: ===TRAINING_STATUS:
    public TrainingStatus mTrainingStatus;
    //跑步机运动数据
    public TreadmillSportDataBean mTreadmillSportDataBean;
    //健身单车运动数据
    public IndoorBikeSportDataBean mIndoorBikeSportDataBean;
    //划船器运动数据
    public RowingMachineSportDataBean mRowingMachineSportDataBean;

    private String[] scanBleNameLocal;
    /**
     * FTMS 应用数据回调
     */
    public List<FTMSProtocolListener> mFTMSProtocolListeners = new ArrayList<>();

    /**
     * Runs the base disconnect first, then clears each cached bean and resets the training status
     * to UNKNOWN_STATES. The beans are cleared rather than replaced, so references already given
     * to listeners still point at the same objects. Null beans are skipped because a subclass may
     * hold only the bean for its own machine type.
     */
    @Override
    public void releaseConnect() {
        super.releaseConnect();
        if (mFitnessMachineFeatureInfo != null) mFitnessMachineFeatureInfo.clear();
        if (mTreadmillSportDataBean != null) mTreadmillSportDataBean.clear();
        if (mRowingMachineSportDataBean != null) mRowingMachineSportDataBean.clear();
        if (mIndoorBikeSportDataBean != null) mIndoorBikeSportDataBean.clear();
        mTrainingStatus = TrainingStatus.UNKNOWN_STATES;
    }

    /**
     * Clears the data beans and training status as releaseConnect does, without disconnecting.
     */
    public void clearBaseState() {
        if (mFitnessMachineFeatureInfo != null) mFitnessMachineFeatureInfo.clear();
        if (mTreadmillSportDataBean != null) mTreadmillSportDataBean.clear();
        if (mRowingMachineSportDataBean != null) mRowingMachineSportDataBean.clear();
        if (mIndoorBikeSportDataBean != null) mIndoorBikeSportDataBean.clear();
        mTrainingStatus = TrainingStatus.UNKNOWN_STATES;
    }

    /**
     * 读取设备 ftms 支持的功能(前四个字节)及控制点支持的目标设置功能(后四个字节)
     */
    public void readFitnessMachineFeature(BleDevice device) {
        // The result arrives in the 2acc case of onAnalyzeReadData, which stores both bit sets and
        // then decides whether to read the speed and inclination ranges.
        readEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002acc-0000-1000-8000-00805f9b34fb");
    }

    public void readPublicImperialUnit(){
        // Uses the current device from getBleDevice instead of taking one as a parameter; the
        // value comes back in the a580d216 case of onAnalyzeReadData and is reported through
        // onMetricImperialUnit.
        readEquipment(getBleDevice(),"00001826-0000-1000-8000-00805f9b34fb","a580d216-7087-5e6c-36b3-77c02f551c85");
    }
    /**
     * 读取设备 ftms 控制的值的范围
     */
    private void readSupportedSpeedRange(BleDevice device) {
        // Called from the feature read handler only when speed target setting is supported, and
        // from readSpeedRange; the reply is parsed in the 2ad4 case.
        readEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad4-0000-1000-8000-00805f9b34fb");
    }

    private void readSupportedInclinationRange(BleDevice device) {
        // Called only from the feature read handler, 150 ms after the speed range read, and only
        // when inclination target setting is supported; the reply is parsed in the 2ad5 case.
        readEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad5-0000-1000-8000-00805f9b34fb");
    }

    public void readDis(BleDevice device) {
        // Starts the device information chain at the manufacturer name. Each successful read in
        // onAnalyzeReadData then requests the next characteristic until SYSTEM_ID completes the
        // chain.
        readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a29-0000-1000-8000-00805f9b34fb");
    }

    private void writePublicImperialUnit(MetricImperialUnit metricImperialUnit){
        // Writes a single byte: "01" for Imperial and "00" for anything else, null included. The
        // write is not checked against isWritePublicImperialUnitSupport here, so a device without
        // the write property still receives it.
        Logger.t("BaseBle").i("写公英制: "+(metricImperialUnit == MetricImperialUnit.Imperial?"01":"00"));
        sendData((metricImperialUnit == MetricImperialUnit.Imperial?"01":"00"),getBleDevice(),"00001826-0000-1000-8000-00805f9b34fb","a580d216-7087-5e6c-36b3-77c02f551c85");
    }

    private void readModeState(){
        // The reply is handled by the a75b1f95 case of onAnalyzeReadData, which accepts only a
        // four-byte payload.
        readEquipment(getBleDevice(),"00001826-0000-1000-8000-00805f9b34fb","a75b1f95-a4a1-75a4-2871-6daedc8e5ca0");
    }

    private void notifyModeState(BleDevice device){
        // Notifications from this characteristic go to the a75b1f95 case of onAnalyzeNotifyData,
        // which also requires exactly four bytes.
        notifyEquipment(device,"00001826-0000-1000-8000-00805f9b34fb","a75b1f95-a4a1-75a4-2871-6daedc8e5ca0");
    }

    public void writeModeState(SportModeState sportModeState,int intValue){
        Logger.t("BaseBle").i("写模式状态: "+(int) sportModeState.getSportModeStatus()+"目标："+intValue);
        // Payload is "00", then the mode status as hex from intToHexStr, then intValue encoded
        // into two bytes by integerToHexStringLowLittleEndian. The log casts the status to int so
        // it prints a number.
        sendData("00"+HexUtils.intToHexStr(sportModeState.getSportModeStatus())+
                HexUtils.integerToHexStringLowLittleEndian(intValue,2),
                getBleDevice(),
                "00001826-0000-1000-8000-00805f9b34fb",
                "a75b1f95-a4a1-75a4-2871-6daedc8e5ca0");
    }


    public void notifyFitnessMachineStatus(BleDevice device) {
        // Status notifications are decoded in the 2ada case of onAnalyzeNotifyData, where the
        // first byte selects the event.
        notifyEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ada-0000-1000-8000-00805f9b34fb");
    }

    public void notifyErrorCode(BleDevice device) {
        // Subscribes to the characteristic whose existence also decides, in status case 0x03,
        // whether the safety-key stop is reported as error code 7.
        notifyEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "c4208999-8d92-bee1-4456-2068528eccf6");
    }

    /**
     * 读取训练状态
     */
    public void readTrainingStatus(BleDevice device) {
        // Read replies update mTrainingStatus and notify listeners but, unlike the notify path, do
        // not request the sport record ID.
        readEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad3-0000-1000-8000-00805f9b34fb");
    }

    public void notifyTrainingStatus(BleDevice device) {
        // Notifications set mTrainingStatus and, when the status is RUNNING, also read the sport
        // record ID.
        notifyEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad3-0000-1000-8000-00805f9b34fb");
    }

    public void notifyTreadmillData(BleDevice device) {
        // Each notification is parsed by parseTreadmillData into mTreadmillSportDataBean, which a
        // subclass must have assigned.
        notifyEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002acd-0000-1000-8000-00805f9b34fb");
    }

    public void notifyIndoorBikeData(BleDevice device) {
        // Parsed by parseIBData into mIndoorBikeSportDataBean, which must already be assigned.
        notifyEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad2-0000-1000-8000-00805f9b34fb");
    }

    public void notifyRowingMachineData(BleDevice device) {
        // Parsed by parseRMData into mRowingMachineSportDataBean, which must already be assigned.
        notifyEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad1-0000-1000-8000-00805f9b34fb");
    }


    /**
     * 特性值:0x2AD9, Fitness Machine control Point，打开指示
     */
    private void indicateFitnessMachineControlPoint(BleDevice device) {
        // Only invoked 150 ms after the SYSTEM_ID read finishes the device information chain, so
        // control point indications are switched on after all device information has been
        // collected.
        indicateEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public void controlStartFitnessMachine() {
        // Sends op code 07 through the control point; no control request is sent first, so callers
        // use requestControlPermissions beforehand when the machine requires it.
        ctrlStartFitnessMachine();
    }


    @Override
    public void controlChangeSpeed(int speedValue) {
        ctrlChangeSpeed(speedValue);
    }

    @Override
    public void controlChangeIncline(int inclineValue) {
        ctrlChangeIncline(inclineValue);
    }

    @Override
    public void controlStopFitnessMachine() {
        ctrlStopFitnessMachine();
    }

    @Override
    public void controlPauseFitnessMachine() {
        ctrlPauseFitnessMachine();
    }

    /**
     * Resume sends the same 07 start command as controlStartFitnessMachine; the protocol offers no
     * separate resume op code here.
     */
    @Override
    public void controlResumeFitnessMachine() {
        ctrlStartFitnessMachine();
    }


    /**
     * Op code 00 asks the machine for control of the control point; under FTMS, the other control
     * commands are expected only after this request has been granted.
     */
    private void ctrlRequest() {
        Logger.t("BaseBle").i("请求控制:00");
        sendData("00", getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    private void ctrlStartFitnessMachine() {
        Logger.t("BaseBle").i("开始健身机: 07");
        sendData("07", getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Op code 08 with parameter 01 stops the machine; the same op code with 02 pauses it.
     */
    private void ctrlStopFitnessMachine() {
        Logger.t("BaseBle").i("停止健身机: 0801");
        sendData("0801", getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    private void ctrlPauseFitnessMachine() {
        Logger.t("BaseBle").i("暂停健身机: 0802");
        sendData("0802", getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    /**
     * 控制改变速度
     */
    private void ctrlChangeSpeed(int speedValue) {
        // Sends op code 02 followed by speedValue in two bytes. The value is not checked against
        // the range stored from the 2ad4 read, so callers keep it within the minimum, maximum and
        // increment reported by onSpeedRange.
        Logger.t("BaseBle").i("写速度:" + speedValue + "  02" + HexUtils.integerToHexStringLowLittleEndian(speedValue, 2));
        sendData("02" + HexUtils.integerToHexStringLowLittleEndian(speedValue, 2), getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    private void ctrlChangeIncline(int inclineValue) {
        // Op code 03 followed by inclineValue in two bytes; as with speed, no range check is made
        // against the stored inclination range.
        Logger.t("BaseBle").i("写坡度:" + inclineValue + "   03" + HexUtils.integerToHexStringLowLittleEndian(inclineValue, 2));
        sendData("03" + HexUtils.integerToHexStringLowLittleEndian(inclineValue, 2), getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "00002ad9-0000-1000-8000-00805f9b34fb");
    }

    // 解析DIS特征值，并按顺序读取下一项
    private void checkDISInformation(BleDevice device, String uuid, byte[] data) {
        // Follows the same characteristic order and the same final step as the device information
        // cases of onAnalyzeReadData: each case stores its string in mDisBean and requests the
        // next one.
        switch (uuid) {
            case "00002a28-0000-1000-8000-00805f9b34fb":
                mDisBean.setSoftwareRevision(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 软件版本号 SOFTWARE_REVISION " + " --key:{2a28}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a23-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a29-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: 厂家名字符串" + "  MANUFACTURER_NAME " + " --key:{2a29}--   【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                mDisBean.setManufacturerName(new String(data));
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a24-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a23-0000-1000-8000-00805f9b34fb":
                // SYSTEM_ID is decoded as text and its colon-separated parts are put in reverse
                // order before storing, the same transform as in onAnalyzeReadData.
                String disMac = new String(data);
                List<String> arr = Arrays.asList(disMac.split(":"));
                Collections.reverse(arr);
                String realMac = String.join(":", arr);
                Logger.t("BaseBle").i("onReadSuccess: 系统ID " + " SYSTEM_ID" + "  --key:{2a23}--    【" + HexUtils.encodeHexStr(data) + "】   " + disMac + "  realMac: " + realMac + "   byteLength=" + data.length);
                mDisBean.setSystemId(realMac);
                if (mScanAndConnectListener != null) mScanAndConnectListener.onDeviceInformation(getBleDevice(), mDisBean);
                postDelayed(() -> indicateFitnessMachineControlPoint(device), 150L);
                break;
            case "00002a24-0000-1000-8000-00805f9b34fb":
                mDisBean.setModelNumber(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 型号字符串" + " MODEL_NUMBER " + " --key:{2a24}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a25-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a25-0000-1000-8000-00805f9b34fb":
                mDisBean.setSerialNumber(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 序列号字符串" + " SERIAL_NUMBER " + " --key:{2a25}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a27-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a26-0000-1000-8000-00805f9b34fb":
                mDisBean.setFirmwareRevision(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 固件版本号" + " FIRMWARE_REVISION " + " --key:{2a26}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a28-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a27-0000-1000-8000-00805f9b34fb":
                mDisBean.setHardwareRevision(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 硬件版本号" + " HARDWARE_REVISION " + " --key:{2a27}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb");
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the UUID string with a case-sensitive switch, so only the lowercase 128-bit
     * spelling used in the cases matches; any other UUID or spelling falls to default and the
     * payload is ignored.
     */
    public void onAnalyzeNotifyData(BleDevice device, String uuid, byte[] data) {
        switch (uuid) {
            case "00002acd-0000-1000-8000-00805f9b34fb":
                parseTreadmillData(data);
                break;
            case "00002ad2-0000-1000-8000-00805f9b34fb":
                parseIBData(data);
                break;
            case "00002ad1-0000-1000-8000-00805f9b34fb":
                parseRMData(data);
                break;
            case "00002ada-0000-1000-8000-00805f9b34fb":
                String status = "Notify:  ===FITNESS_MACHINE_STATUS:";
                // The first byte is the status op code, so an empty payload throws here before any
                // case runs; op codes above 0x07 are ignored.
                switch (data[0]) {
                    case 0x00:
                        status += "RFU";
                        Logger.t("BaseBle").i(status + "   --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                            ftmsProtocolListener.onFitnessMachineStatus(TreadmillFitnessMachineStates.RFU);
                        }
                        break;
                    case 0x01:
                        status += "Reset";
                        Logger.t("BaseBle").i(status + "   --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                            ftmsProtocolListener.onFitnessMachineStatus(TreadmillFitnessMachineStates.RESET);
                        }
                        break;
                    case (byte) 0x02:
                        // Only the stop/pause event reads a parameter byte, so only this case
                        // checks the length and drops a one-byte payload after logging it.
                        if (data.length < 2) {
                            Logger.t("BaseBle").e("  --key:{2ada}--   【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                            return;
                        }
                        // The parameter decides the state: 02 01 gives STOPPED, while 02 02 and
                        // any other second byte, such as 02 05, give PAUSED.
                        status += "健身机被" + (data[1] == 0x01 ? "停止   " : "暂停   ");
                        Logger.t("BaseBle").i(status + "  --key:{2ada}--   【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length + "   0x01:stop   0x02:pause");
                        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                            ftmsProtocolListener.onFitnessMachineStatus(data[1] == 0x01 ? TreadmillFitnessMachineStates.STOPPED : TreadmillFitnessMachineStates.PAUSED);
                        }
                        break;
                    case (byte) 0x03:
                        // Checks whether the device exposes the ERROR_CODE characteristic; devices
                        // with it report errors through the c4208999 case below, so this event
                        // does not also raise error 7 for them.
                        boolean isHasErrorCode = characteristicExist(getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "c4208999-8d92-bee1-4456-2068528eccf6") != null;
                        Logger.t("BaseBle").i(status + "健身机按安全键停止    --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length + "   isHasErrorCode:" + isHasErrorCode);
                        //检查存在ERROR_CODE特征
                        if (isHasErrorCode) {
                            Logger.t("BaseBle").e(status + "健身机按安全键停止   检查存在自定义ERROR_CODE特征，不对外回调");
                        } else {
                            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                                // Without that characteristic, the safety-key stop is turned into
                                // error code "7", with the message looked up through FtmsCodes.
                                ftmsProtocolListener.onErrorCode("7", FtmsCodes.getErrorMessage(7));
                            }
                        }
                        break;
                    case (byte) 0x04:
                        status += "健身机已由用户启动或恢复";
                        Logger.t("BaseBle").i(status + "    --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                            ftmsProtocolListener.onFitnessMachineStatus(TreadmillFitnessMachineStates.STARTED);
                        }
                        break;
                    case (byte) 0x05:
                        //0x05表示速度改变
                        Logger.t("BaseBle").i(status + "目标速度变化:" + HexUtils.getIntValueLittleEndian(data, 2, 2) + "   --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                            // The new target speed is read with getIntValueLittleEndian(data, 2,
                            // 2) and passed on without any scaling.
                            ftmsProtocolListener.onSpeedChanged(HexUtils.getIntValueLittleEndian(data, 2, 2));
                        }
                        break;
                    case (byte) 0x06:
                        //0x06表示坡度改变
                        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                            // The cast to short makes large values negative: if the helper returns
                            // 65526, listeners receive -10, so a downward incline keeps its sign.
                            ftmsProtocolListener.onInclineChanged((short) HexUtils.getIntValueLittleEndian(data, 2, 2));
                        }
                        Logger.t("BaseBle").i(status + "目标坡度变化:" + HexUtils.getIntValueLittleEndian(data, 2, 2) + "   --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                        break;
                    case (byte) 0x07:
                        //0x07表示阻力水平改变
                        Logger.t("BaseBle").i(status + "目标阻力水平改变:" + HexUtils.getIntValueLittleEndian(data, 2, 1) + "   --key:{2ada}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                        break;
                    default:
                        break;
                }
                break;
            case "00002a19-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: 电量" + "  BATTERY:" + HexUtils.getIntValue(data, 0, 1) + "  --{" + uuid + "}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    // The first byte is the battery level; the Notify message type lets listeners
                    // tell this apart from the Read result delivered by the read handler.
                    ftmsProtocolListener.onBattery(MsgType.Notify, HexUtils.getIntValue(data, 0, 1));
                }
                break;
            case "00002ad3-0000-1000-8000-00805f9b34fb":
                // The status sits in the second byte, so the payload needs at least two bytes. The
                // field is updated before listeners run, so getTrainingStatus already returns the
                // new value inside onTrainingStatus.
                mTrainingStatus = FtmsCodes.parseTrainingStatus(data[1]);
                Logger.t("BaseBle").i("Notify:  ===TRAINING_STATUS:" + FtmsCodes.trainingStatusName(data[1]) + "   --key:{2ad3}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                // Entering RUNNING triggers a read of the sport record ID, which comes back
                // through onMotionRecordId in the read handler.
                if (mTrainingStatus == TrainingStatus.RUNNING) readSportHistoryRecordId(device);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onTrainingStatus(FtmsCodes.parseTrainingStatus(data[1]));
                }
                break;
            case "c4208999-8d92-bee1-4456-2068528eccf6":
                // The whole payload is converted to one integer by byteArrayToInt, and that number
                // is used both as the code string and for the message lookup.
                Logger.t("BaseBle").e("Notify:  ===ERROR_CODE: " + (HexUtils.byteArrayToInt(data)) + "  " + FtmsCodes.getErrorMessage(HexUtils.byteArrayToInt(data)) + "   --key:{c4208999}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onErrorCode(String.valueOf(HexUtils.byteArrayToInt(data)), FtmsCodes.getErrorMessage(HexUtils.byteArrayToInt(data)));
                }
                break;
            case "a75b1f95-a4a1-75a4-2871-6daedc8e5ca0":
                // Only an exact four-byte payload is decoded: byte 0 becomes the
                // ModeStateSupportBean, byte 1 the sport mode, and the target value comes from
                // getIntValueLittleEndian(data, 3, 2); any other length is only logged.
                if (data.length == 4) {
                    Logger.t("BaseBle").i("onReadSuccess: 模式状态" + "  MODE_STATE:" + FtmsCodes.sportModeName(data[1]) + "" + "  目标值：" + HexUtils.getIntValueLittleEndian(data, 3, 2) + "   " + HexUtils.interceptionHexStr(data, 0, 1) + "  --{" + uuid + "}--    【" + HexUtils.encodeHexStr(data) + "】" + "  byteLength=" + data.length);
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onModeState(MsgType.Notify, new ModeStateSupportBean(data[0]), FtmsCodes.parseSportMode(data[1]), HexUtils.getIntValueLittleEndian(data, 3, 2));
                    }
                } else {
                    Logger.t("BaseBle").w("通知模式状态长度异常");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the results of readEquipment calls with the same case-sensitive UUID dispatch as the
     * notify handler. Several cases start the next read, so the order of requests depends on which
     * replies arrive.
     */
    public void onAnalyzeReadData(BleDevice device, String uuid, byte[] data) {
        switch (uuid) {
            // Device information chain order: manufacturer name, model, serial number, hardware
            // revision, firmware revision, software revision, then SYSTEM_ID. Each string is built
            // with new String(data), which uses the platform default charset.
            case "00002a28-0000-1000-8000-00805f9b34fb":
                mDisBean.setSoftwareRevision(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 软件版本号 SOFTWARE_REVISION " + " --key:{2a28}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a23-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a23-0000-1000-8000-00805f9b34fb":
                // The SYSTEM_ID text is split on colons and the parts are reversed, so
                // "11:22:33:44" is stored as "44:33:22:11"; text with no colon is stored
                // unchanged.
                String disMac = new String(data);
                List<String> arr = Arrays.asList(disMac.split(":"));
                Collections.reverse(arr);
                String realMac = String.join(":", arr);
                Logger.t("BaseBle").i("onReadSuccess: 系统ID " + " SYSTEM_ID" + "  --key:{2a23}--    【" + HexUtils.encodeHexStr(data) + "】   " + disMac + "  realMac: " + realMac + "   byteLength=" + data.length);
                mDisBean.setSystemId(realMac);
                // mDisBean is delivered at this point because SYSTEM_ID is the last link in the
                // chain; a null connect listener just skips the callback.
                if (mScanAndConnectListener != null) mScanAndConnectListener.onDeviceInformation(getBleDevice(), mDisBean);
                // The 150 ms delay puts some time between this completed read and the indication
                // setup that follows.
                postDelayed(() -> indicateFitnessMachineControlPoint(device),150L);
                break;
            case "00002a29-0000-1000-8000-00805f9b34fb":
                String deviceName = new String(data);
                Logger.t("BaseBle").i("onReadSuccess: 厂家名字符串" +"  MANUFACTURER_NAME " + " --key:{2a29}--   【" + HexUtils.encodeHexStr(data) + "】   " + deviceName + "   byteLength=" + data.length);
                mDisBean.setManufacturerName(deviceName);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a24-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a24-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: 型号字符串" + " MODEL_NUMBER " + " --key:{2a24}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                mDisBean.setModelNumber(new String(data));
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a25-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a25-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: 序列号字符串" + " SERIAL_NUMBER " + " --key:{2a25}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                mDisBean.setSerialNumber(new String(data));
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a27-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a27-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: 硬件版本号" + " HARDWARE_REVISION " + " --key:{2a27}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                mDisBean.setHardwareRevision(new String(data));
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a26-0000-1000-8000-00805f9b34fb":
                mDisBean.setFirmwareRevision(new String(data));
                Logger.t("BaseBle").i("onReadSuccess: 固件版本号" + " FIRMWARE_REVISION " + " --key:{2a26}--    【" + HexUtils.encodeHexStr(data) + "】   " + new String(data) + "   byteLength=" + data.length);
                readEquipment(device, "0000180a-0000-1000-8000-00805f9b34fb", "00002a28-0000-1000-8000-00805f9b34fb");
                break;
            case "00002acc-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: FITNESS_MACHINE_FEATURE  【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                Logger.t("BaseBle").i("onReadSuccess: FITNESS_MACHINE_FEATURE  功能支持 " + HexUtils.interceptionHexStr(data, 0, 4) + "    " + HexUtils.byteToBitLittleEndian(HexUtils.interceptionHex(data, 0, 4)));
                Logger.t("BaseBle").i("onReadSuccess: FITNESS_MACHINE_FEATURE  控制支持 " + HexUtils.interceptionHexStr(data, 4, 4) + "    " + HexUtils.byteToBitLittleEndian(HexUtils.interceptionHex(data, 4, 4)));

                // The first four bytes become the machine feature bit string and the next four the
                // target-setting bit string. mFitnessMachineFeatureInfo must exist, set by init or
                // getFitnessMachineFeatureInfo, or this line throws.
                mFitnessMachineFeatureInfo.setFitnessMachineFeaturesHex(HexUtils.byteToBitLittleEndian(HexUtils.interceptionHex(data, 0, 4)));
                mFitnessMachineFeatureInfo.setTargetSettingFeaturesHex(HexUtils.byteToBitLittleEndian(HexUtils.interceptionHex(data, 4, 4)));

                // Speed support only decides whether the speed range is read; when it is
                // unsupported, no range callback is sent, unlike the inclination branch.
                if (mFitnessMachineFeatureInfo.isTargetSettingFeaturesSupport(TargetSettingFeatures.Speed_Target_Setting_Supported)) {
                    readSupportedSpeedRange(device);
                } else {
                    Logger.t("BaseBle").w("不支持速度控制 ");
                }
                if (mFitnessMachineFeatureInfo.isTargetSettingFeaturesSupport(TargetSettingFeatures.Inclination_Target_Setting_Supported)) {
                    //读取支持的坡度范围
                    postDelayed(() -> readSupportedInclinationRange(device),150L);
                } else {
                    Logger.t("BaseBle").w("不支持坡度控制 ");
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        // Listeners receive a 0, 0, 0 range, which tells them there is no
                        // inclination control rather than leaving them waiting for a range.
                        ftmsProtocolListener.onInclinationRange(0, 0, 0);
                    }
                }
                break;
            case "00002ad4-0000-1000-8000-00805f9b34fb":
                // Minimum, maximum and minimum increment are read as three two-byte values from
                // offsets 1, 3 and 5, stored in the feature info and then passed to onSpeedRange
                // in the same order.
                int minSpeed = HexUtils.getIntValueLittleEndian(data, 1, 2);
                int maxSpeed = HexUtils.getIntValueLittleEndian(data, 3, 2);
                int minSpeedIncrement = HexUtils.getIntValueLittleEndian(data, 5, 2);
                Logger.t("BaseBle").i("onReadSuccess:速度范围  【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length + "  minSpeed=" + minSpeed + "  maxSpeed=" + maxSpeed + "  minSpeedIncrement=" + minSpeedIncrement);
                mFitnessMachineFeatureInfo.setMinSpeed(minSpeed);
                mFitnessMachineFeatureInfo.setMaxSpeed(maxSpeed);
                mFitnessMachineFeatureInfo.setMinSpeedIncrement(minSpeedIncrement);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onSpeedRange(minSpeed, maxSpeed, minSpeedIncrement);
                }
                break;
            case "a580d216-7087-5e6c-36b3-77c02f551c85":
                // A first byte of 0 means metric and any other value means imperial, so 0x02 is
                // also treated as imperial.
                Logger.t("BaseBle").i("onReadSuccess: 公英制" + "  PUBLIC_IMPERIAL_UNIT" + "  " + "--{" + uuid + "}--    【" + HexUtils.encodeHexStr(data) + "】  " +  (HexUtils.getIntValue(data,0,1) == 0?"公制":"英制"));
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    // Listeners are called before the feature info is updated on the next line, so
                    // inside onMetricImperialUnit the stored unit may still be the old one. The
                    // write-support flag comes from the characteristic's properties, not from the
                    // payload.
                    ftmsProtocolListener.onMetricImperialUnit(isWritePublicImperialUnitSupport(),HexUtils.getIntValue(data,0,1) == 0?MetricImperialUnit.Metric: MetricImperialUnit.Imperial);
                }
                mFitnessMachineFeatureInfo.setPublicImperialUnit(HexUtils.getIntValue(data,0,1) == 0?MetricImperialUnit.Metric:MetricImperialUnit.Imperial,isWritePublicImperialUnitSupport());
                break;
            case "00002ad5-0000-1000-8000-00805f9b34fb":
                // Same layout as the speed range, offsets 1, 3 and 5, reported through
                // onInclinationRange; this read is made only when inclination target setting is
                // supported.
                int minInclination = HexUtils.getIntValueLittleEndian(data, 1, 2);
                int maxInclination = HexUtils.getIntValueLittleEndian(data, 3, 2);
                int minInclinationIncrement = HexUtils.getIntValueLittleEndian(data, 5, 2);
                Logger.t("BaseBle").i("onReadSuccess:坡度范围  【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length + "  minInclination=" + minInclination + "  maxInclination=" + maxInclination + "  minInclinationIncrement=" + minInclinationIncrement);
                mFitnessMachineFeatureInfo.setMinInclination(minInclination);
                mFitnessMachineFeatureInfo.setMaxInclination(maxInclination);
                mFitnessMachineFeatureInfo.setMinInclinationIncrement(minInclinationIncrement);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onInclinationRange(minInclination, maxInclination, minInclinationIncrement);
                }
                break;
            case "00002a19-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess: 电量" + "  BATTERY:" + HexUtils.getIntValue(data, 0, 1) + "  --{" + uuid + "}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    // Same first-byte level as the notify path, tagged as MsgType.Read.
                    ftmsProtocolListener.onBattery(MsgType.Read, HexUtils.getIntValue(data, 0, 1));
                }
                break;
            case "00002ad3-0000-1000-8000-00805f9b34fb":
                Logger.t("BaseBle").i("onReadSuccess:  ===TRAINING_STATUS:" + FtmsCodes.trainingStatusName(data[1]) + "   --key:{2ad3}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                // Unlike the notify case, reaching RUNNING here does not start the sport record ID
                // read.
                mTrainingStatus = FtmsCodes.parseTrainingStatus(data[1]);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onTrainingStatus(FtmsCodes.parseTrainingStatus(data[1]));
                }
                break;
            case "62b817cb-47db-c59e-b675-1a66e37a5196":
                Logger.t("BaseBle").i("onReadSuccess: 运动记录ID " + " SPORT_ID" + "  --{" + uuid + "}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    // The record ID is passed on as the hex text of the raw bytes, without any
                    // further decoding.
                    ftmsProtocolListener.onMotionRecordId(HexUtils.encodeHexStr(data));
                }
                break;
            case "a75b1f95-a4a1-75a4-2871-6daedc8e5ca0":
                if (data.length == 4) {
                    Logger.t("BaseBle").i("onReadSuccess: 模式状态" + "  MODE_STATE:" + FtmsCodes.sportModeName(data[1]) + "" + "  目标值：" + HexUtils.getIntValueLittleEndian(data, 3, 2) + "   " + HexUtils.interceptionHexStr(data, 0, 1) + "  --{" + uuid + "}--    【" + HexUtils.encodeHexStr(data) + "】" + "  byteLength=" + data.length);
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onModeState(MsgType.Read, new ModeStateSupportBean(data[0]), FtmsCodes.parseSportMode(data[1]), HexUtils.getIntValueLittleEndian(data, 3, 2));
                    }
                } else {
                    Logger.t("BaseBle").w("读取模式状态长度异常" + "  【" + HexUtils.encodeHexStr(data) + "】" + "  byteLength=" + data.length);
                    // Only the read path reports a bad mode-state length to the byte interaction
                    // listener; the notify path just logs it.
                    if(mByteInteractionListener!=null)mByteInteractionListener.otherMsg("读取模式状态长度异常");
                }
                break;
            default:
                break;
        }
    }

    // 解析单车数据并校正运动时间与能量
    private void parseIBData(byte[] data) {
        // The bean must have been assigned by a subclass, since refreshData is called on it
        // without a null check. The log line shows the values before the time and energy
        // corrections below.
        mIndoorBikeSportDataBean.refreshData(data);
        Logger.t("BaseBle").d("Notify: INDOOR_BIKE_DATA" + "  inst power:" + mIndoorBikeSportDataBean.getInstantaneousPower() + "  inst speed:" + mIndoorBikeSportDataBean.getInstantaneousSpeed() + "  elapsedTime:" + mIndoorBikeSportDataBean.getElapsedTime() + "  totalDistance:" + mIndoorBikeSportDataBean.getTotalDistance() + "  totalEnergy:" + mIndoorBikeSportDataBean.getTotalEnergy() + "  resistanceLevel:" + mIndoorBikeSportDataBean.getResistanceLevel() + "  heartRate:" + mIndoorBikeSportDataBean.getHeartRate() + "  RPM:" + mIndoorBikeSportDataBean.getInstantaneousCadence() + "   --key:{2acd}--  【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
        mIndoorBikeSportDataBean.setElapsedTime(DataValidationHelper.unwrapTimeCounter(mIndoorBikeSportDataBean.getElapsedTime()));
        // Energy is multiplied by 1000, corrected against total distance by correctDistanceCal,
        // then divided by 1000 with RoundingMode.DOWN, so 47999 becomes 47. Unlike the treadmill
        // path, there is no check for -1 here.
        mIndoorBikeSportDataBean.setTotalEnergy(BigDecimal.valueOf(DataValidationHelper.correctDistanceCal(mIndoorBikeSportDataBean.getTotalDistance(), mIndoorBikeSportDataBean.getTotalEnergy() * 1000)).divide(new BigDecimal("1000"), RoundingMode.DOWN).intValue());
        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
            // Listeners receive the shared bean object itself, which the next notification
            // overwrites.
            ftmsProtocolListener.onIndoorBikeSportData(mIndoorBikeSportDataBean);
        }
    }

    // 解析划船器数据并校正运动时间与能量
    private void parseRMData(byte[] data) {
        // The same flow as the bike parser: refresh, log the raw values, correct elapsed time and
        // energy, then pass the shared bean to listeners.
        mRowingMachineSportDataBean.refreshData(data);
        Logger.t("BaseBle").d("Notify: RM_DATA" + "  strokeRate:" + mRowingMachineSportDataBean.getStrokeRate() + "  strokeCount:" + mRowingMachineSportDataBean.getStrokeCount() + "  averageStrokeCount:" + mRowingMachineSportDataBean.getAverageStrokeRate() + "  elapsedTime:" + mRowingMachineSportDataBean.getElapsedTime() + "  totalDistance:" + mRowingMachineSportDataBean.getTotalDistance() + "  instantaneousPace:" + mRowingMachineSportDataBean.getInstantaneousPace() + "  totalEnergy:" + mRowingMachineSportDataBean.getTotalEnergy() +
                "  resistanceLevel:" + mRowingMachineSportDataBean.getResistanceLevel() + "  InstantaneousPower:" + mRowingMachineSportDataBean.getInstantaneousPower() + "  totalEnergy:" + mRowingMachineSportDataBean.getTotalEnergy() + "  heartRate:" + mRowingMachineSportDataBean.getHeartRate() + "   --key:{2acd}--  【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
        mRowingMachineSportDataBean.setElapsedTime(DataValidationHelper.unwrapTimeCounter(mRowingMachineSportDataBean.getElapsedTime()));
        // Same scale, correct and truncate steps as for the bike, applied without the -1 check.
        mRowingMachineSportDataBean.setTotalEnergy(BigDecimal.valueOf(DataValidationHelper.correctDistanceCal(mRowingMachineSportDataBean.getTotalDistance(), mRowingMachineSportDataBean.getTotalEnergy() * 1000)).divide(new BigDecimal("1000"), RoundingMode.DOWN).intValue());
        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
            ftmsProtocolListener.onRowingMachineSportData(mRowingMachineSportDataBean);
        }
    }

    // 解析跑步机数据并校正步数、运动时间与能量
    private void parseTreadmillData(final byte[] data) {
        // The log prints steps and elapsed time both raw and after the helper correction, because
        // the setters below replace the raw values.
        mTreadmillSportDataBean.refreshData(data);
        Logger.t("BaseBle").d("Notify: TREADMILL_DATA" + "  speed:" + mTreadmillSportDataBean.getInstantaneousSpeed() + "  inclination:" + mTreadmillSportDataBean.getInclination() + "  elapsedTime:" + mTreadmillSportDataBean.getElapsedTime() + "->" + DataValidationHelper.unwrapTimeCounter(mTreadmillSportDataBean.getElapsedTime()) + "  totalDistance:" + mTreadmillSportDataBean.getTotalDistance() + "  totalEnergy:" + mTreadmillSportDataBean.getTotalEnergy() + "  heartRate:" + mTreadmillSportDataBean.getHeartRate() + "  steps:" + mTreadmillSportDataBean.getSteps() + "->" + DataValidationHelper.unwrapStepCounter(mTreadmillSportDataBean.getSteps()) + "   --key:{2acd}--  【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
        mTreadmillSportDataBean.setSteps(DataValidationHelper.unwrapStepCounter(mTreadmillSportDataBean.getSteps()));
        mTreadmillSportDataBean.setElapsedTime(DataValidationHelper.unwrapTimeCounter(mTreadmillSportDataBean.getElapsedTime()));
        // Energy is scaled by 1000 for correctDistanceCal, and the result is divided back with
        // RoundingMode.DOWN, which truncates. A result of 152789 becomes 152, not 153. Energy that
        // the treadmill marks as not available (-1) is left as it is.
        if (mTreadmillSportDataBean.getTotalEnergy() != -1) {
            mTreadmillSportDataBean.setTotalEnergy(BigDecimal.valueOf(DataValidationHelper.correctDistanceCal(mTreadmillSportDataBean.getTotalDistance(), mTreadmillSportDataBean.getTotalEnergy() * 1000)).divide(new BigDecimal("1000"), RoundingMode.DOWN).intValue());
            // Runs after the previous line has already stored the truncated energy, so
            // correctDistanceCal is given that truncated value times 1000: a stored 152 becomes an
            // input of 152000.
            mTreadmillSportDataBean.setEqiEnergyCal(DataValidationHelper.correctDistanceCal(mTreadmillSportDataBean.getTotalDistance(), mTreadmillSportDataBean.getTotalEnergy() * 1000));
        }
        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
            // Every listener gets the same mutable bean, which is refreshed in place when the next
            // notification arrives.
            ftmsProtocolListener.onTreadmillData(mTreadmillSportDataBean);
        }
    }

    private void notifyBattery(BleDevice device) {
        // Battery notifications are reported with MsgType.Notify in onAnalyzeNotifyData.
        notifyEquipment(device, "0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb");
    }

    private void readBattery() {
        // The level comes back in the battery case of onAnalyzeReadData, tagged MsgType.Read.
        readEquipment(getBleDevice(), "0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb");
    }

    private void readSportHistoryRecordId(BleDevice device) {
        // Reached from inquireSportRecordId and automatically when a training status notification
        // reports RUNNING.
        readEquipment(device, "00001826-0000-1000-8000-00805f9b34fb", "62b817cb-47db-c59e-b675-1a66e37a5196");
    }

    @Override
    public FitnessMachineFeatureInfo getFitnessMachineFeatureInfo() {
        // Creates the feature info on first access, so callers always get an object; before the
        // feature read completes it holds no feature bits.
        if (mFitnessMachineFeatureInfo == null) {
            mFitnessMachineFeatureInfo = new FitnessMachineFeatureInfo();
        }
        return mFitnessMachineFeatureInfo;
    }

    private boolean isWritePublicImperialUnitSupport(){
        BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristicExist(getBleDevice(), "00001826-0000-1000-8000-00805f9b34fb", "a580d216-7087-5e6c-36b3-77c02f551c85");
        boolean result = false;
        // Support requires both that the characteristic exists and that its properties include
        // PROPERTY_WRITE; a missing characteristic or a read-only one gives false and logs an
        // error.
        if(bluetoothGattCharacteristic!=null)result = (bluetoothGattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
        if(!result)Logger.t("BaseBle").e("isWritePublicImperialUnitSupport "+"特征属性不存在  "+"不支持写公英制");
        return result;
    }

    @Override
    public DisBean getDeviceInfo() {
        // Returns the shared bean only once isReady reports it complete. Otherwise each call
        // returns a new empty DisBean, so changes to that object never reach mDisBean.
        if (mDisBean.isReady()) return mDisBean;
        return new DisBean();
    }

    @Override
    public TrainingStatus getTrainingStatus() {
        // A status that has never been set reads as UNKNOWN_STATES, the same value that
        // releaseConnect and clearBaseState set.
        if (mTrainingStatus == null) mTrainingStatus = TrainingStatus.UNKNOWN_STATES;
        return mTrainingStatus;
    }

    @Override
    public boolean isTargetSettingFeaturesSupport(TargetSettingFeatures targetSettingFeatures) {
        // Returns false when the feature info does not exist yet; when it exists, the answer
        // depends on the bits stored from the 2acc read.
        if (mFitnessMachineFeatureInfo != null) {
            return mFitnessMachineFeatureInfo.isTargetSettingFeaturesSupport(targetSettingFeatures);
        }
        return false;
    }

    /**
     * Must run before read results arrive: the device information and feature handlers use
     * mDisBean and mFitnessMachineFeatureInfo without null checks. Calling it again replaces both
     * objects with empty ones.
     */
    public void init() {
        mDisBean = new DisBean();
        mFitnessMachineFeatureInfo = new FitnessMachineFeatureInfo();
    }

    @Override
    public void addFTMSListener(FTMSProtocolListener ftmsProtocolListener) {
        // Duplicates are rejected using equals through contains, so one listener registered twice
        // is still called only once per event.
        if (!mFTMSProtocolListeners.contains(ftmsProtocolListener)) mFTMSProtocolListeners.add(ftmsProtocolListener);
    }

    @Override
    public void removeFTMSListener(FTMSProtocolListener ftmsProtocolListener) {
        // Removal compares by identity and walks backwards, so remove(i) does not shift a
        // not-yet-checked element past the loop index.
        for (int i = mFTMSProtocolListeners.size() - 1; i >= 0; i--) {
            if (mFTMSProtocolListeners.get(i) == ftmsProtocolListener) mFTMSProtocolListeners.remove(i);
        }
    }

    @Override
    public void setByteInteractionListener(ByteInteractionListener byteInteractionListener) {
        // The listener set here receives otherMsg, for example when a mode-state read has the
        // wrong length; null is allowed, and removeByteInteractionListener clears it.
        mByteInteractionListener = byteInteractionListener;
    }

    @Override
    public void removeByteInteractionListener() {
        mByteInteractionListener = null;
    }

    @Override
    public void setScanAndConnectListener(ScanAndConnectListener scanAndConnectListener) {
        // The listener stored here is the one that receives onDeviceInformation at the end of the
        // device information chain.
        mScanAndConnectListener = scanAndConnectListener;
    }

    @Override
    public void removeScanAndConnectListener() {
        mScanAndConnectListener = null;
    }

    @Override
    public void cancelScan() {
        onCancelScan();
    }

    public void setScanBleNameLocal(String[] scanBleNameLocal) {
        this.scanBleNameLocal = scanBleNameLocal;
    }

    @Override
    public void enableBluetooth() {
        onEnableBluetooth();
    }

    @Override
    public boolean isBluetoothEnable() {
        return onIsBluetoothEnable();
    }

    @Override
    public void scanEquipmentByUuids(UUID... serviceUuids) {
        // The shorter overloads fill in autoConnect false and a timeout of 10000, and all of them
        // end in the four-argument form below.
        scanEquipmentByUuids(false, 10000, serviceUuids);
    }

    @Override
    public void scanEquipmentByUuids(boolean autoConnect, UUID... serviceUuids) {
        scanEquipmentByUuids(autoConnect, 10000, serviceUuids);
    }

    @Override
    public void scanEquipmentByUuids(long timeOut, UUID... serviceUuids) {
        scanEquipmentByUuids(false, timeOut, serviceUuids);
    }

    @Override
    public void scanEquipmentByUuids(boolean autoConnect, long timeOut, UUID... serviceUuids) {
        // Scanning itself is done by BleGattProbe.scanByUuids; this class adds only the default
        // values.
        scanByUuids(autoConnect, timeOut, serviceUuids);
    }

    @Override
    public void scanEquipmentByName(String... deviceName) {
        scanEquipmentByName(false, 10000, deviceName);
    }

    @Override
    public void scanEquipmentByName(boolean autoConnect, String... deviceName) {
        scanEquipmentByName(autoConnect, 10000, deviceName);
    }

    @Override
    public void scanEquipmentByName(long timeOut, String... deviceName) {
        scanEquipmentByName(false, timeOut, deviceName);
    }

    @Override
    public void scanEquipmentByName(boolean autoConnect, long timeOut, String... deviceName) {
        // Every name-based overload ends here with the filled-in defaults, which are passed on to
        // scanByBleName.
        scanByBleName(autoConnect, timeOut, deviceName);
    }

    @Override
    public void scanAllEquipment(long timeOut) {
        scanNoRule(timeOut);
    }

    @Override
    public void scanAllEquipment() {
        // Uses the same 10000 default timeout as the other scan overloads.
        scanAllEquipment(10000);
    }

    @Override
    public void scanEquipmentByMac(long timeOut, String mac) {
        scanEquipmentByMac(false, timeOut, mac);
    }

    @Override
    public void scanEquipmentByMac(String mac) {
        scanEquipmentByMac(false, 10000, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean autoConnect, String mac) {
        scanEquipmentByMac(autoConnect, 10000, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean autoConnect, long timeOut, String mac) {
        // Every MAC-based overload funnels here, with autoConnect defaulting to false and the
        // timeout to 10000.
        scanByMac(autoConnect, timeOut, mac);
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
    public boolean isConnected(String macAddress) {
        return onIsConnected(macAddress);
    }

    @Override
    public void requestControlPermissions() {
        // Sends the 00 control request to the control point; the result is not tracked by this
        // class.
        ctrlRequest();
    }

    @Override
    public void writeMetricImperialUnit(MetricImperialUnit MetricImperialUnit) {
        // Forwards to the private one-byte writer, which sends "01" for Imperial and "00" for any
        // other value.
        writePublicImperialUnit(MetricImperialUnit);
    }

    @Override
    public void inquireBattery() {
        readBattery();
    }

    @Override
    public void notifyBattery() {
        notifyBattery(getBleDevice());
    }

    @Override
    public void inquireDeviceInfo() {
        readDis(getBleDevice());
    }

    @Override
    public void inquireSportRecordId() {
        readSportHistoryRecordId(getBleDevice());
    }

    @Override
    public void inquireModeState() {
        readModeState();
    }

    @Override
    public void notifyModeState() {
        notifyModeState(getBleDevice());
    }

    @Override
    public void readSpeedRange() {
        // The only inquiry method that checks for a connected device first; with no device,
        // nothing is sent and no range callback follows.
        if (getBleDevice() != null) readSupportedSpeedRange(getBleDevice());
    }

    @Override
    public void inquireMetricImperialUnit() {
        // The reply reports both the unit and whether it can be written, through
        // onMetricImperialUnit.
        readPublicImperialUnit();
    }
}
