// Stand-in for a BLE peripheral (no radio here): plays it through Robolectric's Bluetooth shadows.
package standin.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.bluetooth.le.ScanResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Advertises under a name (the scan result is there when the app starts scanning), accepts the GATT connection, offers
 * the services of {@link #services()} and hands each characteristic the app writes to {@link #onWrite}. A subclass
 * answers with {@link #send} (notification or indication), keeps readable values with {@link #setValue} and runs its
 * clock with {@link #every}. All on the main looper, so the test's clock drives the device.
 */
public abstract class Peripheral {
    protected static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    protected static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
    protected static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    protected static final int INDICATE = BluetoothGattCharacteristic.PROPERTY_INDICATE;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final String name;
    private final String mac;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private final List<BluetoothGattService> services = new ArrayList<>();

    protected Peripheral(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** 16-bit SIG UUID or a full one. */
    protected static UUID uuid(String s) {
        return UUID.fromString(s.length() == 4 ? "0000" + s + "-0000-1000-8000-00805f9b34fb" : s);
    }

    /** Adds a service: pairs of characteristic UUID and properties. */
    protected BluetoothGattService service(String uuid, Object... chars) {
        BluetoothGattService s = new BluetoothGattService(uuid(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 0; i < chars.length; i += 2) {
            s.addCharacteristic(new BluetoothGattCharacteristic(uuid((String) chars[i]), (Integer) chars[i + 1],
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        services.add(s);
        return s;
    }

    /** Builds the services (with {@link #service}) and the readable values. */
    protected abstract void services();

    /** Raw advertising data of the scan result, or none. */
    protected byte[] advertisement() {
        return null;
    }

    /** The app wrote value to the characteristic. */
    protected abstract void onWrite(UUID characteristic, byte[] value);

    /** Gives the phone a Bluetooth LE radio, switched on, and starts advertising; the app finds it on its next scan. */
    public Peripheral install() {
        BluetoothAdapter adapter = radioOn();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        byte[] record = advertisement();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                record == null ? null : android.bluetooth.le.ScanRecord.parseFromBytes(record), -50, 0));
        return this;
    }

    /** The treadmill the "gymax.ble" setting names (ftms or efc) put in range, or none. */
    public static Peripheral fromSetting() {
        String kind = System.getProperty("gymax.ble", "");
        Peripheral p = kind.equals("ftms") ? new FtmsTreadmill() : kind.equals("efc") ? new EfcTreadmill() : null;
        return p == null ? null : p.install();
    }

    /** Gives the phone a Bluetooth LE radio, switched on, with nothing in range yet. */
    public static BluetoothAdapter radioOn() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        return adapter;
    }

    private void connected(BluetoothGatt g) {
        gatt = g;
        ShadowBluetoothGatt shadow = shadowOf(g);
        app = shadow.getGattCallback();
        services.clear();
        services();
        for (BluetoothGattService s : services) {
            shadow.addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                if ((c.getProperties() & (NOTIFY | INDICATE)) != 0) shadow.allowCharacteristicNotification(c);
            }
        }
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue().clone();
                app.onCharacteristicWrite(g, c, status);
                onWrite(c.getUuid(), value);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(g, c, value, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }
        });
        shadow.notifyConnection(mac);
    }

    protected boolean connected() {
        return gatt != null && shadowOf(gatt).isConnected() && !shadowOf(gatt).isClosed();
    }

    /** Notifies (or indicates) value on the characteristic, if the app is connected. */
    protected void send(String characteristic, byte[] value) {
        BluetoothGattCharacteristic c = find(characteristic);
        if (c != null && connected()) app.onCharacteristicChanged(gatt, c, value);
    }

    /** Sets the value a read of the characteristic returns. */
    protected void setValue(String characteristic, byte[] value) {
        find(characteristic).setValue(value);
    }

    private BluetoothGattCharacteristic find(String characteristic) {
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid(characteristic));
            if (c != null) return c;
        }
        return null;
    }

    /** Runs task every period ms until it returns false. */
    protected void every(long period, java.util.function.BooleanSupplier task) {
        handler.postDelayed(() -> {
            if (task.getAsBoolean()) every(period, task);
        }, period);
    }

    /** Little-endian bytes of value. */
    protected static byte[] le(int value, int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (value >> (8 * i));
        return b;
    }

    protected static int le(byte[] b, int from, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = (v << 8) | (b[from + i] & 0xff);
        return v;
    }

    protected static byte[] cat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    protected static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
