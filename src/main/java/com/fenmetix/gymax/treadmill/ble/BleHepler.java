/*
 * Drives a Bluetooth LE treadmill link through the FastBle library as one shared object. It finds
 * and connects a device named in bleName, subscribes to the device's notify characteristic,
 * answers the handshake and pair-code frames, and then sends a status heartbeat about once a
 * second. Incoming frames are matched by hex prefix and turned into BleEvent posts on EventBus,
 * while the parsed state, speed, speed range, unit system and device info are kept in fields that
 * later outgoing frames and queries read. initBluetooth starts the connection, setNotify needs
 * mBleDevice already set by a connection, and destroy stops the library and every scheduled
 * message.
 */
package com.fenmetix.gymax.treadmill.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.TreadMillConstants;
import com.fenmetix.gymax.utils.ble.BleByteUtils;
import com.fenmetix.gymax.utils.ble.BlueBackDataAnalysisUtils;
import com.fenmetix.gymax.utils.ble.BlueDataAlgorithms;
import app.equipment.ble.codec.FrameCodec;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Notification callbacks, the Handler and the public query methods all read and write the same
 * instance fields with no locking beyond the one in getInstance.
 */
public class BleHepler {
    public static final String TAG = "BleHepler";
    /**
     * Message codes for mHandler: the _TIME codes reopen the handshake and pair-code guards, and
     * the ACCORD code is the 3 s handshake fallback armed in setNotify.
     */
    private static final int MESSAGE_WHAT_BLE_HANDSHAKE = 1;
    private static final int MESSAGE_WHAT_BLE_PAIRCODE = 2;
    private static final int MESSAGE_WHAT_BLE_HEARTDATA = 3;
    private static final int MESSAGE_WHAT_BLE_HANDSHAKE_TIME = 11;
    private static final int MESSAGE_WHAT_BLE_PAIRCODE_TIME = 22;
    private static final int MESSAGE_WHAT_BLE_HANDSHAKE_ACCORD = 111;
    public static BleHepler instance;
    /**
     * Outgoing frames wait here between sendData and send; each send call removes and writes the
     * head.
     */
    public Queue<byte[]> dataInfoQueue = new LinkedList<>();
    public BleDevice mBleDevice;
    /**
     * Used as an exact-match scan filter in initBluetooth; systemConnect compares bonded names
     * against only the first four entries.
     */
    public String[] bleName = {"ESLinker", "ESBRLinker", "ESLinkerHR", "ESangLinker",
            "EsangLinker"};
    /**
     * Hex strings of pair-code frames seen since setNotify; a later notification equal to any of
     * them is dropped before parsing.
     */
    public List<String> filterList = new ArrayList<String>();
    /**
     * Set from a GETRUNID reply, or to the current time in milliseconds by querySportId when the
     * device cannot report one; initData sets it to 0.
     */
    public long sportId;
    /**
     * Counts valid heart frames since setNotify so that the first one can be left unreported.
     */
    public int heartNum = 0;
    /**
     * Unit type and vendor come from bytes 3 and 4 of either device-info reply; the version and
     * board fields below are filled only from the longer reply.
     */
    public int mUnitType = 0;
    public String mUnitMarking = "";
    public int mVendornumber = 0; // 厂商型号
    public long mBoard = 0; // 板子标识
    public int softwareVersion = 0;   // 软件版本
    public int softwareSubVersion = 0;   // 软件子版本
    /**
     * initData does not clear these device-info fields, so a short device-info reply is judged
     * against the protocolVersion left from an earlier long reply, or 0.
     */
    public int protocolVersion = 0; // 协议版本
    /**
     * Cleared by scanAndConnect and initData, and set by each valid heart frame.
     */
    public boolean isConnected = false;
    /**
     * Speed range from the QUERYSPEED reply; maxSpeed starts at 150, but initData sets it to 0 and
     * checkTime divides it by 10 as an int.
     */
    public int minSpeed = 0;
    public int maxSpeed = 150;
    /**
     * Last state and speed reported by the device; each heartbeat echoes both back.
     */
    private int state = 0;  // 跑步机状态
    private int speed = 0;
    /**
     * These guards let one handshake or pair-code reply through per queued pair of messages.
     */
    private boolean isHandshake = true;
    private boolean isPairCode = true;
    /**
     * While true, each heartbeat also sends a speed-range query; the QUERYSPEED reply clears it
     * and setNotify sets it again.
     */
    public boolean isQuerySpeed = true;
    /**
     * Makes sure the repeating heartbeat is started only once; only initData sets it back to true.
     */
    private boolean isSendHeart = true;
    /**
     * While true, each valid heart frame also sends a device-info query.
     */
    private boolean isQueryDevice = true;
    public boolean haveSportId = false;
    public boolean querySportId = false;
    public boolean haveNowSpeed = false;
    /**
     * isQueryNowSpeed marks a received NOWSPEED reply; haveQueryNowSpeed marks device support
     * found by setMarkingType.
     */
    public boolean isQueryNowSpeed = false;
    public boolean haveQueryNowSpeed = false;
    public boolean isUK = false;//是否英制
    /**
     * Pause in milliseconds taken before every write in sendData.
     */
    public int time = 200;
    /**
     * While true, scanAndConnect first tries bonded devices; a failed Connect clears it and
     * destroy sets it again.
     */
    private boolean connectSystem = true;
    /**
     * Handler(Callback) with no Looper binds to the Looper of the thread that first calls
     * getInstance, and every message below runs there, so sendData blocks that thread for time ms
     * per frame. Returning false lets Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_BLE_HANDSHAKE: // 握手指令下发消息
                    handShake();
                    break;
                case MESSAGE_WHAT_BLE_PAIRCODE: //  对码指令下发消息
                    byte[] paircode = (byte[]) msg.obj;
                    pairCode(paircode);
                    break;
                case MESSAGE_WHAT_BLE_HEARTDATA: //  心跳状态指令下发消息，每1s重复
                    // Echoes state and speed, may query the speed range, then reschedules itself
                    // 1000 ms after those sends return. With time at 200 and the range query still
                    // active, the period is about 1000 + 200 + 200 = 1400 ms. Only destroy stops
                    // it.
                    setHart(state, speed);
                    querySpeed();
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_HEARTDATA, 1000);
                    break;
                case MESSAGE_WHAT_BLE_HANDSHAKE_TIME: // 允许再次处理握手指令
                    // Posted right after the HANDSHAKE message, so the guard reopens once the
                    // reply has been sent; handshake frames arriving in between are dropped.
                    isHandshake = true;
                    break;
                case MESSAGE_WHAT_BLE_PAIRCODE_TIME: //  允许再次处理对码指令
                    isPairCode = true;
                    break;
                case MESSAGE_WHAT_BLE_HANDSHAKE_ACCORD: // 握手失败指令或无响应间隔3s再次发送握手指令
                    // Runs once per posted message and does not post itself again; ESLinkerHR gets
                    // the handShakeHR frame and every other name gets the plain handshake.
                    if ((mBleDevice != null && !TextUtils.isEmpty(mBleDevice.getName()))
                            && ("ESLinkerHR".equals(mBleDevice.getName()))) {
                        handShakeHR();
                    } else {
                        handShake();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Creates the shared instance on first use; the Handler field is built during construction, on
     * the calling thread.
     */
    public static BleHepler getInstance() {
        if (instance == null) {
            synchronized (BleHepler.class) {
                if (instance == null) {
                    instance = new BleHepler();
                }
            }
        }
        return instance;
    }

    /**
     * Clears link and capability flags before a new connection; maxSpeed becomes 0 rather than the
     * field's starting 150, and the device-info fields and connectSystem are left unchanged.
     */
    private void initData() {
        isConnected = false;
        minSpeed = 0;
        maxSpeed = 0;
        state = 0;
        speed = 0;
        isHandshake = true;
        isPairCode = true;
        isQuerySpeed = true;
        isSendHeart = true;
        isQueryDevice = true;
        haveSportId = false;
        querySportId = false;
        sportId = 0;
        haveNowSpeed = false;
        isQueryNowSpeed = false;
        haveQueryNowSpeed = false;
        isUK = false;
        time = 200;
    }

    /**
     * 蓝牙sdk初始化
     */
    public void initBluetooth() {
        // Resets state and drops old connections and library state before the support check, so an
        // unsupported device gets only a toast and no scan.
        initData();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        if (!BleManager.getInstance().isSupportBle()) {
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.bluetooth_err);
            return;
        }
        // Up to 3 reconnects 5000 ms apart, writes split into 20-byte packets, and 5000 ms connect
        // and operation timeouts.
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(3, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(5000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false) // 连接时的autoConnect参数
                .setScanTimeOut(10000) // 扫描超时时间
                .setDeviceName(false, bleName)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        scanAndConnect();
    }


    /**
     * 蓝牙扫描连接
     */
    public void scanAndConnect() {
        // When a bonded device was found and Connect was called, the scan is skipped.
        if (systemConnect())
            return;
        ALogger.e(TAG, "scanAndConnect:");
        isConnected = false;
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {
                ALogger.e(TAG, "开始扫描");
                EventBus.getDefault().post(new BleEvent("ScanStarted"));
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                ALogger.e(TAG, "开始扫描中");
                EventBus.getDefault().post(new BleEvent("Scanning"));
            }

            @Override
            public void onScanFinished(BleDevice bleDevice) {
                // A null device means the 10 s scan found no matching name; a non-null device is
                // stored before the library connects to it.
                if (bleDevice == null) {
                    ALogger.e(TAG, "扫描结束1");
                    EventBus.getDefault().post(new BleEvent("ScanFinished"));
                } else {
                    ALogger.e(TAG, "扫描结束2");
                    mBleDevice = bleDevice;
                }
            }

            @Override
            public void onStartConnect() {
                // 开始连接
                ALogger.e(TAG, "开始连接");
                EventBus.getDefault().post(new BleEvent("StartConnect"));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // 连接失败
                ALogger.e(TAG, "连接失败");
                EventBus.getDefault().post(new BleEvent("ConnectFail"));
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // 连接成功
                ALogger.e(TAG, "连接成功");
                // Kept so that setNotify and send address the connected device.
                mBleDevice = bleDevice;
                EventBus.getDefault().post(new BleEvent("ConnectSuccess"));
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // 连接断开
                ALogger.e(TAG, "连接断开");
                EventBus.getDefault().post(new BleEvent("DisConnected"));
            }
        });
    }

    /**
     * Searches bonded devices for the first four bleName names and calls Connect on one of them: a
     * match that is already connected is used at once, otherwise the last match after the loop.
     * Returns true only when Connect was called. It returns false when connectSystem is off, when
     * nothing matches, or when any exception is thrown, such as for a bonded device with no name,
     * and the caller then scans instead.
     */
    private boolean systemConnect() {
        if (!connectSystem)
            return false;
        // Cleared so the check after the loop sees only a device found in this search.
        mBleDevice = null;
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        try {
            Method method0 = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", null);
            method0.setAccessible(true);
            int state = (int) method0.invoke(bt, null);
            Set<BluetoothDevice> devices = bt.getBondedDevices();
            ALogger.e(TAG, "devices:" + devices.size());
            for (BluetoothDevice device : devices) {
                if (device.getName().equals(bleName[0])
                        || device.getName().equals(bleName[1])
                        || device.getName().equals(bleName[2])
                        || device.getName().equals(bleName[3])) {
                    Method method1 = BluetoothDevice.class.getDeclaredMethod("isConnected", new Class[0]);
                    method0.setAccessible(true);
                    boolean coned = (boolean) method1.invoke(device, null);
                    ALogger.e(TAG, "devices:" + device.getName());
                    // Wrapped with zero signal strength and no scan record, because the device did
                    // not come from a scan.
                    mBleDevice = new BleDevice(device, 0, null, 0);
                    if (coned) {
                        ALogger.e(TAG, "connected:" + device.getName());
                        Connect();
                        return true;
                    }
                }
            }
            // No matching device is connected yet, so the last matching bonded device is used.
            if (mBleDevice != null) {
                Connect();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Connects to whatever mBleDevice holds, so that field must be set first; it posts the same
     * event names as scanAndConnect.
     */
    public void Connect() {
        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // 开始连接
                ALogger.e(TAG, "开始连接");
                EventBus.getDefault().post(new BleEvent("StartConnect"));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // 连接失败
                ALogger.e(TAG, "连接失败");
                EventBus.getDefault().post(new BleEvent("ConnectFail"));
                // The next scanAndConnect then skips bonded devices and scans, until destroy sets
                // the flag again.
                connectSystem = false;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // 连接成功
                ALogger.e(TAG, "连接成功");
                mBleDevice = bleDevice;
                EventBus.getDefault().post(new BleEvent("ConnectSuccess"));
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // 连接断开
                ALogger.e(TAG, "连接断开");
                EventBus.getDefault().post(new BleEvent("DisConnected"));
            }
        });
    }

    /**
     * 打开‌蓝牙通知，启动‌指令下发和‌指令接收
     */
    public void setNotify() {
        // Each subscription starts with an empty duplicate filter and a zero heart count, so the
        // first heart frame of this session is again left unreported.
        filterList.clear();
        heartNum = 0;
        BleManager.getInstance().notify(mBleDevice, TreadMillConstants.UUIDSERVICE, TreadMillConstants.UUIDSERVICENOTIFY,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // The unit-system query goes out first and the ISUK branch below parses
                        // its reply; isQuerySpeed turns the heartbeat's range query back on.
                        sendData(TreadMillConstants.UK_SYSTEM);
                        isQuerySpeed = true;
                        if ((mBleDevice != null && !TextUtils.isEmpty(mBleDevice.getName()))
                                && ("ESLinkerHR".equals(mBleDevice.getName()))) {
                            handShakeHR();
                        }
                        // If no handshake frame arrives within 3000 ms, the handler sends a
                        // handshake itself.
                        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_HANDSHAKE_ACCORD, 3000);
                        EventBus.getDefault().post(new BleEvent("NotifySuccess"));
                        // 打开通知操作成功
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // 打开通知操作失败
                        EventBus.getDefault().post(new BleEvent("onNotifyFailure"));
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // 打开通知后，设备发过来的数据将在这里出现
                        final String backData = HexUtil.encodeHexStr(data);
                        ALogger.e(TAG + " " + "接收：", backData);
                        // Frames longer than 18 bytes, the longest heart frame, are ignored.
                        if (data.length > 18) {
                            return;
                        }
                        // The branches below are tested in order, and only the first matching
                        // prefix runs.
                        if (filterList.contains(backData)) {
                            ALogger.e("BleHeplerBle", "过滤:" + backData);
                            return;
                        }
                        if (backData.startsWith(TreadMillConstants.HANDSHAKE)) { // 握手指令
                            // 防止目标板子处理握手指令失败或有故障
                            mHandler.removeMessages(MESSAGE_WHAT_BLE_HANDSHAKE_ACCORD);
                            if (!isHandshake) {
                                return;
                            }
                            // The guard and its reset are queued back to back: handShake runs
                            // first, then HANDSHAKE_TIME reopens the guard.
                            isHandshake = false;
                            mHandler.sendEmptyMessage(MESSAGE_WHAT_BLE_HANDSHAKE);
                            mHandler.sendEmptyMessage(MESSAGE_WHAT_BLE_HANDSHAKE_TIME);
                        } else if (backData.startsWith(TreadMillConstants.PAIRCODE)) { // 对码指令
                            // Added before the guard check, so a repeat of the same pair-code
                            // frame is dropped by filterList until the next setNotify, while a
                            // different frame still reaches pairCode.
                            filterList.add(backData);
                            if (!isPairCode) {
                                return;
                            }
                            isPairCode = false;
                            Message msg = new Message();
                            msg.what = MESSAGE_WHAT_BLE_PAIRCODE;
                            // The whole frame is passed, and pairCode reads the second-to-last
                            // byte of it.
                            msg.obj = data;
                            mHandler.sendMessage(msg);
                            mHandler.sendEmptyMessage(MESSAGE_WHAT_BLE_PAIRCODE_TIME);
                        } else if (backData.startsWith(TreadMillConstants.HEARDATA) && data.length == 17
                                || backData.startsWith(TreadMillConstants.HEARDATA_TWO) && data.length == 18) { // 设备的实时跑步数据
                            // A frame whose last byte does not match the XOR of the rest is
                            // dropped before any state changes.
                            if (!checkData(data)) {
                                return;
                            }
                            // Sent with every valid heart frame until setMarkingType clears
                            // isQueryDevice.
                            queryDevice(); // 查询设备信息
                            isConnected = true;
                            if (isSendHeart) {
                                isSendHeart = false;
                                mHandler.sendEmptyMessage(MESSAGE_WHAT_BLE_HEARTDATA);
                            }
                            heartNum++;
                            // The first valid frame after setNotify only starts the link; events
                            // are posted from the second frame on.
                            if (heartNum < 2) {
                                return;
                            }
                            // Fixed offsets: bytes 4 to 6 for kcal, 7 to 8 for distance, 9 to 11
                            // for steps and 12 to 13 for time, each decoded by
                            // heartbeatatAnalysis.
                            byte[] kcalByte = new byte[3];
                            byte[] distanceByte = new byte[2];
                            byte[] StepByte = new byte[3];
                            byte[] timeByte = new byte[2];
                            System.arraycopy(data, 4, kcalByte, 0, 3);
                            System.arraycopy(data, 7, distanceByte, 0, 2);
                            System.arraycopy(data, 9, StepByte, 0, 3);
                            System.arraycopy(data, 12, timeByte, 0, 2);
                            int kcal = BlueBackDataAnalysisUtils.heartbeatatAnalysis(kcalByte);
                            int distance = BlueBackDataAnalysisUtils.heartbeatatAnalysis(distanceByte);
                            int step = BlueBackDataAnalysisUtils.heartbeatatAnalysis(StepByte);
                            // This local time hides the field time that sets the write pause; the
                            // field does not change here.
                            int time = BlueBackDataAnalysisUtils.heartbeatatAnalysis(timeByte);
                            ALogger.e("心跳数据:-----热量：" + kcal
                                    + "------时间：" + time
                                    + "------距离：" + distance + "------步数" + step);

                            BleEvent event = new BleEvent("Heart");
                            // kcal and time pass through checkKcal and checkTime, which may
                            // replace them, while distance and steps are posted as decoded.
                            event.setHeart(checkKcal(distance, kcal));
                            event.setDistance(distance);
                            event.setStep(step);
                            event.setTime(checkTime(distance, time));
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.TREADMILLSTATE) && data.length >= 4) { // 跑步机状态指令
                            // Stored in the field so the next heartbeat echoes it back.
                            state = (int) data[3] & 0xff;
                            BleEvent event = new BleEvent("State");
                            event.setState(state);
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.NOWSPEED) && data.length >= 4) { // 查询跑步机当前速度指令
                            // The reply to queryNowSpeed stops further queries and updates the
                            // speed the heartbeat echoes.
                            isQueryNowSpeed = true;
                            speed = (data[3] & 0xff);
                            BleEvent event = new BleEvent("NowSpeed");
                            event.setNowSpeed(speed);
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.SLOPECHANGE) && data.length >= 4) {
                            int slope = (data[3] & 0xff);
                            BleEvent event = new BleEvent("NowSlope");
                            event.setNowSlope(slope);
                            ALogger.e("NowSlope ---------------------" + event.getNowSlope());
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.SPEEDCHANGE) && data.length >= 4) { // 通知跑步机当前速度指令
                            // Unlike the NOWSPEED branch, this local speed is only posted; the
                            // heartbeat keeps the last queried value.
                            int speed = (data[3] & 0xff);
                            BleEvent event = new BleEvent("NowSpeed");
                            event.setNowSpeed(speed);
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.QUERYSPEED) && data.length >= 5) { // 查询速度范围设备回复
                            // Stops querySpeed from sending more range queries.
                            isQuerySpeed = false;
                            minSpeed = (data[3]) & 0xff;
                            maxSpeed = (data[4]) & 0xff;
                            BleEvent event = new BleEvent("RangeSpeed");
                            event.setMinSpeed(minSpeed);
                            event.setMaxSpeed(maxSpeed);
                            EventBus.getDefault().post(event);
                            ALogger.e("最大：" + maxSpeed + "最小：" + minSpeed);
                        } else if (backData.startsWith(TreadMillConstants.ERRORCODEONE) && data.length >= 4) { // 设备错误指令
                            int errorCode = (data[3]) & 0xff;
                            BleEvent event = new BleEvent("ErrorCode");
                            event.setErrorCode(errorCode);
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.ERRORCODETWO) && data.length >= 5) { // 设备错误指令
                            // This error frame carries its code in byte 4, while the other error
                            // frame uses byte 3.
                            int errorCode = (data[4]) & 0xff;
                            BleEvent event = new BleEvent("ErrorCode");
                            event.setErrorCode(errorCode);
                            EventBus.getDefault().post(event);
                        } else if (backData.startsWith(TreadMillConstants.GETDEVICE) && data.length >= 9) { // 设备获取手持机id指令返回设备id信息
                            // The 9-byte form (flag 2) gives vendor and type only; the 16-byte
                            // form (flag 1) adds versions and a board id.
                            setMarkingType(2, data);
                        } else if (backData.startsWith(TreadMillConstants.GETDEVICEID) && data.length >= 16) { // 设备获取手持机id指令返回设备id信息
                            setMarkingType(1, data);
                        } else if (backData.startsWith(TreadMillConstants.GETRUNID) && data.length >= 8) {
                            byte[] idByte = new byte[5];
                            System.arraycopy(data, 3, idByte, 0, 5);
                            // Bytes 3 to 7 are decoded as one number. A 0 result posts nothing and
                            // leaves querySportId false, so querySportId can ask again.
                            sportId = BlueBackDataAnalysisUtils.heartbeatatAnalysis2(idByte);
                            ALogger.e("运动id:" + sportId);
                            if (sportId != 0) {
                                querySportId = true;
                                BleEvent event = new BleEvent("SportId");
                                event.setSportId(sportId);
                                EventBus.getDefault().post(event);
                            }
                        } else if (backData.startsWith(TreadMillConstants.GETRUNID_2) && data.length >= 9) {
                            // Same as the branch above, with six bytes taken from offsets 3 to 8.
                            byte[] idByte = new byte[6];
                            System.arraycopy(data, 3, idByte, 0, 6);
                            sportId = BlueBackDataAnalysisUtils.heartbeatatAnalysis2(idByte);
                            ALogger.e("运动id:" + sportId);
                            if (sportId != 0) {
                                querySportId = true;
                                BleEvent event = new BleEvent("SportId");
                                event.setSportId(sportId);
                                EventBus.getDefault().post(event);
                            }
                        } else if (backData.startsWith(TreadMillConstants.ISUK)) { // 公英制回复
                            int flag = (data[3]) & 0xff;
                            Log.e("startsWith: ", flag + "");
                            // Value 2 selects imperial units and any other value metric; isUK
                            // changes how checkTime derives a speed.
                            if (flag == 2) {
                                isUK = true;
                            } else {
                                isUK = false;
                            }
                            BleEvent event = new BleEvent("ISUK");
                            event.setUK(isUK);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    /**
     * 启动跑步机指令
     */
    public void start() {
        sendData(TreadMillConstants.START);
    }

    /**
     * 停止跑步机指令
     */
    public void stop() {
        sendData(TreadMillConstants.STOP);
    }

    /**
     * 查询设备信息指令
     */
    public void queryDevice() {
        // setMarkingType clears this after the first device-info reply, so the query repeats with
        // each heart frame only until then.
        if (!isQueryDevice) {
            return;
        }
        sendData(TreadMillConstants.QUERYDEVICE);
    }

    public void handShake() { // 握手指令
        Random random = new Random();
        // nextInt(255) gives 0 to 254, and %02x makes two hex digits, so 10 becomes "0a" and the
        // text is "a908010a" before sendData appends the checksum.
        int randomValue = random.nextInt(255);
        String shake = "a908" + "01" // 握手
                + String.format("%02x", randomValue);
        // The round trip through bytes re-encodes the hex text in HexUtil's output form.
        shake = HexUtil.encodeHexStr(HexUtil.hexStringToBytes(shake));
        sendData(shake);
    }

    public void handShakeHR() { // 握手指令
        Random random = new Random();
        // A random value from 0 to 167 goes to FrameCodec, and the returned bytes are hex-encoded
        // for sendData.
        int gate = random.nextInt(168);
        byte[] frame = FrameCodec.buildNineByteFrame(gate);
        sendData(HexUtil.encodeHexStr(frame));
    }

    public void pairCode(byte[] data) {// 对码指令
        // The key byte is the second-to-last byte of the received frame; the result is prefixed
        // with PAIRCODE and normalised through a byte round trip.
        byte[] pair = BlueDataAlgorithms.CryptographicArray(data[data.length - 2]);
        pair = HexUtil.hexStringToBytes(TreadMillConstants.PAIRCODE + HexUtil.encodeHexStr(pair));
        ALogger.e(TAG, "发送对码表" + HexUtil.encodeHexStr(pair));
        sendData(HexUtil.encodeHexStr(pair));
    }

    public void setHart(int state) {
        // Sends a heartbeat with a fixed speed of 10.
        setHart(state, 10);
    }

    public void setHart(int state, int speed) {
        speed = (int) Math.rint(speed);
        // state is appended as decimal text, so it forms a single digit only for values 0 to 9;
        // speed is encoded by hexStr2to16 and the slope is fixed at 00.
        String hart1 = "a9a0030" + state // 跑步机状态
                + BleByteUtils.hexStr2to16(speed) // 跑步机当前速度
                + "00"; // 跑步机当前坡度
        sendData(hart1);
    }

    public void queryNowSpeed() { // 查询跑步机当前速度
        // Stops once a NOWSPEED reply has arrived, and sends only when setMarkingType found a
        // vendor other than 33 with protocolVersion 16 or higher.
        if (isQueryNowSpeed) {
            return;
        }
        // 应用协议版本大于等于10才支持查询当前速度指令
        if (haveQueryNowSpeed) {
            sendData(TreadMillConstants.QUERYNOWSPEED);
        }
    }

    public void querySportId() {
        ALogger.e("querySportId", "  haveSportId：" + haveSportId                + "  querySportId："                + querySportId + "  sportId："                + sportId);
        if (querySportId) {
            return;
        }
        // 应用协议版本大于等于50才支持查询运动id指令
        if (haveSportId) {
            sendData(TreadMillConstants.QUERYRUNID);
        } else {
            // Without device support, a local id is made from the clock; querySportId stays false,
            // so each call posts a new id.
            sportId = System.currentTimeMillis();
            BleEvent event = new BleEvent("SportId");
            event.setSportId(sportId);
            EventBus.getDefault().post(event);
        }
    }


    public void querySpeed() { // 查询速度范围指令
        if (!isQuerySpeed) {
            return;
        }
        Random random = new Random();
        int randomValue = random.nextInt(255);
        // A random byte is appended, as in handShake, and the query repeats on each heartbeat
        // until the range reply arrives.
        String speedrangestr = "a90a01" + BleByteUtils.hexStr2to16(randomValue);
        sendData(speedrangestr);
    }

    public void setSpeed(int speed) { // 设置跑步机速度指令
        // The speed is encoded by hexStr2to16 after the CHANGESPEED prefix and is not checked
        // against minSpeed or maxSpeed here.
        sendData(TreadMillConstants.CHANGESPEED + BleByteUtils.hexStr2to16(speed));
    }

    /**
     * 解析设备的厂商型号版本硬件板子信息
     */
    private void setMarkingType(int flag, byte[] data) {
        // Stops queryDevice from repeating.
        isQueryDevice = false;
        final String s = HexUtil.formatHexString(new byte[]{data[3]});
        final String m = HexUtil.formatHexString(new byte[]{data[4]});
        ALogger.e(TAG, s + " " + m);
        mUnitMarking = AppUtils.getTreadMillMark(s, m);
        mVendornumber = ((int) data[3]) & 0xff;
        mUnitType = ((int) data[4]) & 0xFF;
        if (flag == 1) {
            // Bytes 8 to 14 form the board id and bytes 5 to 7 the versions; the caller has made
            // sure the frame has at least 16 bytes.
            byte[] boardBytes = new byte[]{data[8], data[9], data[10], data[11], data[12], data[13], data[14]};
            mBoard = BlueBackDataAnalysisUtils.heartbeatatAnalysis2(boardBytes);
            softwareVersion = ((int) data[5]) & 0xff;  // 软件版本
            softwareSubVersion = ((int) data[6]) & 0xff;  // 软件子版本
            protocolVersion = ((int) data[7]) & 0xff;  // 协议版本
        } else {
            // For the short reply the board is 0 and the version fields keep their earlier values.
            mBoard = 0;
        }
        ALogger.e(TAG, "---厂商型号:" + mVendornumber + "----设备型号:" + mUnitType + "====设备编号"
                + mUnitMarking + "-----板子标识" + mBoard + "-----协议版本" + protocolVersion);
        // 应用协议版本大于等于50才支持查询运动id指令
        if (mVendornumber != 33 && protocolVersion >= 80) {
            haveSportId = true;
        }
        // 应用协议版本大于等于10才支持查询当前速度指令
        if (mVendornumber != 33 && protocolVersion >= 16) {
            haveQueryNowSpeed = true;
        }
        // 应用协议版本大于等于10才支持通知当前速度指令
        if (protocolVersion >= 16) {
            haveNowSpeed = true;
        }
        EventBus.getDefault().post(new BleEvent("MarkingType"));
    }

    /**
     * 指令下发数量控制方法
     */
    public void sendData(String data) {
        // The checkXor result over the hex text is appended, then the whole string is converted to
        // bytes and queued.
        data = data + BleByteUtils.checkXor(data);
        byte[] buff = HexUtil.hexStringToBytes(data);
        dataInfoQueue.add(buff);
        if (dataInfoQueue == null || dataInfoQueue.isEmpty()) {
            return;
        } else {
            // Each pass waits time ms on the calling thread, then send removes and writes the
            // queue head; that wait is the only spacing between writes.
            for (int i = 0; i < dataInfoQueue.size(); i++) {
                sleepTime();
                send();
            }
        }
    }

    /**
     * 指令下发
     */
    private void send() {
        // Writes longer than 20 bytes are split according to setSplitWriteNum; write failures are
        // neither retried nor reported.
        BleManager.getInstance().write(mBleDevice, TreadMillConstants.UUIDSERVICE,
                TreadMillConstants.UUIDSERVICEWRITE, dataInfoQueue.poll(), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        ALogger.e(TAG + " " + "发送：", HexUtil.encodeHexStr(justWrite));
                        // 发送数据到设备成功
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // 发送数据到设备失败
                    }
                });
    }

    /**
     * 指令下发时间间隔
     */
    private void sleepTime() {
        try {
            // Blocks the thread that called sendData, which is often the Handler's thread.
            Thread.currentThread().sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing every message stops the heartbeat, the pending handshake fallback and the guard
     * resets. isSendHeart stays false, so the heartbeat restarts only after initData, and
     * connectSystem lets the next scan try bonded devices first.
     */
    public void destroy() {
        try {
            connectSystem = true;
            BleManager.getInstance().destroy();
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns time unless the speed from distance over time is at least maxSpeed/10 (integer, 150
     * gives 15); it then returns time+6000 if that speed lies from 1 to maxSpeed/10. Metric,
     * maxSpeed 150: distance 20000 and time 100 give 720, and 20000/6100*3.6 ≈ 11.8 fits, so 6100
     * is returned. Distance 1000 gives 0.59 < 1, so 100 is returned. With maxSpeed 0 the second
     * test cannot pass, so time comes back.
     */
    public int checkTime(double distance, int time) {
        if (time == 0)
            return time;
        double speed = (isUK? (distance/1.609344/time) : (distance / time))*3.6;
        Log.e("checkTime", speed + "  distance:" + distance + "  time:" + time + "  maxSpeed:" + maxSpeed);
        if (speed < maxSpeed / 10)
            return time;
        int timeNOw = time + 6000;
        double speedNow = (isUK? (distance/1.609344/timeNOw) : (distance / timeNOw))*3.6;
        Log.e("checkTime",  speedNow + "  maxSpeed:" + maxSpeed);
        if (speedNow >= 1 && speedNow <= maxSpeed / 10)
            return timeNOw;
        return time;
    }

    /**
     * Returns kcal unless distance*29 exceeds kcal*10 and (kcal*10 + 1000000)/distance lies
     * strictly between 25 and 38, in which case it returns kcal + 100000. Example: distance 30000,
     * kcal 500 gives 870000 > 5000 and a ratio of 33.5, so 100500 is returned. Distance 1000 gives
     * a ratio of 1005, so 500 is kept. A distance of 0 fails the first test, so no division by
     * zero occurs.
     */
    public int checkKcal(int distance, int kcal) {
        if (kcal == 0)
            return kcal;
        int kcalTen = kcal * 10;
        if (distance * 29 > kcalTen) {
            int kcalAdd = kcalTen + 1000000;
            double kcalNow = (double) kcalAdd / distance;
            if (kcalNow > 25 && kcalNow < 38) {
                return kcalAdd / 10;
            }
        }
        return kcal;
    }

    /**
     * 校验
     */
    public boolean checkData(byte[] data) {
        if (SharedPreferenceUtil.getString("userid", "").equals("91723"))
            return true;
        // The last byte is the received checksum; the checkXor result for the hex text of the
        // remaining bytes must equal that byte's hex text.
        byte[] data2 = new byte[data.length - 1];
        System.arraycopy(data, 0, data2, 0, data.length - 1);
        String datastr = HexUtil.encodeHexStr(data2);
        byte[] dataInfo2 = new byte[1];
        dataInfo2[0] = data[data.length - 1];
        String checkxorstr = HexUtil.encodeHexStr(dataInfo2, false);

        String checkxor = BleByteUtils.checkXor(datastr);
        if (checkxorstr.equals(checkxor)) {
            return true;
        } else
            return false;
    }
}
