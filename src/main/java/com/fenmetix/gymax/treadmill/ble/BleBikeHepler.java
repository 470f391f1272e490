/*
 * Finds an exercise bike over Bluetooth LE through the FastBle BleManager singleton and drives it,
 * reporting each step to the default EventBus as a BleEvent string. initBluetooth resets and
 * configures the manager, then calls scan. scan first looks for an already bonded and connected
 * device whose name starts with "ESConn", and otherwise scans for one, storing the match in
 * mBleDevice. Connect and sendData both act on mBleDevice, so a scan must have set it first.
 * sendData appends an XOR check to a hex command, queues the bytes and writes them to the service
 * and characteristic UUIDs from TreadMillConstants.
 */
package com.fenmetix.gymax.treadmill.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.TreadMillConstants;
import com.fenmetix.gymax.utils.ble.BleByteUtils;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BleBikeHepler {
    public static final String TAG = "BleBikeHepler";

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    public static BleBikeHepler instance;
    public BleDevice mBleDevice;
    /**
     * Packets waiting to be written; send polls one from the head each time it runs.
     */
    public Queue<byte[]> dataInfoQueue = new LinkedList<>();

    public static BleBikeHepler getInstance() {
        if (instance == null) {
            synchronized (BleBikeHepler.class) {
                // The second check stops a thread that waited on the lock from creating another
                // instance after the first thread already did.
                if (instance == null)
                    instance = new BleBikeHepler();
            }
        }
        return instance;
    }

    /**
     * 蓝牙初始化
     */
    public void initBluetooth() {
        // Cleared so onScanFinished can report a failed search for this new scan.
        isSearched = false;
        // Resets the manager before it is configured again, so repeated calls start from the same
        // state.
        destroy();
        // Without BLE support the user gets a toast and no scan is started.
        if (!BleManager.getInstance().isSupportBle()) {
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.bluetooth_err);
            return;
        }

        // Up to 3 reconnect attempts 5000 ms apart, writes split into 20-byte packets, and 5 s
        // limits for connecting and for each operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(3, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(5000)
                .setOperateTimeout(5000);

        // A scan stops after 10000 ms; autoConnect is off.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig
                .Builder()
                .setAutoConnect(false)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // Existing connections are dropped before searching, so an old link is not reused.
        BleManager.getInstance().disconnectAllDevice();
        scan();
    }

    /**
     * 系统已经绑定链接
     */
    private boolean systemConnect() {
        // Walks the bonded devices and asks each "ESConn" device, through the hidden isConnected
        // method called by reflection, whether it is connected. The first connected one becomes
        // mBleDevice, BikeConnected is posted and true is returned. Any reflection or Bluetooth
        // exception is printed and gives false, so scan falls back to a radio scan.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class<?>[]) null);
            method.setAccessible(true);
            int state = (int) method.invoke(adapter, (Object[]) null);
            Set<BluetoothDevice> devices = adapter.getBondedDevices();
            ALogger.e(TAG, "devices:" + devices.size());
            for (BluetoothDevice device : devices) {
                if (device.getName() != null && device.getName().startsWith("ESConn")) {
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class<?>[]) null);
                    method.setAccessible(true);
                    boolean isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    ALogger.e(TAG, "devices:" + device.getName());
                    if (isConnected) {
                        // Wraps the system device as a FastBle BleDevice with zeroed scan fields,
                        // since no scan produced it.
                        mBleDevice = new BleDevice(device, 0, null, 0);
                        EventBus.getDefault().post(new BleEvent("BikeConnected"));
                        return true;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requires mBleDevice from scan or systemConnect. Each connection stage is posted as its own
     * BleEvent string: StartConnect, ConnectFail, ConnectSuccess or DisConnected.
     */
    public void Connect() {
        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                ALogger.e(TAG, "开始连接");
                EventBus.getDefault().post(new BleEvent("StartConnect"));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ALogger.e(TAG, "连接失败");
                EventBus.getDefault().post(new BleEvent("ConnectFail"));
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ALogger.e(TAG, "连接成功");
                EventBus.getDefault().post(new BleEvent("ConnectSuccess"));
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                ALogger.e(TAG, "连接断开");
                EventBus.getDefault().post(new BleEvent("DisConnected"));
            }
        });
    }

    /**
     * Set when a scan finds a match, so onScanFinished does not also post BikeScanFinished. Reset
     * by initBluetooth.
     */
    boolean isSearched = false;

    public void scan() {

        // A bike the system already holds connected makes a radio scan unnecessary.
        if (systemConnect()) {
            return;
        }
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                ALogger.e(TAG, "开始扫描");
                EventBus.getDefault().post(new BleEvent("BikeScanStarted"));
            }

            @Override
            public void onScanning(BleDevice result) {
                ALogger.e(TAG, "开始扫描中");
                String broadDeviceName = result.getName();
                ALogger.e(TAG + "扫描蓝牙设备:" + broadDeviceName);
                // The first advertised name starting with "ESConn" wins. Cancelling the scan at
                // once keeps a later match from replacing mBleDevice.
                if (broadDeviceName != null && broadDeviceName.startsWith("ESConn")) {
                    isSearched = true;
                    mBleDevice = result;
                    EventBus.getDefault().post(new BleEvent("BikeScanning"));
                    BleManager.getInstance().cancelScan();
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Reached with isSearched false only when the 10 s scan ended with no match.
                if (!isSearched) {
                    EventBus.getDefault().post(new BleEvent("BikeScanFinished"));
                }
            }
        });
    }

    /**
     * 发送数据
     */
    public void sendData(String hexs) {
        // The XOR check string from BleByteUtils is appended to the hex text before conversion, so
        // the device receives the command followed by its check.
        String xor = BleByteUtils.checkXor(hexs);
        byte[] data = HexUtil.hexStringToBytes(hexs + xor);
        dataInfoQueue.add(data);
        if (dataInfoQueue != null && !dataInfoQueue.isEmpty()) {
            // With one queued packet the loop sleeps 200 ms and writes it once. The loop bound is
            // read again after each poll shrinks the queue.
            for (int i = 0; i < dataInfoQueue.size(); i++) {
                // Sleeps on the calling thread, so that thread is blocked for 200 ms before each
                // write.
                sleepTime(200);
                send();
            }

        }
    }

    private void send() {
        // Writes the polled packet to the write characteristic; the callbacks only log the
        // outcome.
        BleManager.getInstance().write(
                mBleDevice,
                TreadMillConstants.UUIDSERVICE,
                TreadMillConstants.UUIDSERVICEWRITE,
                dataInfoQueue.poll(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        ALogger.e(TAG + " 发送：", HexUtil.encodeHexStr(justWrite));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        ALogger.e(TAG + " 发送失败：", String.valueOf(exception));
                    }
                });

    }

    private void sleepTime(long time) {
        try {
            Thread thread = Thread.currentThread();
            // sleep is static and always pauses the current thread. An interrupt is printed and
            // swallowed, so the write that follows still runs, only sooner.
            thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Also used by initBluetooth to reset the manager before it is configured again.
        BleManager.getInstance().destroy();
    }

}
