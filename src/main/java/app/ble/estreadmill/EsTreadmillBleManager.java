/*
 * Drives a treadmill over a byte protocol carried on one BLE service and turns it into the
 * FTMS-style listener callbacks and feature info that the base manager exposes. On connect,
 * startInit resets the session flags and subscribes to the notify characteristic. onNotifySuccess
 * then asks for units and starts a handshake that repeats every three seconds until a pairing
 * frame arrives. handleNotifyData takes every incoming frame: it answers pairing, turns per-second
 * heartbeats into sport data, and records units, ranges, pause support, device info and record
 * IDs. Speeds are converted both ways using the unit flag the device reports.
 */
package app.ble.estreadmill;

import android.content.Context;
import android.text.TextUtils;

import app.validation.DataValidationHelper;
import app.equipment.ble.codec.BleCommands;
import app.equipment.ble.codec.FrameCodec;
import app.equipment.ble.codec.ProtocolUtils;

import com.lanvedor.library_equipment.ble.ByteInteractionListener;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.TargetSettingFeatures;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.ble.ftms.entrance.ESTreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.NetworkingListener;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_log.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class EsTreadmillBleManager extends ESTreadmillManager {

    /**
     * Only ever receives "not supported" replies, from writeNetworkingInfo.
     */
    private NetworkingListener networkingListener;
    /**
     * Default advertised names that scanEquipmentByName uses when the caller passes no names.
     */
    private String[] allowName = new String[]{
            "ESLinker",
            "ESBRLinker",
            "ESLinkerHR",
            "ESangLinker",
            "EsangLinker",
            "Superfit Linker",
            "SuperfitLinker",
            "GearStoneLinker",
            "CITYSPORTS",
            "N3601-A_GEARSTONE",
            "CITYSPORTS-Linker",
    };

    /**
     * Hex strings of pairing frames already answered. handleNotifyData drops any later frame
     * identical to one stored here, and resetState empties the list.
     */
    private List<String> filterList = new ArrayList<>();
    /**
     * Counts heartbeat frames that passed the XOR and unit checks, so the first of them can be
     * discarded.
     */
    private int notifyCount = 0;
    /**
     * Guard around the handshake reply. It is false only while sendHandshakeRequest runs from the
     * handshake branch and is true again afterwards.
     */
    private boolean isWriteTime = true;
    /**
     * Guard of the same kind around the pairing reply in the pairing branch.
     */
    private boolean isWritePair = true;
    /**
     * Stays true until the first accepted heartbeat starts the once-per-second status loop, so
     * only one loop runs per session.
     */
    private boolean isWriteSpeed = true;
    /**
     * Set by parseDeviceInfo from the device info bytes. It decides whether inquireSportRecordId
     * queries the device or makes a timestamp ID.
     */
    private boolean isWriteSportId = false;
    /**
     * Last status byte from the status frame, echoed back in every periodic status packet.
     */
    private int treadmillTrainingStatus = 0;
    /**
     * True when the unit reply says imperial. It switches the speed factor between 10 and 16.09344
     * in both directions.
     */
    private boolean isRealUnitsOfMeasurement = false;
    /**
     * Heartbeat gate. At 0 the next valid heartbeat only triggers a unit query, and the unit reply
     * sets it to 100.
     */
    private int mInitCount = 0;
    //100 表示尚未获知是否支持暂停
    private int pauseState = 100;
    /**
     * Set on the first answered pairing frame, so requestControlPermissions runs once per session
     * until resetState clears it.
     */
    private boolean isControl = false;

    /**
     * init runs before the sport data bean is created, so init must not depend on
     * mTreadmillSportDataBean.
     */
    public EsTreadmillBleManager(Context context) {
        super(context);
        init();
        mTreadmillSportDataBean = new TreadmillSportDataBean();
    }

    @Override
    public void inquireDeviceInfo() {
        Logger.t("BaseBle").i(">>>>>>  查询设备信息:" + BleCommands.COMMAND_32);
        // Every command in this class is written through sendDataXor to the fff2 characteristic of
        // the fff0 service. Any reply comes back as a notification handled in handleNotifyData.
        sendDataXor(BleCommands.COMMAND_32, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public void inquireMetricImperialUnit() {
        Logger.t("BaseBle").i(">>>>>>  查询公英制:" + BleCommands.COMMAND_27);
        sendDataXor(BleCommands.COMMAND_27, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public void inquireSportRecordId() {
        // Devices that parseDeviceInfo marks get a query whose answer arrives as a COMMAND_36 or
        // COMMAND_37 frame. Other devices get the current time in milliseconds, as a decimal
        // string, at once.
        if (isWriteSportId) {
            Logger.t("BaseBle").i(">>>>>>  查询SportId:" + BleCommands.COMMAND_35);
            sendDataXor(BleCommands.COMMAND_35, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        } else {
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onMotionRecordId("" + System.currentTimeMillis());
            }
        }
    }

    @Override
    public void writeMetricImperialUnit(MetricImperialUnit metricImperialUnit) {

    }

    @Override
    public void controlStartFitnessMachine() {
        Logger.t("BaseBle").i(">>>>>>  发送开始跑步机:" + BleCommands.COMMAND_04);
        sendDataXor(BleCommands.COMMAND_04, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public void controlStopFitnessMachine() {
        Logger.t("BaseBle").i(">>>>>>  发送停止跑步机:" + BleCommands.COMMAND_06);
        sendDataXor(BleCommands.COMMAND_06, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public void controlPauseFitnessMachine() {
        // With pauseState at 0 or at the unknown value 100, no pause command is sent.
        if (pauseState == 1) {
            Logger.t("BaseBle").i(">>>>>>  发送暂停跑步机:" + BleCommands.COMMAND_08);
            sendDataXor(BleCommands.COMMAND_08, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        }
    }

    @Override
    public void controlResumeFitnessMachine() {
        // Same gate as pausing: resume is only sent once the device has reported pause support as
        // 1.
        if (pauseState == 1) {
            Logger.t("BaseBle").i(">>>>>>  发送恢复跑步机:" + BleCommands.COMMAND_10);
            sendDataXor(BleCommands.COMMAND_10, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        }
    }

    @Override
    public void controlChangeSpeed(int speed) {
        // Converts a listener speed to the device's raw unit by dividing by 10, or by about
        // 16.09344 in imperial mode, rounding half up at scale 0. Example: metric 65 becomes 6.5
        // and then 7; imperial 100 becomes 6.21 and then 6. The result is appended to COMMAND_12
        // as hex.
        int rawSpeed = BigDecimal.valueOf(speed)
                .divide(isRealUnitsOfMeasurement ? BigDecimal.valueOf(1.609344f).multiply(BigDecimal.TEN) : BigDecimal.TEN,
                        RoundingMode.HALF_UP)
                .intValue();
        String command = BleCommands.COMMAND_12 + HexUtils.intToHexStr(rawSpeed);
        Logger.t("BaseBle").w(">>>>>>  发送速度:" + speed + "  --> " + rawSpeed + "  " + command);
        sendDataXor(command, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public void controlChangeIncline(int incline) {
        // Incline is divided by 10 with half-up rounding, so 25 becomes 3. The device's incline
        // frames are multiplied back by 10 on arrival.
        String command = BleCommands.COMMAND_11 + HexUtils.intToHexStr(BigDecimal.valueOf(incline).divide(BigDecimal.TEN, RoundingMode.HALF_UP).intValue());
        Logger.t("BaseBle").i(">>>>>>  发送坡度:" + incline + "  --> " + BigDecimal.valueOf(incline).divide(BigDecimal.TEN, RoundingMode.HALF_UP).intValue() + "   " + command);
        sendDataXor(command, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public boolean isTargetSettingFeaturesSupport(TargetSettingFeatures targetSettingFeatures) {
        // Speed and incline support both need the COMMAND_21 range reply to have arrived with a
        // nonzero maximum.
        if (TargetSettingFeatures.Speed_Target_Setting_Supported == targetSettingFeatures) {
            return mFitnessMachineFeatureInfo.isGetSpeedRange()
                    && mFitnessMachineFeatureInfo.getMaxSpeed() != 0;
        } else if (TargetSettingFeatures.Inclination_Target_Setting_Supported == targetSettingFeatures) {
            return mFitnessMachineFeatureInfo.isGetInclinationRange()
                    && mFitnessMachineFeatureInfo.getMaxInclination() != 0;
        } else if (TargetSettingFeatures.Pause_Supported == targetSettingFeatures) {
            // While support is unknown, this call sends COMMAND_13 and returns false. The answer
            // arrives as a COMMAND_18 frame that sets pauseState, so a later call returns the real
            // result.
            if (pauseState != 100) {
                return pauseState == 1;
            } else {
                Logger.t("BaseBle").i(">>>>>>  查询暂停支持:" + BleCommands.COMMAND_13);
                sendDataXor(BleCommands.COMMAND_13, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
            }
        }
        return false;
    }

    @Override
    public void readSpeedRange() {
        if (getBleDevice() != null) {
            // The query carries one random byte from 0 to 254 as hex. The reply is the COMMAND_21
            // range frame.
            String index = HexUtils.intToHexStr(new Random().nextInt(255));
            String command = BleCommands.COMMAND_22 + index;
            sendDataXor(command, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        }
    }

    @Override
    public void releaseConnect(Context context) {
        // Only the session flags are reset here. The data beans are cleared by clearState when the
        // base reports the disconnect.
        super.releaseConnect();
        resetState();
    }

    /**
     * Handshake retry task. For a device whose name equals the one checked here, it sends the
     * challenge frame, which posts no further retry. Otherwise sendHandshakeRequest posts this
     * task again, giving a retry every three seconds until a pairing frame cancels it.
     */
    private final Runnable mHandleTask = () -> {
        if (getBleDevice() != null && !TextUtils.isEmpty(getBleDevice().getName()) && "ESLinkerHR".equals(getBleDevice().getName())) {
            sendChallengeHandshake();
        } else {
            sendHandshakeRequest();
        }
    };

    /**
     * Every second sends a status packet holding the training status and the current speed in raw
     * units, using the same division as controlChangeSpeed. Example: metric speed 60 with status 1
     * gives "a9a0030", then "1", then the hex of 6, then "00". It then reschedules itself.
     */
    private void startDelayedSpeedMessage(BleDevice bleDevice) {
        postDelayed(() -> {
            String commandData = "a9a0030"
                    + treadmillTrainingStatus
                    + HexUtils.intToHexStr(
                    BigDecimal.valueOf(mTreadmillSportDataBean.getInstantaneousSpeed())
                            .divide((isRealUnitsOfMeasurement ? BigDecimal.valueOf(1.609344f).multiply(
                                    BigDecimal.TEN) : BigDecimal.TEN
                            ), RoundingMode.HALF_UP)
                            .intValue())
                    + "00";
            sendDataXor(commandData, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
            // The loop stops only when the device is no longer connected. isWriteSpeed therefore
            // keeps a second loop from being started while one runs.
            if (onIsConnected(bleDevice.getMac())) {
                //每秒回发给质控模块一包数据
                startDelayedSpeedMessage(bleDevice);
            }
        }, 1000);
    }

    /**
     * Puts every session flag back to its starting value. It runs on startInit and releaseConnect
     * and leaves the data beans untouched.
     */
    private void resetState() {
        filterList.clear();
        notifyCount = 0;
        treadmillTrainingStatus = 0;
        pauseState = 100;
        isWriteSportId = false;
        isWriteTime = true;
        isWritePair = true;
        isWriteSpeed = true;
        isRealUnitsOfMeasurement = false;
        mInitCount = 0;
        isControl = false;
    }

    @Override
    public void clearState(BleDevice bleDevice) {
        // Clears device info, feature ranges and sport data, but not the session flags, which
        // resetState handles.
        clearBaseState();
        mDisBean.clear();
        mFitnessMachineFeatureInfo.clear();
        mTreadmillSportDataBean.clear();
    }

    @Override
    public void handleWriteResult(BleDevice bleDevice, int current, int total, byte[] bytes) {
        // Each completed write is seen here. For a speed command, byte 3 holds the raw speed, so
        // listeners and the bean get the new speed as soon as the write finishes.
        String encode = HexUtils.encodeHexStr(bytes);
        if (encode.startsWith(BleCommands.COMMAND_12)) {
            int rawSpeed = bytes[3] & 0xff;
            int speed = convertSpeed(rawSpeed);
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onSpeedChanged(speed);
            }
            mTreadmillSportDataBean.setInstantaneousSpeed(speed);
        }
    }

    @Override
    public void handleNotifyData(BleDevice bleDevice, String serviceUuid, byte[] bytes) {
        String encode = HexUtils.encodeHexStr(bytes);

        // Frames over 18 bytes are dropped before any parsing. The longest frame handled below is
        // the 18-byte heartbeat.
        if (bytes.length > 18) {
            Logger.t("BaseBle").e("data.length > 18   return;   【" + encode + "】");
            return;
        }

        // Only pairing frames are added to filterList, so this drops repeats of an already
        // answered pairing frame and lets all other frames through.
        if (filterList.contains(encode)) {
            Logger.t("BaseBle").e("filterList.contains(bleString)  【" + encode + "】");
            return;
        }

        // Branches test hex prefixes with startsWith and the first match wins. Most of them also
        // check a minimum length before reading fixed byte positions.
        if (encode.startsWith(BleCommands.COMMAND_02)) {
            //收到握手后取消定时重发的握手任务
            removeCallbacks(mHandleTask);
            Logger.t("BaseBle").d("<<<<<< 收到握手：" + encode);
            // The reply goes through sendHandshakeRequest, which posts mHandleTask again. The
            // retry timer therefore stays armed after a handshake and is only left cancelled by a
            // pairing frame.
            if (isWriteTime) {
                isWriteTime = false;
                sendHandshakeRequest();
                isWriteTime = true;
            }
        } else if (encode.startsWith(BleCommands.COMMAND_14)) {
            //收到对码，程序回发对码
            Logger.t("BaseBle").d("<<<<<< 收到对码：" + encode);
            // Storing the frame before replying means a duplicate that arrives later is dropped by
            // the filter above.
            filterList.add(encode);
            removeCallbacks(mHandleTask);
            if (isWritePair) {
                isWritePair = false;
                // The reply is built from the second-to-last byte of the received frame.
                sendPairingCode(bytes);
                isWritePair = true;

                if (!isControl) {//进入控制流程
                    isControl = true;
                    // requestControlPermissions only tells listeners that control succeeded;
                    // nothing is sent to the device.
                    requestControlPermissions();
                }
            }
        } else if ((encode.startsWith(BleCommands.COMMAND_16) && bytes.length == 17 || encode.startsWith(BleCommands.COMMAND_17) && bytes.length == 18)) {
            // Frames that fail the XOR check are dropped before any counter changes.
            if (!HexUtils.checkDataXor(bytes)) {
                Logger.t("BaseBle").e("异或校验不通过！！！！  【" + encode + "】");
                return;
            }

            // The first valid heartbeat after connect only repeats the unit query and is not
            // parsed. Once mInitCount is 1 or more, including the 100 set by the unit reply, this
            // step is skipped.
            if (mInitCount < 1) {
                mInitCount += 1;
                sendDataXor(BleCommands.COMMAND_27, bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
                return;
            }

            // Device info is requested on every heartbeat until mDisBean reports ready.
            if (!mDisBean.isReady()) {
                Logger.t("BaseBle").i(">>>>>>  查询设备信息:" + BleCommands.COMMAND_32);
                sendDataXor(BleCommands.COMMAND_32, bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
            }

            // Starts the per-second status loop on the first heartbeat that gets past the unit
            // gate.
            if (isWriteSpeed) {
                isWriteSpeed = false;
                //每秒给质控模块回一包数据
                startDelayedSpeedMessage(bleDevice);
            }

            // Likewise, the speed range is requested on every heartbeat until the range reply has
            // arrived.
            if (!mFitnessMachineFeatureInfo.isGetSpeedRange()) {
                Logger.t("BaseBle").i(">>>>>>  查询速度范围:" + BleCommands.COMMAND_22 + HexUtils.intToHexStr(new Random().nextInt(255)));
                sendDataXor(BleCommands.COMMAND_22 + HexUtils.intToHexStr(new Random().nextInt(255)), bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
            }

            //收到每秒的反馈数据
            notifyCount++;
            // notifyCount reaches 1 on the first heartbeat past the unit gate, and that frame is
            // discarded. Example: after connect, heartbeat A only triggers the unit query, B is
            // counted and dropped, and C is the first one parsed.
            if (notifyCount < 2) {
                //丢弃第一条
                return;
            }
            //Kcal：
            int eqiEnergyCal = ProtocolUtils.bytesToInt(new byte[]{bytes[4], bytes[5], bytes[6]});
            //Distance：
            int eqiDistance = ProtocolUtils.bytesToInt(new byte[]{bytes[7], bytes[8]});
            //步数：
            int eqiSteps = ProtocolUtils.bytesToInt(new byte[]{bytes[9], bytes[10], bytes[11]});
            //Time：
            int eqiElapsedTime = ProtocolUtils.bytesToInt(new byte[]{bytes[12], bytes[13]});

            // Energy comes from bytes 4–6, distance from 7–8, steps from 9–11 and time from 12–13.
            // Steps and time pass through the unwrap helpers before storage, while distance is
            // stored as received.
            mTreadmillSportDataBean.setTotalDistance(eqiDistance);
            mTreadmillSportDataBean.setSteps(DataValidationHelper.unwrapStepCounter(eqiSteps));
            mTreadmillSportDataBean.setElapsedTime(DataValidationHelper.unwrapTimeCounter(eqiElapsedTime));
            // Raw energy is multiplied by 10, corrected against distance, and divided by 1000
            // rounding down. Example: raw 125 becomes 1250; if the helper returns 1250, total
            // energy becomes 1 and eqiEnergyCal holds 1250.
            mTreadmillSportDataBean.setTotalEnergy(BigDecimal.valueOf(DataValidationHelper.correctDistanceCal(eqiDistance, eqiEnergyCal * 10))
                    .divide(new BigDecimal("1000"), RoundingMode.DOWN).intValue());
            mTreadmillSportDataBean.setEqiEnergyCal(DataValidationHelper.correctDistanceCal(eqiDistance, eqiEnergyCal * 10));

            // Every listener receives the same bean instance, which is changed in place on each
            // heartbeat.
            for (FTMSProtocolListener iftmsProtocolListener : mFTMSProtocolListeners) {
                iftmsProtocolListener.onTreadmillData(mTreadmillSportDataBean);
            }

            Logger.t("BaseBle").d("<<<<<< 收到心跳:  Kcal：" + eqiEnergyCal + "十卡   "
                    + "Time：" + eqiElapsedTime + "->" + mTreadmillSportDataBean.getElapsedTime() + "  "
                    + "Distance：" + eqiDistance + "  "
                    + "Step：" + eqiSteps + "->" + mTreadmillSportDataBean.getSteps() + "     "
                    + "【" + encode + "】" + "   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_19) && bytes.length >= 4) {
            //当前跑步机的运动状态
            treadmillTrainingStatus = bytes[3] & 0xff;
            // Byte 3 is the status. Listeners first get the mapped TrainingStatus; for 1, 4 and 6
            // they then get STARTED, PAUSED or STOPPED. Any other value yields only the training
            // status.
            mTrainingStatus = ProtocolUtils.trainingStatusOf(treadmillTrainingStatus);
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onTrainingStatus(mTrainingStatus);
                Logger.t("BaseBle").w("<<<<<<  onTrainingStatus: ：" + mTrainingStatus
                        + "     【" + encode + "】   " + "byteLength=" + bytes.length);
            }
            switch (treadmillTrainingStatus) {
                case 1:
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onFitnessMachineStatus(TreadmillFitnessMachineStates.STARTED);
                        Logger.t("BaseBle").w("<<<<<<  onFitnessMachineStatus: STARTED"
                                + "     【" + encode + "】   " + "byteLength=" + bytes.length);
                    }
                    break;
                case 4:
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onFitnessMachineStatus(TreadmillFitnessMachineStates.PAUSED);
                        Logger.t("BaseBle").w("<<<<<<  onFitnessMachineStatus: PAUSED"
                                + "     【" + encode + "】   " + "byteLength=" + bytes.length);
                    }
                    break;
                case 6:
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onFitnessMachineStatus(TreadmillFitnessMachineStates.STOPPED);
                        Logger.t("BaseBle").w("<<<<<<  onFitnessMachineStatus: STOPPED"
                                + "     【" + encode + "】   " + "byteLength=" + bytes.length);
                    }
                    break;
            }
        } else if (encode.startsWith(BleCommands.COMMAND_26) && bytes.length >= 4) {
            //车响应当前速度
            int speed = convertSpeed(bytes[3] & 0xff);
            // For this speed reply, listeners are told only when the speed differs from the stored
            // one. The stored value is updated either way.
            if (mTreadmillSportDataBean.getInstantaneousSpeed() != speed) {
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onSpeedChanged(speed);
                }
            }
            mTreadmillSportDataBean.setInstantaneousSpeed(speed);
            Logger.t("BaseBle").d("<<<<<< 响应当前速度: Real:" + (bytes[3] & 0xff) + " Output:" + speed + "   【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_315) && bytes.length >= 4) {
            // The incline byte is scaled by 10, so 3 becomes 30. This mirrors the division in
            // controlChangeIncline.
            int incline = (bytes[3] & 0xff) * 10;
            mTreadmillSportDataBean.setInclination(incline);
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onInclineChanged(incline);
            }
            Logger.t("BaseBle").d("<<<<<< 跑步机坡度变化: Real:" + (bytes[3] & 0xff) + " Output:" + incline + "   【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_20) && bytes.length >= 4) {
            //机器速度变化
            int speed = convertSpeed(bytes[3] & 0xff);
            // Unlike the speed reply above, a speed-change frame is reported to listeners even
            // when the speed has not changed.
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onSpeedChanged(speed);
            }
            mTreadmillSportDataBean.setInstantaneousSpeed(speed);
            Logger.t("BaseBle").w("<<<<<< 跑步机速度变化   Real:" + (bytes[3] & 0xff) + " Output:" + speed + "  【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_21) && bytes.length >= 5) {
            //min最小速度 max最大速度，部分机器带坡度范围
            mFitnessMachineFeatureInfo.setMinSpeed(convertSpeed(bytes[3] & 0xff));
            // Minimum and maximum speed come from bytes 3 and 4, and the increment is one raw step
            // (10, or 16 in imperial). Scaling uses whatever unit flag is set when this frame
            // arrives. The incline range is read only when the frame is longer than 6 bytes.
            mFitnessMachineFeatureInfo.setMaxSpeed(convertSpeed(bytes[4] & 0xff));
            mFitnessMachineFeatureInfo.setMinSpeedIncrement(convertSpeed(1));
            if (bytes.length > 6) {
                mFitnessMachineFeatureInfo.setMinInclination(convertInclination(bytes[5] & 0xff));
                mFitnessMachineFeatureInfo.setMaxInclination(convertInclination(bytes[6] & 0xff));
            }
            // The incline increment is set only once a positive maximum incline is stored.
            if (mFitnessMachineFeatureInfo.getMaxInclination() > 0) {
                mFitnessMachineFeatureInfo.setMinInclinationIncrement(convertInclination(1));
            }
            Logger.t("BaseBle").w("<<<<<< Real   速度范围: minSpeed="
                    + (bytes[3] & 0xff)
                    + "  maxSpeed=" + (bytes[4] & 0xff)
                    + "  minSpeedIncrement=" + 1
                    + "  【" + encode + "】   " + "byteLength=" + bytes.length
            );

            Logger.t("BaseBle").w("<<<<<< Output 速度范围: minSpeed="
                    + convertSpeed(bytes[3] & 0xff)
                    + "  maxSpeed=" + convertSpeed(bytes[4] & 0xff)
                    + "  minSpeedIncrement=" + convertSpeed(1)
                    + "  【" + encode + "】   " + "byteLength=" + bytes.length
            );

            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onSpeedRange(
                        mFitnessMachineFeatureInfo.getMinSpeed(),
                        mFitnessMachineFeatureInfo.getMaxSpeed(),
                        mFitnessMachineFeatureInfo.getMinSpeedIncrement()
                );
            }

            if (bytes.length > 6) {
                Logger.t("BaseBle").w("<<<<<< Real   坡度范围: min=" + (bytes[5] & 0xff)
                        + "  max=" + (bytes[6] & 0xff)
                        + "  minIncrement=" + 1
                        + "  【" + encode + "】   " + "byteLength=" + bytes.length);
                Logger.t("BaseBle").w("<<<<<< Output 坡度范围: min=" + convertInclination(bytes[5] & 0xff)
                        + "  max=" + convertInclination(bytes[6] & 0xff)
                        + "  minIncrement=" + convertInclination(1)
                        + "  【" + encode + "】   " + "byteLength=" + bytes.length);
            }
            // The incline range is reported even when this frame carried none, using the values
            // already held in the feature info.
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onInclinationRange(
                        mFitnessMachineFeatureInfo.getMinInclination(),
                        mFitnessMachineFeatureInfo.getMaxInclination(),
                        mFitnessMachineFeatureInfo.getMinInclinationIncrement()
                );
            }
            Logger.t("BaseBle").i(">>>>>>  查询坡度支持:" + BleCommands.COMMAND_13);
            // After a range reply, pause support is queried. The answer comes back as a COMMAND_18
            // frame.
            sendDataXor(BleCommands.COMMAND_13, bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        } else if (encode.startsWith(BleCommands.COMMAND_23) && bytes.length >= 4) {
            // Here the error code sits in byte 3, while the COMMAND_25 branch below reads it from
            // byte 4. Both report the code as hex together with a name looked up by ProtocolUtils.
            int errorCode = bytes[3] & 0xff;
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onErrorCode(HexUtils.intToHexStr(errorCode), ProtocolUtils.getTreadmillName(errorCode));
            }
            Logger.t("BaseBle").e("<<<<<< errorCode: " + errorCode + "  【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_25) && bytes.length >= 5) {
            //故障代码
            int errorCode = bytes[4] & 0xff;
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onErrorCode(HexUtils.intToHexStr(errorCode), ProtocolUtils.getTreadmillName(errorCode));
            }
            Logger.t("BaseBle").e("<<<<<< errorCode: " + errorCode + "  【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_33) && bytes.length >= 9) {
            // The 9-byte info frame is parsed as format 2, with no identifier. The 16-byte frame
            // below is format 1 and adds a 7-byte identifier.
            parseDeviceInfo(2, bytes);
            Logger.t("BaseBle").w("<<<<<< 收到设备信息:   【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_34) && bytes.length >= 16) {
            parseDeviceInfo(1, bytes);
            Logger.t("BaseBle").w("<<<<<< 收到设备信息:   【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_36) && bytes.length >= 8) {
            // The record ID is built from 5 bytes (3–7) here and from 6 bytes (3–8) in the
            // COMMAND_37 branch, then turned into a decimal string.
            String sportId = "" + ProtocolUtils.bytesToLong(new byte[]{bytes[3], bytes[4], bytes[5], bytes[6], bytes[7]});
            Logger.t("BaseBle").d("<<<<<< 收到SportId: " + sportId + "  【" + encode + "】   " + "byteLength=" + bytes.length);
            if (!TextUtils.isEmpty(sportId)) {
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onMotionRecordId(sportId);
                }
            }
        } else if (encode.startsWith(BleCommands.COMMAND_37) && bytes.length >= 9) {
            String sportId = "" + ProtocolUtils.bytesToLong(new byte[]{bytes[3], bytes[4], bytes[5], bytes[6], bytes[7], bytes[8]});
            Logger.t("BaseBle").d("<<<<<< 收到SportId: " + sportId + "  【" + encode + "】   " + "byteLength=" + bytes.length);
            if (!TextUtils.isEmpty(sportId)) {
                for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                    ftmsProtocolListener.onMotionRecordId(sportId);
                }
            }
        } else if (encode.startsWith(BleCommands.COMMAND_29)) {
            //告知公英制：02=英制，其余按公制处理
            boolean isImperialUnit = (bytes[3] & 0xff) == 0x02;
            // The unit flag set here drives every later speed conversion. Setting mInitCount to
            // 100 lets heartbeats be parsed without further unit queries.
            Logger.t("BaseBle").w("<<<<<< 告知公英制:" + (isImperialUnit ? "英制" : "公制") + "  【" + encode + "】   " + "byteLength=" + bytes.length + "  ");
            isRealUnitsOfMeasurement = isImperialUnit;
            mFitnessMachineFeatureInfo.setPublicImperialUnit(isImperialUnit ? MetricImperialUnit.Imperial : MetricImperialUnit.Metric, false);
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onMetricImperialUnit(false, (isImperialUnit ? MetricImperialUnit.Imperial : MetricImperialUnit.Metric));
            }

            mInitCount = 100;

            // Longer frames also carry speed in byte 4 and incline in byte 5. Each is reported
            // only when it differs from the stored value, and speed is converted with the unit
            // flag just set.
            if (bytes.length > 5) {
                //部分机器该指令带速度和坡度
                int speed = convertSpeed(bytes[4] & 0xff);
                if (mTreadmillSportDataBean.getInstantaneousSpeed() != speed) {
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onSpeedChanged(speed);
                    }
                }
                mTreadmillSportDataBean.setInstantaneousSpeed(speed);
                Logger.t("BaseBle").w("<<<<<< 告知公英制：部分机器该指令带速度: Real:" + (bytes[4] & 0xff) + " Output:" + speed + "   【" + encode + "】   " + "byteLength=" + bytes.length);

                int incline = (bytes[5] & 0xff) * 10;
                if (mTreadmillSportDataBean.getInclination() != incline) {
                    for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                        ftmsProtocolListener.onInclineChanged(incline);
                    }
                }
                mTreadmillSportDataBean.setInclination(incline);
                Logger.t("BaseBle").w("<<<<<< 告知公英制：部分机器该指令带坡度: Real:" + (bytes[5] & 0xff) + " Output:" + incline + "  【" + encode + "】   " + "byteLength=" + bytes.length);
            }
        } else if (encode.startsWith(BleCommands.COMMAND_18)) {
            //(0x01) 表示机器支持暂停， (0x00)表示不支持暂停
            pauseState = bytes[3] & 0xff;
            // Byte 3 becomes pauseState: 1 enables pause and resume commands and 0 disables them.
            // Any value ends the unknown state in which isTargetSettingFeaturesSupport keeps
            // querying.
            Logger.t("BaseBle").d("<<<<<< 告知是否支持坡度:" + pauseState + "  " + (pauseState == 0 ? "不支持" : "支持") + "  【" + encode + "】   " + "byteLength=" + bytes.length);
        } else if (encode.startsWith(BleCommands.COMMAND_31)) {
            // Sets RUNNING and notifies each listener without reading any bytes of the frame.
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                mTrainingStatus = TrainingStatus.RUNNING;
                ftmsProtocolListener.onTrainingStatus(mTrainingStatus);
                Logger.t("BaseBle").w("<<<<<<  onTrainingStatus: ：" + mTrainingStatus
                        + "     【" + encode + "】   " + "byteLength=" + bytes.length);
            }
        }
    }

    @Override
    public void handleMtu(BleDevice bleDevice, int mtu) {

    }

    @Override
    public void handleIndicateData(BleDevice bleDevice, String serviceUuid, byte[] bytes) {

    }

    @Override
    public void handleReadData(BleDevice bleDevice, String serviceUuid, byte[] bytes) {

    }

    @Override
    public void onNotifySuccess(BleDevice bleDevice, String serviceUUID) {
        // Only the fff1 subscription starts the session. A unit query goes out at once, the
        // challenge frame also goes out for the specially named device, and the handshake task is
        // scheduled three seconds later.
        if (serviceUUID.equals("0000fff1-0000-1000-8000-00805f9b34fb")) {
            //订阅成功后先查询公英制
            sendDataXor(BleCommands.COMMAND_27, bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");

            //ESLinkerHR特殊处理
            if (bleDevice != null && !TextUtils.isEmpty(bleDevice.getName()) && "ESLinkerHR".equals(bleDevice.getName())) {
                sendChallengeHandshake();
            }
            postDelayed(mHandleTask, 3000);
        }
    }

    @Override
    public void startInit(BleDevice bleDevice) {
        resetState();
        // Subscribes to fff1 under service fff0. When that succeeds, onNotifySuccess continues the
        // setup.
        notifyEquipment(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb");
    }

    public void sendHandshakeRequest() {
        Random random = new Random();
        // Random value from 0 to 254, appended as two hex digits.
        int randomValue = random.nextInt(0xff);
        // Example: a random value of 10 gives "0a" after the three fixed bytes.
        String randomStr = String.format("%02x", randomValue);
        StringBuilder handshakePacket = new StringBuilder();
        handshakePacket.append(HexUtils.encodeHexStr(new byte[]{
                (byte) 0xa9, 0x08, 0x01
        })).append(randomStr);

        // Converting to bytes and back to hex normalizes the string before it is passed to
        // sendDataXor.
        byte[] handshakeBytes = HexUtils.hexStringToBytes(handshakePacket.toString());
        String finalPacket = HexUtils.encodeHexStr(handshakeBytes);

        sendDataXor(finalPacket, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        Logger.t("BaseBle").d(">>>>>>  发送握手：" + handshakePacket.toString());
        // Reposting mHandleTask makes the handshake repeat every three seconds until a pairing
        // frame cancels it.
        postDelayed(mHandleTask, 3000);
    }

    public void sendChallengeHandshake() {
        Random random = new Random();
        // The challenge frame is built by FrameCodec from a random value between 0 and 167. Unlike
        // sendHandshakeRequest, this method schedules no retry.
        int randomValue = random.nextInt(168);
        byte[] handshakeBytes = FrameCodec.buildNineByteFrame(randomValue);
        String finalPacket = HexUtils.encodeHexStr(handshakeBytes);

        sendDataXor(finalPacket, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        Logger.t("BaseBle").d(">>>>>>  发送握手：" + finalPacket);
    }

    public void sendPairingCode(byte[] receivedData) {
        // receivedData needs at least two bytes. Its second-to-last byte goes to
        // ProtocolUtils.randomBytes, and the result follows the COMMAND_14 prefix in the reply.
        byte[] pairingCode = ProtocolUtils.randomBytes(receivedData[receivedData.length - 2]);

        StringBuilder packetHead = new StringBuilder();
        packetHead.append(BleCommands.COMMAND_14)
                .append(HexUtils.encodeHexStr(pairingCode));
        byte[] packetBytes = HexUtils.hexStringToBytes(packetHead.toString());
        String finalPacket = HexUtils.encodeHexStr(packetBytes);

        sendDataXor(finalPacket, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        Logger.t("BaseBle").d(">>>>>>  发送对码：" + finalPacket);
    }

    private int convertInclination(int value) {
        // Device incline to listener units is a factor of 10, so 5 becomes 50.
        return value * 10;
    }

    private int convertSpeed(int value) {
        // Raw speed is multiplied by 10 in metric mode, or by 16.09344 truncated toward zero in
        // imperial mode, so raw 6 gives 60 or 96. The inverse in controlChangeSpeed rounds half
        // up, so 96 returns to 6.
        return (int) (value * (isRealUnitsOfMeasurement ? 16.09344 : 10));
    }

    @Override
    public void disconnectDevice(BleDevice bleDevice) {
        // Disconnecting is delegated to the base manager. State is cleared when onBaseDisConnected
        // reports the disconnect.
        onDisconnectDevice(bleDevice);
    }

    @Override
    public void disconnectAllDevice() {
        onDisconnectAllDevice();
    }

    @Override
    public void addFTMSListener(FTMSProtocolListener ftmsProtocolListener) {
        // Listeners equal to one already registered are skipped, so each event reaches a listener
        // once.
        if (!mFTMSProtocolListeners.contains(ftmsProtocolListener)) {
            mFTMSProtocolListeners.add(ftmsProtocolListener);
        }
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
    public void removeFTMSListener(FTMSProtocolListener ftmsProtocolListener) {
        // Walking backward keeps removal by index from skipping the next entry. Every entry
        // identical to the given listener is removed.
        for (int i = mFTMSProtocolListeners.size() - 1; i >= 0; i--) {
            if (mFTMSProtocolListeners.get(i) == ftmsProtocolListener) {
                mFTMSProtocolListeners.remove(i);
            }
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
    public void scanEquipmentByUuids(UUID... uuids) {
        // The scan overloads fill in a 10000 ms window and isRule false where omitted, then pass
        // through to the base scan methods.
        scanEquipmentByUuids(false, 10000L, uuids);
    }

    @Override
    public void scanEquipmentByUuids(boolean isRule, UUID... uuids) {
        scanEquipmentByUuids(isRule, 10000L, uuids);
    }

    @Override
    public void scanEquipmentByUuids(long delayedScanTime, UUID... uuids) {
        scanEquipmentByUuids(false, delayedScanTime, uuids);
    }

    @Override
    public void scanEquipmentByUuids(boolean isRule, long delayedScanTime, UUID... uuids) {
        scanByUuids(isRule, delayedScanTime, uuids);
    }

    @Override
    public void scanEquipmentByName(String... names) {
        scanEquipmentByName(false, 10000L, names);
    }

    @Override
    public void scanEquipmentByName(boolean isRule, String... names) {
        scanEquipmentByName(isRule, 10000L, names);
    }

    @Override
    public void scanEquipmentByName(long delayedScanTime, String... names) {
        scanEquipmentByName(false, delayedScanTime, names);
    }

    @Override
    public void scanEquipmentByName(boolean isRule, long delayedScanTime, String... names) {
        if (names == null || names.length <= 0) {
            // Null or empty names fall back to allowName.
            names = allowName;
        }
        scanByBleName(isRule, delayedScanTime, names);
    }

    @Override
    public void scanEquipmentByMac(String mac) {
        scanEquipmentByMac(false, 10000L, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean isRule, String mac) {
        scanEquipmentByMac(isRule, 10000L, mac);
    }

    @Override
    public void scanEquipmentByMac(long delayedScanTime, String mac) {
        scanEquipmentByMac(false, delayedScanTime, mac);
    }

    @Override
    public void scanEquipmentByMac(boolean isRule, long delayedScanTime, String mac) {
        scanByMac(isRule, delayedScanTime, mac);
    }

    @Override
    public void scanAllEquipment() {
        scanAllEquipment(10000L);
    }

    @Override
    public void scanAllEquipment(long delayedScanTime) {
        scanNoRule(delayedScanTime);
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
    public void enableBluetooth() {
        onEnableBluetooth();
    }

    @Override
    public void setNetworkingListener(NetworkingListener networkingListener) {
        this.networkingListener = networkingListener;
    }

    @Override
    public void writeNetworkingInfo(String ssid, String password, String host, String port) {
        if (networkingListener != null) {
            // Reports "not supported" whenever a networking listener is set.
            networkingListener.onNetworkConfigurationNotSupported();
        }
    }

    @Override
    public void removeNetworkingListener() {
        networkingListener = null;
    }

    @Override
    public boolean isConnected(String mac) {
        return onIsConnected(mac);
    }

    @Override
    public boolean hasNetworkingService() {
        // No networking service is offered, which matches writeNetworkingInfo.
        return false;
    }

    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
        // Each successful connection restarts the session through startInit, so flags from an
        // earlier connection do not carry over.
        startInit(bleDevice);
    }

    @Override
    public void onBaseDisConnected(BleDevice bleDevice) {
        // A disconnect clears only the data beans; the session flags are reset on the next
        // startInit.
        clearState(bleDevice);
    }

    @Override
    public void onBaseMtuChanged(BleDevice bleDevice, int mtu) {
        // handleMtu is empty, so MTU changes have no effect here.
        handleMtu(bleDevice, mtu);
    }

    @Override
    public void onBasedNotifySuccess(BleDevice bleDevice, String serviceUUID) {
        onNotifySuccess(bleDevice, serviceUUID);
    }

    @Override
    public void onBaseWriteSuccess(BleDevice bleDevice, int current, int total, byte[] data) {
        // Routes write completions to handleWriteResult, which picks up speed commands.
        handleWriteResult(bleDevice, current, total, data);
    }

    @Override
    public void onBaseReadSuccess(BleDevice bleDevice, String serviceUuid, byte[] data) {
        handleReadData(bleDevice, serviceUuid, data);
    }

    @Override
    public void onBaseIndicateSuccess() {

    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice bleDevice, String serviceUuid, byte[] data) {
        // Every notification from the device enters the protocol parser here.
        handleNotifyData(bleDevice, serviceUuid, data);
    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice bleDevice, String serviceUuid, byte[] data) {
        handleIndicateData(bleDevice, serviceUuid, data);
    }

    @Override
    public void onIndicateSuccess() {

    }

    @Override
    public DisBean getDeviceInfo() {
        // Callers get an empty DisBean until an info frame has filled mDisBean and made it ready.
        if (mDisBean.isReady()) {
            return mDisBean;
        } else {
            return new DisBean();
        }
    }

    @Override
    public void requestControlPermissions() {
        for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
            // Reports success to each listener for the control request without any device
            // exchange.
            ftmsProtocolListener.onControlPointResponse(ControlPointRequestCode.Request_Control, ControlPointResultCode.Successful);
        }
    }

    /**
     * Format 1 reads a 7-byte identifier from bytes 8–14 and needs at least 16 bytes; other
     * formats store "0". Bytes 3–7 become the manufacturer, model, hardware, firmware and software
     * fields as hex text. The model lookup result goes into the serial number field.
     */
    private void parseDeviceInfo(int format, byte[] bytes) {
        String manufacturerId = HexUtils.formatHexString(new byte[]{bytes[3]});
        String modelCode = HexUtils.formatHexString(new byte[]{bytes[4]});
        String deviceInfo = ProtocolUtils.getDeviceModelByCode(manufacturerId, modelCode);
        String hardwareVersion = HexUtils.formatHexString(new byte[]{bytes[5]});
        String firmwareVersion = HexUtils.formatHexString(new byte[]{bytes[6]});
        String softwareVersion = HexUtils.formatHexString(new byte[]{bytes[7]});
        String identifier = "0";
        if (format == 1) {
            identifier = String.valueOf(ProtocolUtils.bytesToLong(new byte[]{bytes[8], bytes[9], bytes[10], bytes[11], bytes[12], bytes[13], bytes[14]}));
        }
        mDisBean.setManufacturerName(manufacturerId);
        mDisBean.setModelNumber(modelCode);
        mDisBean.setSerialNumber(deviceInfo);
        mDisBean.setHardwareRevision(hardwareVersion);
        mDisBean.setFirmwareRevision(firmwareVersion);
        mDisBean.setSoftwareRevision(softwareVersion);
        mDisBean.setSystemId(identifier);
        // Scan listeners are told of device info on every info frame, not only the first.
        if (mScanAndConnectListener != null) {
            mScanAndConnectListener.onDeviceInformation(getBleDevice(), mDisBean);
        }
        // Byte 3 and byte 7 decide follow-up queries when byte 3 is not 0x21. A byte 7 of 0x50 or
        // more enables device record IDs, and 0x10 or more triggers a current-speed query.
        // Example: 0x60 enables both, while 0x20 only sends the speed query.
        int lastByte = bytes[3] & 0xff;
        int deviceType = bytes[7] & 0xff;
        Logger.t("BaseBle").w("<<<<<< mDisBean: " + mDisBean.toString());

        if (lastByte != 0x21 && deviceType >= 0x50) {
            isWriteSportId = true;
            Logger.t("BaseBle").w("<<<<<< haveSportId: " + isWriteSportId);
        }

        if (lastByte != 0x21 && deviceType >= 0x10) {
            Logger.t("BaseBle").i(">>>>>>  查询当前速度:" + BleCommands.COMMAND_13);
            sendDataXor(BleCommands.COMMAND_QUERY_SPEED, getBleDevice(), "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        }
    }
}
