/*
 * A singleton owns at most one running Scan, held in scan, and one Connection per MAC address,
 * held in connections; init must run before anything else, since context and adapter come only
 * from it. A Scan either reports matches to a list callback or, in connect mode, stops at the
 * first new match and hands it to connect with the same callback. Each read, write, notify or
 * indicate first registers its callback in the connection's maps under the characteristic UUID,
 * then asks the stack. A refusal undoes that registration and fails at once on the caller's
 * thread, while an answer takes the callback out of the map when it arrives. Scan and connection
 * callbacks check that their object is still the current one before acting, which is how a
 * replaced, ended or released one falls silent.
 */
package com.lanvedor.library_fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.lanvedor.library_fastble.callback.BleBaseCallback;
import com.lanvedor.library_fastble.callback.BleGattCallback;
import com.lanvedor.library_fastble.callback.BleIndicateCallback;
import com.lanvedor.library_fastble.callback.BleMtuChangedCallback;
import com.lanvedor.library_fastble.callback.BleNotifyCallback;
import com.lanvedor.library_fastble.callback.BleReadCallback;
import com.lanvedor.library_fastble.callback.BleScanAndConnectCallback;
import com.lanvedor.library_fastble.callback.BleScanCallback;
import com.lanvedor.library_fastble.callback.BleWriteCallback;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_fastble.exception.BleException;
import com.lanvedor.library_fastble.scan.BleScanRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * BLE central on the platform API: scan with a rule, connect (services discovered before
 * success), read, write, notify/indicate and MTU, one GATT per MAC. Callbacks arrive on the main
 * thread. GATT requests are not queued: one the stack refuses fails at once.
 */
public class BleManager {
    /**
     * enable() writes the notification or indication value into the descriptor with this UUID; a
     * characteristic without it is reported enabled at once.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Created eagerly when the class loads, so getInstance never returns null, but nothing works
     * until init has run.
     */
    private static final BleManager INSTANCE = new BleManager();

    /**
     * Connection reposts every platform callback here, and scan timeouts are scheduled here, so
     * those paths run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by MAC. An entry exists from connect() until disconnection, connect failure or
     * release(), and the identity of the entry decides whether a posted callback still runs.
     */
    private final Map<String, Connection> connections = new HashMap<>();
    /**
     * Set only by init; isSupportBle and connect dereference it, so init must come first.
     */
    private Application context;
    /**
     * Null when the system has no Bluetooth service; the public methods test it before use.
     */
    private BluetoothAdapter adapter;
    /**
     * Default rule from a builder with nothing set; a Scan captures the rule when it is created,
     * so setScanRule affects only scans started later.
     */
    private BleScanRule scanRule = new BleScanRule.ScanRuleBuilder().build();
    /**
     * The running scan or null; endScan and onScanResult compare against it by identity.
     */
    private Scan scan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        // endScan later calls adapter without a check, which holds because a scan only becomes
        // current after a scanner was obtained from this adapter.
        adapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBle() {
        // Both an adapter and the LE system feature are needed; without either this is false.
        return adapter != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        // Does nothing when no adapter was found.
        if (adapter != null) adapter.enable();
    }

    public void setScanRule(BleScanRule rule) {
        // A scan already running keeps the rule it started with.
        scanRule = rule;
    }

    // ------------------------------------------------------------------ scan

    public void scan(BleScanCallback callback) {
        // List mode: connectCallback is null, so Scan reports through listCallback only.
        startScan(new Scan(scanRule, callback, null));
    }

    public void scanAndConnect(BleScanAndConnectCallback callback) {
        // Connect mode: listCallback is null, and each Scan branch keys off that null.
        startScan(new Scan(scanRule, null, callback));
    }

    /**
     * Ends the running scan; its callback gets onScanFinished with what was found so far.
     */
    public void cancelScan() {
        // report true, so the callback hears onScanFinished even when nothing was found.
        if (scan != null) endScan(scan, null, true);
    }

    private void startScan(Scan s) {
        // A new scan replaces the running one silently: the old one ends with report false, so its
        // callback never gets onScanFinished.
        if (scan != null) endScan(scan, null, false);
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while Bluetooth is off; the scan then reports
        // onScanStarted(false) and never becomes current.
        if (scanner == null) {
            s.started(false);
            return;
        }
        // Made current before the platform scan starts, so early results pass the scan != this
        // check in onScanResult.
        scan = s;
        s.started(true);
        // A timeout of zero or less means no timer; the scan then runs until cancelled, replaced,
        // failed or, in connect mode, matched. With 10000 the Scan's run() ends it after 10
        // seconds.
        if (s.rule.getScanTimeOut() > 0) handler.postDelayed(s, s.rule.getScanTimeOut());
        // No platform filters: names are matched fuzzily, so the rule is applied to each result.
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), s);
    }

    private void endScan(Scan s, BleDevice picked, boolean report) {
        // Timeout, failure, cancel and a connect-mode match can each try to end the same scan;
        // this guard lets only the first through, so a scan finishes once.
        if (scan != s) return;
        scan = null;
        // Cancels the pending timeout so it cannot fire after the scan ended another way.
        handler.removeCallbacks(s);
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(s);
        // Replacement and release pass false and stop here without telling the callback.
        if (!report) return;
        if (s.listCallback != null) {
            // A copy in first-seen order, since found is a LinkedHashMap.
            s.listCallback.onScanFinished(new ArrayList<>(s.found.values()));
        } else {
            // picked is null after timeout, failure or cancel, so connect-mode callers get
            // onScanFinished(null) and no connection attempt.
            s.connectCallback.onScanFinished(picked);
            // The scan-and-connect callback is itself a BleGattCallback, so it goes on to receive
            // onStartConnect and the connection results.
            if (picked != null) connect(picked, s.connectCallback);
        }
    }

    /**
     * One scan run; also its own timeout task.
     */
    private class Scan extends ScanCallback implements Runnable {
        final BleScanRule rule;
        final BleScanCallback listCallback;
        final BleScanAndConnectCallback connectCallback;
        /**
         * Deduplicates by MAC; it only grows while the scan is current.
         */
        final Map<String, BleDevice> found = new LinkedHashMap<>();

        Scan(BleScanRule rule, BleScanCallback listCallback, BleScanAndConnectCallback connectCallback) {
            this.rule = rule;
            this.listCallback = listCallback;
            this.connectCallback = connectCallback;
        }

        void started(boolean success) {
            if (listCallback != null) listCallback.onScanStarted(success);
            else connectCallback.onScanStarted(success);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Results arriving for a scan that was ended or replaced are dropped.
            if (scan != this) return;
            String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
            // Prefers the name in the advertisement and falls back to the platform device's name;
            // the name can be null when neither exists.
            BleDevice device = new BleDevice(result.getDevice(), name != null ? name : result.getDevice().getName());
            // The rule sees both the device and the raw scan record; rejected advertisements reach
            // no callback.
            if (!rule.accept(device, result.getScanRecord())) return;
            // Sent before deduplication, so repeated advertisements of one device each reach
            // onLeScan.
            if (listCallback != null) listCallback.onLeScan(device);
            // Only a MAC not seen before in this scan goes past here.
            if (found.containsKey(device.getMac())) return;
            found.put(device.getMac(), device);
            if (listCallback != null) {
                listCallback.onScanning(device);
            } else {
                connectCallback.onScanning(device);
                // Connect mode stops at the first new device that passes the rule; endScan then
                // reports and connects it.
                endScan(this, device, true);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // The error code is not passed on: a failed scan looks like an ordinary finish with
            // whatever was found, or null in connect mode.
            endScan(this, null, true);
        }

        @Override
        public void run() {
            // The timeout posted by startScan ends the scan as a reported finish.
            endScan(this, null, true);
        }
    }

    // ------------------------------------------------------------------ connection

    public void connect(BleDevice device, BleGattCallback callback) {
        Connection c = new Connection(device, callback);
        // The new entry replaces any old one for this MAC before the old GATT is closed, so
        // callbacks the old one had already posted fail post()'s identity check and its callback
        // hears nothing more.
        Connection old = connections.put(device.getMac(), c);
        if (old != null) old.gatt.close();
        // Called before connectGatt, so the callback hears the start even if connectGatt then
        // fails synchronously below.
        callback.onStartConnect();
        // autoConnect false asks for a direct connection over LE transport. gatt is assigned only
        // after this returns; when connect runs on the main thread, posted callbacks cannot run
        // before that.
        c.gatt = device.getDevice().connectGatt(context, false, c, BluetoothDevice.TRANSPORT_LE);
        // A null GATT means no attempt was made: the entry is removed and the failure is reported
        // synchronously.
        if (c.gatt == null) {
            connections.remove(device.getMac());
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "connectGatt failed"));
        }
    }

    public boolean isConnected(String mac) {
        Connection c = connections.get(mac);
        // connected turns true only after service discovery succeeds, so this stays false while
        // the link is up but discovery is pending.
        return c != null && c.connected;
    }

    public boolean isConnected(BleDevice device) {
        return device != null && isConnected(device.getMac());
    }

    /**
     * The callback then gets onDisConnected(true, …), or onConnectFail while still connecting.
     */
    public void disconnect(BleDevice device) {
        // Unknown devices and null are ignored. The entry stays until STATE_DISCONNECTED arrives
        // on the main thread.
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null) {
            // Marks the disconnect as requested; onDisConnected receives this flag as its first
            // argument.
            c.active = true;
            c.gatt.disconnect();
        }
    }

    public void disconnectAll() {
        // disconnect only asks the stack, so the entries are removed later, as each
        // STATE_DISCONNECTED is handled.
        for (Connection c : new ArrayList<>(connections.values())) disconnect(c.device);
    }

    /**
     * Stops the scan and closes every GATT without further callbacks.
     */
    public void release() {
        // Ended without report, so the scan callback gets no onScanFinished.
        if (scan != null) endScan(scan, null, false);
        for (Connection c : connections.values()) {
            c.gatt.disconnect();
            c.gatt.close();
        }
        // Clearing the map is what silences the closed connections: their already-posted callbacks
        // no longer find themselves in connections and are dropped.
        connections.clear();
    }

    public List<BluetoothGattService> getServices(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        // Null when no entry exists. The entry exists from connect() on, so before
        // onConnectSuccess the list may not yet hold the discovered services.
        return c == null ? null : c.gatt.getServices();
    }

    public List<BluetoothGattCharacteristic> getCharacteristics(BluetoothGattService service) {
        return service.getCharacteristics();
    }

    // ------------------------------------------------------------------ GATT requests

    public void write(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        // An unknown device gives a null connection, which find turns into "characteristic not
        // found".
        Connection c = connections.get(device.getMac());
        BluetoothGattCharacteristic ch = find(c, serviceUuid, characteristicUuid);
        // Both failures are reported synchronously on the caller's thread, and nothing is
        // registered.
        if (ch == null || data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, ch == null ? "characteristic not found" : "data is null"));
            return;
        }
        String key = ch.getUuid().toString();
        // The key is the characteristic UUID string, the same form onCharacteristicWrite rebuilds
        // to find this callback.
        callback.setKey(key);
        // One pending write per characteristic: a second write before the first is answered takes
        // over the slot, and the answer goes to whichever callback holds it.
        BleWriteCallback previousWrite = c.writes.put(key, callback);
        // The value is set on the shared characteristic object before the request, and data is
        // sent in one request, never split by MTU.
        ch.setValue(data);
        if (!c.gatt.writeCharacteristic(ch)) {
            // On refusal the earlier pending callback is put back, so an unanswered first write
            // still gets its result; only the new one fails.
            if (previousWrite != null) c.writes.put(key, previousWrite);
            else c.writes.remove(key);
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "write refused"));
        }
    }

    public void read(BleDevice device, String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        // Same lookup as write: a missing connection or one still discovering services fails as
        // not found.
        Connection c = connections.get(device.getMac());
        BluetoothGattCharacteristic ch = find(c, serviceUuid, characteristicUuid);
        if (ch == null) {
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        String key = ch.getUuid().toString();
        callback.setKey(key);
        // One pending read per characteristic, replaced and restored exactly as in write.
        BleReadCallback previousRead = c.reads.put(key, callback);
        if (!c.gatt.readCharacteristic(ch)) {
            if (previousRead != null) c.reads.put(key, previousRead);
            else c.reads.remove(key);
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "read refused"));
        }
    }

    public void notify(BleDevice device, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        // Notify and indicate share enable(); only the descriptor value and the map the callback
        // goes into differ.
        enable(device, serviceUuid, characteristicUuid, callback, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    public void indicate(BleDevice device, String serviceUuid, String characteristicUuid, BleIndicateCallback callback) {
        enable(device, serviceUuid, characteristicUuid, callback, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Connection c = connections.get(device.getMac());
        // Needs only an entry, not connected, so an MTU request is allowed while service discovery
        // is still pending.
        if (c == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "not connected"));
            return;
        }
        // A single pending slot per connection: a second request before the answer replaces the
        // first, which then is never answered.
        c.mtuCallback = callback;
        if (!c.gatt.requestMtu(mtu)) {
            // Cleared on refusal, so a later unrequested MTU change is not mistaken for this
            // request's answer.
            c.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requestMtu refused"));
        }
    }

    private static BluetoothGattCharacteristic find(Connection c, String serviceUuid, String characteristicUuid) {
        // Requests are refused until service discovery has succeeded.
        if (c == null || !c.connected) return null;
        // UUID.fromString throws IllegalArgumentException for a malformed string; a missing
        // service or characteristic gives null.
        BluetoothGattService service = c.gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    /**
     * Turns on local delivery, then writes the client configuration descriptor; success is
     * reported when that write is acknowledged (at once if the characteristic has none).
     */
    private void enable(BleDevice device, String serviceUuid, String characteristicUuid, BleBaseCallback callback, byte[] value) {
        Connection c = connections.get(device.getMac());
        BluetoothGattCharacteristic ch = find(c, serviceUuid, characteristicUuid);
        if (ch == null) {
            // No connection is passed, since nothing was registered yet and there is nothing to
            // undo.
            enabled(null, callback, new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        String key = ch.getUuid().toString();
        callback.setKey(key);
        // Registered before enabling, so changes arriving right after the enable are delivered.
        // Any callback that is not a BleNotifyCallback is cast to BleIndicateCallback.
        if (callback instanceof BleNotifyCallback) c.notifies.put(key, (BleNotifyCallback) callback);
        else c.indications.put(key, (BleIndicateCallback) callback);
        if (!c.gatt.setCharacteristicNotification(ch, true)) {
            // Passing c makes enabled() remove the registration made above.
            enabled(c, callback, new BleException(BleException.ERROR_CODE_OTHER, "setCharacteristicNotification refused"));
            return;
        }
        BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            // Without the descriptor success is reported at once and the registration stays.
            enabled(c, callback, null);
            return;
        }
        descriptor.setValue(value);
        // Pending descriptor write keyed by the characteristic UUID, which onDescriptorWrite
        // rebuilds from descriptor.getCharacteristic().
        c.descriptorWrites.put(key, callback);
        if (!c.gatt.writeDescriptor(descriptor)) {
            // Removed again so a later descriptor answer cannot report this refused attempt.
            c.descriptorWrites.remove(key);
            enabled(c, callback, new BleException(BleException.ERROR_CODE_OTHER, "descriptor write refused"));
        }
    }

    private static void enabled(Connection c, BleBaseCallback callback, BleException error) {
        // On failure the key is removed from both notifies and indications; with no connection, as
        // when the characteristic was not found, there is nothing to remove.
        if (error != null && c != null) {
            c.notifies.remove(callback.getKey());
            c.indications.remove(callback.getKey());
        }
        if (callback instanceof BleNotifyCallback) {
            if (error == null) ((BleNotifyCallback) callback).onNotifySuccess();
            else ((BleNotifyCallback) callback).onNotifyFailure(error);
        } else {
            if (error == null) ((BleIndicateCallback) callback).onIndicateSuccess();
            else ((BleIndicateCallback) callback).onIndicateFailure(error);
        }
    }

    private static BleException gattError(int status) {
        // Status 5, for example, gives the description "gatt status 5".
        return new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status);
    }

    /**
     * One GATT client. Platform callbacks come on a binder thread and are moved to the main
     * thread; once the connection is closed or replaced they are dropped.
     */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        /**
         * Assigned by connect right after construction; connect drops the entry when it stays
         * null.
         */
        BluetoothGatt gatt;
        /**
         * Set only once services are discovered; it decides whether a disconnect is reported as
         * onDisConnected or as onConnectFail.
         */
        boolean connected;
        /**
         * Set by disconnect(); passed to onDisConnected to tell a requested disconnect from one
         * the link caused.
         */
        boolean active;
        BleMtuChangedCallback mtuCallback;
        /**
         * The pending maps (writes, reads, descriptorWrites) hold one callback per characteristic
         * UUID until the answer removes it; notifies and indications persist until a failed enable
         * or the end of the connection.
         */
        final Map<String, BleWriteCallback> writes = new HashMap<>();
        final Map<String, BleReadCallback> reads = new HashMap<>();
        final Map<String, BleNotifyCallback> notifies = new HashMap<>();
        final Map<String, BleIndicateCallback> indications = new HashMap<>();
        final Map<String, BleBaseCallback> descriptorWrites = new HashMap<>();

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        private void post(Runnable r) {
            handler.post(() -> {
                // The check runs when the task runs, not when it is posted, so work queued before
                // a replacement, fail() or release() is dropped.
                if (connections.get(device.getMac()) == this) r.run();
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Link-up alone is not success: discovery must finish first, and a refused
                    // discovery tears the connection down through fail().
                    if (!gatt.discoverServices()) fail(new BleException(BleException.ERROR_CODE_OTHER, "discoverServices refused"));
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Removed and closed before the callback, so the callback may call connect
                    // again for this MAC.
                    connections.remove(device.getMac());
                    gatt.close();
                    // Before discovery succeeded, a disconnect, including one asked for while
                    // connecting, is reported as a connect failure with the status. Other states
                    // are ignored.
                    if (connected) callback.onDisConnected(active, device, gatt, status);
                    else callback.onConnectFail(device, gattError(status));
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            post(() -> {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    // A failed discovery tears the connection down instead of reporting success.
                    fail(gattError(status));
                    return;
                }
                // Set before onConnectSuccess, so the callback can issue reads and writes at once;
                // find checks this flag.
                connected = true;
                callback.onConnectSuccess(device, gatt, status);
            });
        }

        private void fail(BleException e) {
            // Removing the entry first means the STATE_DISCONNECTED caused by disconnect() below
            // is dropped by post(), so the callback hears only this one failure.
            connections.remove(device.getMac());
            gatt.disconnect();
            gatt.close();
            callback.onConnectFail(device, e);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            post(() -> {
                // Taken and cleared together, so each request is answered once and an MTU change
                // with no pending request is ignored.
                BleMtuChangedCallback cb = mtuCallback;
                mtuCallback = null;
                if (cb == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onMtuChanged(mtu);
                else cb.onSetMTUFailure(gattError(status));
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // Read on the binder thread before posting, because a later write() may set the shared
            // characteristic's value before the posted task runs.
            byte[] value = ch.getValue();
            post(() -> {
                // Removing frees the slot for the next write on this characteristic.
                BleWriteCallback cb = writes.remove(ch.getUuid().toString());
                if (cb == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onWriteSuccess(1, 1, value);
                else cb.onWriteFailure(gattError(status));
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value, int status) {
            post(() -> {
                BleReadCallback cb = reads.remove(ch.getUuid().toString());
                if (cb == null) return;
                // Only the API 33 form carries value directly; the older form passes it in through
                // the override below.
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onReadSuccess(value);
                else cb.onReadFailure(gattError(status));
            });
        }

        /** Before API 33 only this form is called. */
        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // Reads the value here, on the binder thread, before the task is posted.
            onCharacteristicRead(g, ch, ch.getValue(), status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            post(() -> {
                String key = ch.getUuid().toString();
                // Both maps are checked, so a characteristic registered for both notify and
                // indicate reaches each callback.
                BleNotifyCallback n = notifies.get(key);
                if (n != null) n.onCharacteristicChanged(value);
                BleIndicateCallback i = indications.get(key);
                if (i != null) i.onCharacteristicChanged(value);
            });
        }

        /** Before API 33 only this form is called. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            // Captures the value before posting, as the read form does.
            onCharacteristicChanged(g, ch, ch.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            post(() -> {
                // Descriptor writes with no pending entry, such as ones not started by enable(),
                // are ignored.
                BleBaseCallback cb = descriptorWrites.remove(descriptor.getCharacteristic().getUuid().toString());
                // Passing this connection makes a failed write remove the notify or indicate
                // registration.
                if (cb != null) enabled(this, cb, status == BluetoothGatt.GATT_SUCCESS ? null : gattError(status));
            });
        }
    }
}
