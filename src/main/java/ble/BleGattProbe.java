/*
 * Wraps a shared BLE manager singleton to scan, connect, and then write, read and subscribe to
 * notify or indicate on GATT characteristics of the connected device. Each scan-rule method (by
 * UUIDs, by name, by MAC, or none) first disconnects everything, installs a fresh rule, and then
 * either only scans or scans and connects. Both connect paths store the device and a snapshot of
 * its services, reset counters and call the subclass hook. Before each operation, a characteristic
 * is looked up by exact UUID string and its property bits are checked. Results go both to the
 * optional listeners and to the abstract hooks, and failed MTU, notify, read and indicate requests
 * are re-posted after a delay.
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.validation.DataValidationHelper;
import ble.sdk.core.api.BaseBleListener;

import com.lanvedor.library_equipment.ble.ByteInteractionListener;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_fastble.BleManager;
import com.lanvedor.library_fastble.callback.BleGattCallback;
import com.lanvedor.library_fastble.callback.BleMtuChangedCallback;
import com.lanvedor.library_fastble.callback.BleNotifyCallback;
import com.lanvedor.library_fastble.callback.BleReadCallback;
import com.lanvedor.library_fastble.callback.BleScanAndConnectCallback;
import com.lanvedor.library_fastble.callback.BleScanCallback;
import com.lanvedor.library_fastble.callback.BleWriteCallback;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_fastble.exception.BleException;
import com.lanvedor.library_fastble.scan.BleScanRule;
import com.lanvedor.library_log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * Ble 扫描连接、发送、通知
 */
public abstract class BleGattProbe implements BaseBleListener {
    /**
     * Pending payloads for writeEquipment, which takes one from the head per call; sendData clears
     * the queue first, so a payload that was never sent is dropped when the next send starts.
     */
    public Queue<byte[]> dataInfoQueue = new LinkedList<>();//发送数据队列
    /**
     * Optional receiver of scan, connect, notify and indicate events; every call to it is
     * null-guarded, and releaseConnect sets it to null.
     */
    public ScanAndConnectListener mScanAndConnectListener;//接口
    /**
     * Optional receiver of hex-formatted traffic and status text; null-guarded like the scan
     * listener and cleared on release.
     */
    public ByteInteractionListener mByteInteractionListener;//日志监听接口

    /**
     * Services of the last connected device, cleared and refilled from the GATT on each connect
     * success; characteristicExist queries the manager rather than this list.
     */
    public List<BluetoothGattService> mBluetoothGattServices = new ArrayList<>();//蓝牙服务特征集合
    public static final String TAG = "BaseBle";//log 标签
    public DisBean mDisBean;
    /**
     * Last device reported as connected; set by both connect callbacks or by the setter, and not
     * cleared on disconnect in this class.
     */
    private BleDevice mBleDevice;
    public final long DEF_SCAN_TIME_OUT = 10000;
    /**
     * This class only ever sets it to false: at scan start, on connect failure, on disconnect and
     * on release.
     */
    public boolean connecting = false;//连接状态

    /**
     * Counts notify failures; reset on connect success and on release. Trace: failures 1 to 201
     * each add one and re-post, and the 202nd sees 201 > 200 and disconnects.
     */
    private int mNotifyFailNum = 0;//监听失败次数

    /**
     * Counts MTU failures; only releaseConnect resets it, so every setMtu call within a session
     * shares one retry budget.
     */
    private int setMtuNum = 0;

    /**
     * 扫描设备
     */
    private void scanEquipment() {//扫描设备
        // Without BLE support the listener is told, and neither a scan nor any state change
        // happens.
        if (!BleManager.getInstance().isSupportBle()) {
            if (mScanAndConnectListener != null) {
                mScanAndConnectListener.onNotSupportBle();
            }
            return;
        }
        connecting = false;

        // Scans under whatever rule the caller installed just before; results are only reported,
        // and nothing connects here.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {//正式开始扫描
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onScanStarted(success);
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {//当设备扫描到设备的回调
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {//扫描时回调
                Logger.t(TAG).i("onScanning:" + bleDevice.getName() + "  " + bleDevice.getMac());
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onScanning(bleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {//扫描完成时回调
                // Both null and empty results reach the listener as null, never as an empty list,
                // so listeners must null-check.
                if (scanResultList != null && scanResultList.size() > 0) {
                    for (int i = 0; i < scanResultList.size(); i++) {
                        Logger.t(TAG).d("onScanFinished:" + scanResultList.get(i).getName());
                    }
                    if (mScanAndConnectListener != null) {
                        mScanAndConnectListener.onScanFinished(scanResultList);
                    }
                } else {
                    Logger.t(TAG).d("onScanFinished: null");
                    if (mScanAndConnectListener != null) {
                        mScanAndConnectListener.onScanFinished(null);
                    }
                }
            }
        });
    }

    /**
     * 连接设备
     */
    public void connectEquipment(BleDevice bleDevice) {
        // A null device is ignored silently, with no listener call.
        if (bleDevice == null) {//判断是否为空
            return;
        }
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {//开始连接
                Logger.t(TAG).i("onStartConnect:" + bleDevice.getName());
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {//连接失败
                Logger.t(TAG).e("onConnectFail:" + bleDevice.getName());
                connecting = false;
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onConnectFail(bleDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {//连接成功
                Logger.t(TAG).i("onConnectSuccess:" + bleDevice.getName() + "   " + bleDevice.getMac());
                // Order matters: the counters are reset and the device and services snapshot are
                // stored before the subclass hook runs, so the hook can already use getBleDevice
                // and the service list; the external listener hears last.
                mNotifyFailNum = 0;
                DataValidationHelper.resetCounters();
                BleGattProbe.this.mBleDevice = bleDevice;
                mBluetoothGattServices.clear();
                mBluetoothGattServices.addAll(gatt.getServices());
                onBaseConnectSuccess(bleDevice);
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onConnectSuccess(bleDevice, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {//断开连接
                Logger.t(TAG).e("onDisConnected:" + isActiveDisConnected + "   " + bleDevice.getName());
                connecting = false;
                // The subclass hook runs before the external listener, the same order as on
                // success.
                onBaseDisConnected(bleDevice);
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
                }
            }
        });
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    public void setBleDevice(BleDevice mBleDevice) {
        this.mBleDevice = mBleDevice;
    }

    /**
     * Called once per connect success, from either connect path.
     */
    public abstract void onBaseConnectSuccess(BleDevice bleDevice);

    public abstract void onBaseDisConnected(BleDevice bleDevice);

    public abstract void onBaseIndicateSuccess();

    public abstract void onBaseMtuChanged(BleDevice bleDevice, int mtu);

    /**
     * uuid is the callback key, lower-cased.
     */
    public abstract void onBaseReadSuccess(BleDevice bleDevice, String uuid, byte[] data);

    /**
     * Receives the library's current and total counters for each write success, before the write
     * is logged.
     */
    public abstract void onBaseWriteSuccess(BleDevice bleDevice, int current, int total, byte[] justWrite);

    public abstract void onBasedNotifySuccess(BleDevice bleDevice, String uuid);

    public abstract void onIndicateCharacteristicChanged(BleDevice bleDevice, String uuid, byte[] data);

    /**
     * Receives the key lower-cased, after the traffic listener has received the hex form.
     */
    public abstract void onNotifyCharacteristicChanged(BleDevice bleDevice, String uuid, byte[] data);

    /**
     * 判断设备是否连接
     */
    public boolean onIsConnected(String mac) {
        return BleManager.getInstance().isConnected(mac);
    }

    /**
     * 扫描并连接
     */
    public void scanAndConnectEquipment() {
        // Same BLE support guard as in scanEquipment.
        if (!BleManager.getInstance().isSupportBle()) {
            if (mScanAndConnectListener != null) {
                mScanAndConnectListener.onNotSupportBle();
            }
            return;
        }
        // One combined operation: the library scans under the current rule and connects to the
        // result, so the connect callbacks here mirror those in connectEquipment.
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {//正式开始扫描
                Logger.t(TAG).i("onScanStartedAuto:");
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onScanStarted(success);
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                Logger.t(TAG).i("onScanningAuto:" + bleDevice.getName() + "  " + bleDevice.getMac());
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onScanning(bleDevice);
                }
            }

            @Override
            public void onStartConnect() {
                Logger.t(TAG).i("onStartConnectAuto");
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {//连接失败
                Logger.t(TAG).e("onConnectFailAuto:" + bleDevice.getName());
                connecting = false;
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onConnectFail(bleDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {//连接成功
                Logger.t(TAG).i("onConnectSuccessAuto:" + bleDevice.getName() + "   " + bleDevice.getMac());
                //连接成功后拿到该蓝牙设备
                mNotifyFailNum = 0;
                // Same state reset and ordering as in connectEquipment's success path; the two
                // must stay in step if either changes.
                DataValidationHelper.resetCounters();
                BleGattProbe.this.mBleDevice = bleDevice;
                mBluetoothGattServices.clear();
                mBluetoothGattServices.addAll(gatt.getServices());
                onBaseConnectSuccess(bleDevice);
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onConnectSuccess(bleDevice, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {//断开连接
                Logger.t(TAG).e("onDisConnectedAuto:" + isActiveDisConnected + "   " + bleDevice.getName());
                connecting = false;
                onBaseDisConnected(bleDevice);
                if (mScanAndConnectListener != null) {
                    mScanAndConnectListener.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
                }
            }

            @Override
            public void onScanFinished(BleDevice scanResult) {//扫描完成时回调
                // The single matched device is wrapped in a one-element list so listeners get the
                // same type as from a plain scan; no match is reported as null.
                if (scanResult != null) {
                    Logger.t(TAG).d("onScanFinishedAuto:" + scanResult.getName());
                    List<BleDevice> list = new ArrayList<>();
                    list.add(scanResult);
                    if (mScanAndConnectListener != null) {
                        mScanAndConnectListener.onScanFinished(list);
                    }
                } else {
                    Logger.t(TAG).d("onScanFinishedAuto: null");
                    if (mScanAndConnectListener != null) {
                        mScanAndConnectListener.onScanFinished(null);
                    }
                }

            }
        });
    }

    /**
     * 通过uuid扫描
     */
    public void scanByUuids(boolean autoConnect, long timeOut, UUID... uuids) {
        // A null uuids array throws NullPointerException here; an empty one just logs nothing.
        for (UUID uuid : uuids) {
            Logger.t(TAG).i("scanEquipment:   Uuid: " + uuid.toString());
        }
        // Every scan variant first disconnects all devices and releases the manager, then installs
        // a fresh rule, so starting a scan ends any current connection.
        BleManager.getInstance().disconnectAll();
        BleManager.getInstance().release();
        BleScanRule scanRule =
                new BleScanRule.ScanRuleBuilder()
                        .setServiceUuids(uuids)
                        .setScanTimeOut(timeOut)// 扫描超时时间
                        .build();
        BleManager.getInstance().setScanRule(scanRule);

        // autoConnect chooses between connecting to the match and only reporting scan results.
        if (autoConnect) {
            scanAndConnectEquipment();
        } else {
            scanEquipment();
        }
    }

    /**
     * 通过设备名称扫描
     */
    public void scanByBleName(boolean autoConnect, long timeOut, String... deviceName) {
        Logger.t(TAG).i("scanEquipment:   bleName:" + Arrays.toString(deviceName));
        BleManager.getInstance().disconnectAll();
        BleManager.getInstance().release();
        BleScanRule scanRule = new BleScanRule.ScanRuleBuilder()
                .setBleName(true, deviceName)
                .setScanTimeOut(timeOut)// 扫描超时时间
                .build();
        BleManager.getInstance().setScanRule(scanRule);

        if (autoConnect) {
            scanAndConnectEquipment();
        } else {
            scanEquipment();
        }
    }

    /**
     * 通过MAC地址扫描
     */
    public void scanByMac(boolean autoConnect, long timeOut, String mac) {
        Logger.t(TAG).i("scanEquipment:   mac:" + mac + "   autoConnect:" + autoConnect);
        BleManager.getInstance().disconnectAll();
        BleManager.getInstance().release();
        BleScanRule scanRule = new BleScanRule.ScanRuleBuilder()
                .setMac(mac)
                .setScanTimeOut(timeOut)// 扫描超时时间
                .build();
        BleManager.getInstance().setScanRule(scanRule);
        if (autoConnect) {
            scanAndConnectEquipment();
        } else {
            scanEquipment();
        }
    }

    /**
     * 全扫描
     */
    public void scanNoRule(long timeOut) {
        // No filter besides the timeout, and this variant never auto-connects.
        BleManager.getInstance().disconnectAll();
        BleManager.getInstance().release();
        BleScanRule scanRule = new BleScanRule.ScanRuleBuilder()
                .setScanTimeOut(timeOut)// 扫描超时时间
                .build();
        BleManager.getInstance().setScanRule(scanRule);
        scanEquipment();
    }

    /**
     * 设置最大传输单元
     */
    public void setMtu(BleDevice bleDevice, final int mtu) {
        // Each failure re-posts the whole request after 512 ms. Trace from a fresh counter:
        // failures 1 to 9 each retry, and the 10th makes setMtuNum 10, which is not < 10, so at
        // most 10 attempts run.
        BleManager.getInstance().setMtu(bleDevice, mtu, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {//设置MTU失败
                Logger.t(TAG).e(" 设置MTU失败  " + exception.toString());
                if (BleGattProbe.this.mByteInteractionListener != null) {
                    BleGattProbe.this.mByteInteractionListener.otherMsg("设置MTU失败");
                }
                setMtuNum++;
                if (setMtuNum < 10) {
                    postDelayed(() -> setMtu(bleDevice, mtu), 512);
                }
            }

            @Override
            public void onMtuChanged(int mtu) {//设置MTU成功，并获得当前设备传输支持的MTU值
                Logger.t(TAG).i(" Mtu ChangedSucc  " + mtu);
                // The subclass receives the MTU value reported back in the callback, not the
                // requested one.
                onBaseMtuChanged(bleDevice, mtu);
                if (BleGattProbe.this.mByteInteractionListener != null) {
                    BleGattProbe.this.mByteInteractionListener.otherMsg("设置MTU成功：" + mtu);
                }
            }
        });
    }

    /**
     * 防止线程执行过快
     */
    private void sleepTime() {
        try {//防止线程执行过快
            // Blocks the calling thread for 150 ms; sendDataXor calls it after each send to space
            // out consecutive writes.
            Thread.currentThread().sleep(150);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送数据通用接口
     */
    private void writeEquipment(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            Logger.t(TAG).e("writeEquipment 特征不存在 ");
            return;
        }
        // Either write property bit is enough; with neither bit set, the method returns before
        // poll, so the queued payload stays in the queue.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) <= 0 &&
                (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) <= 0) {
            Logger.t(TAG).e("writeEquipment 特征属性不存在");
            return;
        }

        // poll removes the head payload, so each call consumes one queued item even if the write
        // later fails.
        BleManager.getInstance().write(
                bleDevice,
                characteristic.getService().getUuid().toString(),
                characteristic.getUuid().toString(),
                dataInfoQueue.poll(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        onBaseWriteSuccess(bleDevice, current, total, justWrite);
                        Logger.t(TAG).i("onWriteSuccess: " + " current:" + current +
                                "   total:" + total + "   data: " +
                                HexUtils.encodeHexStr(justWrite) + "  uuid: " + characteristic.getUuid().toString());
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // Failures are only logged, with no retry and no listener call, unlike
                        // read, notify and indicate.
                        Logger.t(TAG).e("onWriteFailure: " + exception.toString());
                    }
                });
    }

    /**
     * 发送数据接口(纯)
     */
    public void sendData(String mData, BleDevice bleDevice, String uuid_service, String uuid_write) {
        // The lookup comes first; if the characteristic is absent, the traffic listener gets the
        // text marked as undeliverable and nothing is queued.
        BluetoothGattCharacteristic characteristic = characteristicExist(bleDevice, uuid_service, uuid_write);
        if (characteristic == null) {
            Logger.t(TAG).e("sendData 特征不存在 " + uuid_service + "  " + uuid_write);
            if (mByteInteractionListener != null) {
                mByteInteractionListener.writeDevice("< " + mData + " > 服务或特征值不存在!", uuid_write);
            }
            return;
        }
        if (mByteInteractionListener != null) {
            mByteInteractionListener.writeDevice(mData, uuid_write);
        }
        // The hex text is converted to bytes only after the listener has seen it in text form.
        byte[] data = HexUtils.hexStringToBytes(mData);
        // The queue is reset to hold only this payload. Trace: size is 1, i = 0 runs
        // writeEquipment, poll leaves size 0, and 1 < 0 ends the loop, so exactly one write
        // happens.
        dataInfoQueue.clear();
        dataInfoQueue.add(data);
        if (dataInfoQueue == null || dataInfoQueue.isEmpty()) {
            return;
        }
        for (int i = 0; i < dataInfoQueue.size(); i++) {
            writeEquipment(bleDevice, characteristic);
        }
    }

    /**
     * 发送数据接口(纯+Xor)
     */
    public void sendDataXor(String mData, BleDevice bleDevice, String uuid_service, String uuid_write) {
        // Unlike sendData, this checks the connection first and returns silently if the device is
        // disconnected.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            Logger.t(TAG).e("设备未连接  " + mData + "   " + uuid_service + "  " + uuid_write);
            return;
        }
        // The value from checkXor on the original text is appended as text, before sendData does
        // the hex conversion.
        String finalData = mData + HexUtils.checkXor(mData);
        sendData(finalData, bleDevice, uuid_service, uuid_write);
        // Sleeps after the write is handed to the library, so back-to-back calls on this thread
        // are at least 150 ms apart.
        sleepTime();
    }

    /**
     * 初始化通知
     */
    public void notifyEquipment(final BleDevice bleDevice, final String uuid_service,
                                final String uuid_notify) {
        BluetoothGattCharacteristic characteristic = characteristicExist(bleDevice, uuid_service, uuid_notify);
        if (characteristic == null) {
            Logger.t(TAG).e("服务或特征UUID不存在 " + " uuid_service：" + uuid_service + "   uuid_notify：" + uuid_notify);
            if (mScanAndConnectListener != null) {
                mScanAndConnectListener.onNotifyFail(bleDevice,
                        new BleException(100, "服务或特征UUID不存在") {
                            @Override
                            public BleException setDescription(String description) {
                                return super.setDescription(description);
                            }
                        });
            }
            if (mByteInteractionListener != null) {
                mByteInteractionListener.otherMsg("Notify - 服务或特征值不存在!");
            }
            return;
        }
        // Only the NOTIFY bit is accepted; an indicate-only characteristic must go through
        // indicateEquipment.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) <= 0) {
            Logger.t(TAG).e("notifyEquipment 特征属性 NOTIFY 不存在" + " uuid_service：" + uuid_service + "   uuid_notify：" + uuid_notify);
            if (mByteInteractionListener != null) {
                mByteInteractionListener.otherMsg("特征值没有Notify属性");
            }
            return;
        }
        BleManager.getInstance().notify(
                bleDevice,
                characteristic.getService().getUuid().toString(),
                characteristic.getUuid().toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // The listener hears success before the subclass hook here, the reverse of
                        // the order on connect success.
                        Logger.t(TAG).i("onNotifySuccess:  " + getKey());
                        if (mScanAndConnectListener != null) {
                            mScanAndConnectListener.onNotifySuccess(bleDevice, getKey());
                        }
                        onBasedNotifySuccess(bleDevice, getKey());
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Logger.t(TAG).e("onNotifyFailure:" + exception.toString() + "    " + getKey());
                        // Past the limit the device is disconnected and the listener gets
                        // onConnectFail; onNotifyFail below is still sent in both branches.
                        if (mNotifyFailNum > 200) {
                            BleManager.getInstance().disconnect(bleDevice);
                            if (mScanAndConnectListener != null) {
                                mScanAndConnectListener.onConnectFail(bleDevice, exception);
                            }
                        } else {
                            mNotifyFailNum++;
                            if (BleManager.getInstance().isConnected(bleDevice)) {
                                // Retries only while connected, after 100 ms, and passes the
                                // callback's key as the characteristic UUID instead of
                                // uuid_notify.
                                postDelayed(() -> notifyEquipment(bleDevice, uuid_service, getKey()), 100);
                            }
                        }
                        if (mScanAndConnectListener != null) {
                            mScanAndConnectListener.onNotifyFail(bleDevice, exception);
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (BleGattProbe.this.mByteInteractionListener != null) {
                            BleGattProbe.this.mByteInteractionListener.receivedDeviceMsg(HexUtils.formatHexString(data, true), getKey(), "Notify");
                        }
                        // Hex text goes to the traffic listener; the raw bytes and the lower-cased
                        // key go to the subclass.
                        onNotifyCharacteristicChanged(bleDevice, getKey().toLowerCase(), data);
                    }
                });
    }

    /**
     * indicate监听
     */
    public void indicateEquipment(final BleDevice bleDevice, final String uuid_service, final String uuid_indicate) {
        BluetoothGattCharacteristic characteristic = characteristicExist(bleDevice, uuid_service, uuid_indicate);
        if (characteristic == null) {
            // If the characteristic is absent, this returns with no log or listener call, unlike
            // notify and read.
            return;
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) <= 0) {
            Logger.t(TAG).e("indicateEquipment 特征属性不存在");
            return;
        }

        // The callback keeps the original UUID strings so that its retry task can repeat this
        // exact call.
        BleManager.getInstance().indicate(
                bleDevice,
                characteristic.getService().getUuid().toString(),
                characteristic.getUuid().toString(),
                new IndicateCallback(this, bleDevice, uuid_service, uuid_indicate));
    }

    /**
     * 读取数据
     */
    public void readEquipment(final BleDevice bleDevice, final String uuid_service, final String uuid_read) {
        BluetoothGattCharacteristic characteristic = characteristicExist(bleDevice, uuid_service, uuid_read);
        if (characteristic == null) {//判断是否存在
            Logger.t(TAG).e("readEquipment 特征不存在 " + uuid_service + "  " + uuid_read);
            if (mByteInteractionListener != null) {
                mByteInteractionListener.otherMsg("Read - 服务或特征值不存在!");
            }
            return;
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) <= 0) {
            Logger.t(TAG).e("readEquipment 特征属性不存在");
            if (mByteInteractionListener != null) {
                mByteInteractionListener.otherMsg("特征值没有Read属性!");
            }
            return;
        }

        BleManager.getInstance().read(
                bleDevice,
                characteristic.getService().getUuid().toString(),
                characteristic.getUuid().toString(),
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        // The listener only gets non-null, non-empty data, but the hook below is
                        // called regardless, so it may receive null or an empty array.
                        if ((mByteInteractionListener != null) && (data != null) && (data.length > 0)) {
                            mByteInteractionListener.receivedDeviceMsg(HexUtils.formatHexString(data, true), getKey(), "Read");
                        }
                        onBaseReadSuccess(bleDevice, getKey().toLowerCase(), data);
                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        Logger.t(TAG).e("onReadFailure:" + exception.toString() + "    " + getKey());
                        // No retry limit: reads re-post every 50 ms for as long as the device
                        // stays connected.
                        if (BleManager.getInstance().isConnected(bleDevice)) {
                            postDelayed(() -> readEquipment(bleDevice, uuid_service, uuid_read), 50);
                        }
                    }
                });
    }

    /**
     * 判断蓝牙是否开启
     */
    public boolean onIsBluetoothEnable() {
        return BleManager.getInstance().isBluetoothEnable();
    }

    /**
     * 停止扫描
     */
    public void onCancelScan() {
        BleManager.getInstance().cancelScan();
    }

    /**
     * 断开连接
     */
    public void onDisconnectDevice(BleDevice bleDevice) {
        BleManager.getInstance().disconnect(bleDevice);
    }

    /**
     * 断开所有连接
     */
    public void onDisconnectAllDevice() {
        BleManager.getInstance().disconnectAll();
    }

    /**
     * 开启蓝牙
     */
    public void onEnableBluetooth() {
        BleManager.getInstance().enableBluetooth();
    }

    /**
     * 释放连接
     */
    public void releaseConnect() {
        // removeCallbacks runs first; the counters are then zeroed so a later session starts with
        // full MTU and notify retry budgets.
        removeCallbacks();
        setMtuNum = 0;
        mNotifyFailNum = 0;
        connecting = false;
        BleManager.getInstance().disconnectAll();
        BleManager.getInstance().release();
        // Both listeners are dropped, so callers must set them again before the next scan to
        // receive events.
        if (this.mScanAndConnectListener != null) {
            this.mScanAndConnectListener = null;
        }
        if (this.mByteInteractionListener != null) {
            this.mByteInteractionListener = null;
        }
    }

    /**
     * 服务是否存在
     */
    public static BluetoothGattService serviceExist(BleDevice bleDevice, String uuid_service) {
        // Matching is an exact compare with UUID.toString(), which is lower-case 36-character
        // form, so uuid_service must be given the same way; an upper-case or null string returns
        // null.
        if (BleManager.getInstance().getServices(bleDevice) != null) {
            for (BluetoothGattService gattService : BleManager.getInstance().getServices(bleDevice)) {
                if (gattService.getUuid().toString().equals(uuid_service)) {
                    return gattService;
                }
            }
        }
        return null;
    }

    /**
     * 特征是否存在
     */
    public static BluetoothGattCharacteristic characteristicExist(BleDevice bleDevice, String uuid_service,
                                                                  String uuid_characteristic) {
        // The first characteristic with an exactly equal UUID string wins, under the same
        // lower-case rule; an absent service returns null before any characteristic is checked.
        BluetoothGattService gattService = serviceExist(bleDevice, uuid_service);
        if (gattService == null) {
            return null;
        }
        if (BleManager.getInstance().getCharacteristics(gattService) != null) {
            for (BluetoothGattCharacteristic c : BleManager.getInstance().getCharacteristics(gattService)) {
                if (c.getUuid().toString().equals(uuid_characteristic)) {
                    return c;
                }
            }
        }
        return null;
    }
}
