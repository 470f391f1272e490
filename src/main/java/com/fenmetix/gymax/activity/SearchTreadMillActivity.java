/*
 * Runs a Bluetooth search for the device kind named by the "type" extra and saves the found device
 * to the server through the presenter. initData sets the title, then initBluetooth checks
 * location, Bluetooth and GPS in that order before arming a 15 second timeout and starting one of
 * three scans: the treadmill manager for 1, the bike helper for 2, and a raw BLE scan for any
 * other value. Each path fills the shared body with its own type code and calls saveUsedDevice.
 * The timeout, a failure event and a connect failure all open SearchFailActivity with request 101,
 * and a retry there restarts the search through onActivityResult. A successful save posts
 * RefreshDeviceEvent and asks AppManager to finish everything besides MainActivity.
 */
package com.fenmetix.gymax.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.utils.HexUtil;
import com.fenmetix.commonlibrary.view.WaveView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.body.UsedDeviceBody;
import com.fenmetix.gymax.contract.SaveUserDeviceContract;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.event.RefreshDeviceEvent;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.SvaeUsedDevicePersener;
import com.fenmetix.gymax.treadmill.ble.BleBikeHepler;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.Constants;
import com.fenmetix.gymax.utils.JsonUtil;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.wiget.LocationDialog;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.entrance.TreadmillManager;
import com.lanvedor.library_fastble.exception.BleException;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTreadMillActivity extends BaseMVPActivity<SvaeUsedDevicePersener> implements SaveUserDeviceContract.View, ScanAndConnectListener {
    private static final String TAG = "SearchTreadMillActivity";
    private WaveView mWaveView;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private LocationDialog locationDialog;
    private TreadmillManager mTreadmillManager;
    private UsedDeviceBody body;
    private BleDevice mBleDevice;
    private int type;
    /**
     * Message code for the search timeout; it is sent 15 seconds after the checks pass, and the
     * handler reacts to no other code.
     */
    private static final int OVERTIME = -1;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    /**
     * Handles only the timeout: it stops the wave and the raw scan, clears all pending messages
     * and opens the failure screen. Success and failure paths also clear this handler's messages,
     * so a late timeout cannot open the failure screen after a result.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == OVERTIME) {
                ALogger.e(TAG, "OVERTIME" + type);
                if (mWaveView != null) {
                    mWaveView.stop();
                }
                // bluetoothLeScanner is only set on the raw-scan branch, so for types 1 and 2
                // nothing is stopped here; the adapter check avoids calling the scanner after
                // Bluetooth is turned off.
                if (bluetoothLeScanner != null && mBluetoothAdapter.isEnabled()) {
                    bluetoothLeScanner.stopScan(scanCallback);
                }
                mHandler.removeCallbacksAndMessages(null);
                showToast(R.string.scan_fai);
                Intent intent = new Intent(mContext, SearchFailActivity.class);
                intent.putExtra("type", type);
                // Request code 101 is what onActivityResult reads to restart the search after
                // Retry.
                startActivityForResult(intent, 101);
            }
            return false;
        }
    });

    @Override
    protected void initView() {
        mWaveView = findViewById(R.id.waveview);
        tvTitle = findViewById(R.id.tv_search_title);
        tvSubtitle = findViewById(R.id.tv_search_subtitle);
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#BAEEDD"));
        mWaveView.setInterpolator(new LinearOutSlowInInterpolator());
        // The wave runs while searching; every failure path stops it and a retry starts it again.
        mWaveView.start();
    }

    @Override
    protected void initData() {
        super.initData();
        // Confirm opens the system location settings with request code 666; onActivityResult then
        // searches again or closes this screen, depending on whether location is now on.
        locationDialog = new LocationDialog(mContext, R.style.customdialog);
        locationDialog.setOnButtonClickListener(new LocationDialog.OnButtonClickListener() {
            @Override
            public void onSureWarn() {
                locationDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 666);
            }

        });
        // One body is shared by all scan paths; the user ID is set once here and each path adds
        // its type code ("001", "002" or "003") before saving.
        body = new UsedDeviceBody();
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        // Defaults to -1 when the extra is missing; such a value gets no title and falls to the
        // raw-scan branch both in initBluetooth and in onDestroy.
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            tvTitle.setText(this.getResources().getString(R.string.biycle_search));
            tvSubtitle.setText(this.getResources().getString(R.string.biycle_search_subtitle));
        } else if (type == 1) {
            tvTitle.setText(this.getResources().getString(R.string.treadmill_search));
            tvSubtitle.setText(this.getResources().getString(R.string.treadmill_search_subtitle));
        } else if (type == 3) {
            tvTitle.setText(this.getResources().getString(R.string.bodyfat_search));
            tvSubtitle.setText(this.getResources().getString(R.string.bodyfat_search_subtitle));
        }
        initBluetooth();
    }

    /**
     * The location, Bluetooth and GPS checks each return before the timeout is armed; after the
     * user acts on the dialog or the enable request, onActivityResult calls this method again. For
     * example, Bluetooth off starts request 1, and RESULT_OK on it runs these checks once more.
     */
    private void initBluetooth() {
        if (!isLocationEnabled()) {
            locationDialog.show();
        } else if (!BleManager.getInstance().isBlueEnable()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 1);
        } else {
            SportOpenUtils sportOpenUtils = new SportOpenUtils(this);
            if (!sportOpenUtils.checkGps()) {
                return;
            }
            // Armed before any scan starts, so each branch below ends in the failure screen after
            // 15 seconds unless a result clears the handler first.
            mHandler.sendEmptyMessageDelayed(OVERTIME, 15000);
            if (type == 1) {
                mTreadmillManager = TreadmillManager.createManager(this);
                mTreadmillManager.setScanAndConnectListener(this);
                // Accepted device names come from preferences as a JSON list; when that yields
                // null or an empty list, the built-in Constants.scanBleName names are used.
                List<String> bleList = JsonUtil.jsonToList(SharedPreferenceUtil.getString("sp_support_ble_name", ""), String.class);
                if (bleList != null && bleList.size() > 0) {
                    String[] scanBleName = bleList.toArray(new String[]{});
                    mTreadmillManager.scanEquipmentByName(true, scanBleName);
                } else {
                    mTreadmillManager.scanEquipmentByName(true, Constants.scanBleName);
                }
            } else if (type == 2) {
                // getBleEvent handles the bike event types and reads the found device from this
                // same helper.
                BleBikeHepler.getInstance().initBluetooth();
            } else {
                final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();
                // 检查蓝牙是否可用并已开启
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 1);
                    return;
                }
                // The scan has no filter, so scanCallback sees every advertising device and picks
                // the scale by its raw record alone.
                bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                bluetoothLeScanner.startScan(scanCallback);
            }
        }
    }

    /**
     * Picks the scale when the hex form of the whole raw scan record starts with a fixed prefix.
     * The same device keeps advertising, so bindScale is called many times and lets only the first
     * call through.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            String name = result.getDevice().getName();
            byte[] rawData = result.getScanRecord().getBytes();
            ALogger.e("onScanResult");
            String encodeHexStr = HexUtil.encodeHexStr(rawData);
            if (encodeHexStr.startsWith("10ffc0")) {
                bindScale();
            }
        }
    };
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            ALogger.e("onLeScan");
            String encodeHexStr = HexUtil.encodeHexStr(scanRecord);
            if (encodeHexStr.startsWith("10ffc0")) {
                bindScale();
            }
        }
    };
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_treadmill;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected SvaeUsedDevicePersener createPresenter() {
        return new SvaeUsedDevicePersener();
    }


    /**
     * Turns on event bus use for this activity; getBleEvent relies on it to receive BleEvent posts
     * on the main thread.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Clears the pending timeout, then releases whatever the type's scan used. The try block
     * catches any exception from that release, so a scan that never started, for example when
     * location was off, does not break teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        try {
            if (type == 1) {
                mTreadmillManager.removeScanAndConnectListener();
                mTreadmillManager.releaseConnect(this);
            } else if (type == 2) {
                BleBikeHepler.getInstance().destroy();
            } else {
                bluetoothLeScanner.stopScan(scanCallback);
                mBluetoothAdapter.cancelDiscovery();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveSuccess() {
        saveSuccess();
    }

    /**
     * Common end of a successful bind: clears the timeout, posts a refresh for this device type
     * and asks AppManager to finish every activity besides MainActivity. Only the treadmill path
     * also records Bluetooth as the connect type.
     */
    private void saveSuccess() {
        ToastUtils.showToast(this, R.string.binding_success);
        mHandler.removeCallbacksAndMessages(null);
        EventBusHelper.post(new RefreshDeviceEvent(type));
        if (type == 1) {
            SharedPreferenceUtil.putString("connect_type", "connect_ble");
        }
        AppManager.getAppManager().finishAllBesides(MainActivity.class);
    }

    /**
     * A server error closes the search screen directly, without the failure screen or a retry.
     */
    @Override
    public void onError(int code, String err) {
        showToast(R.string.server_err);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 101 with RESULT_OK means retry from SearchFailActivity, and 1 with RESULT_OK means
            // Bluetooth was turned on; both search again. Any other result leaves this screen as is.
            if (requestCode == 101) {
                // The wave was stopped when the failure screen opened, so it restarts before the
                // checks and the scan run again.
                mWaveView.start();
                initBluetooth();
            } else if (requestCode == 1) {
                initBluetooth();
            }
        }
        // Return from location settings is judged by the current location state, not by
        // resultCode: still off closes this screen, on runs the checks again.
        if (requestCode == 666) {
            if (!isLocationEnabled()) {
                finish();
            } else {
                initBluetooth();
            }
        }
    }

    /**
     * Maps the event's type string to an action number, then acts on two groups: 0 and 1 save the
     * bike, while 2, 3 and 4 open the failure screen. ConnectSuccess, NotifySuccess and
     * MarkingType map to 5, 6 and 7, and an unknown string keeps -1; none of these does anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(BleEvent event) {
/*
回调结果：
ScanFinished 扫描完成
BikeScanFinished 扫描完成(动感单车)
ConnectFail 连接失败
NotifySuccess 连接成功
ConnectSuccess 连接成功
BikeConnected 连接成功(动感单车)
 */
        ALogger.e(TAG, event.getType());
        int action = -1;
        switch (event.getType()) {
            case "ScanFinished":
                action = 3;
                break;
            case "BikeScanning":
                action = 1;
                break;
            case "BikeScanFinished":
                action = 2;
                break;
            case "BikeConnected":
                action = 0;
                break;
            case "ConnectSuccess":
                action = 5;
                break;
            case "ConnectFail":
                action = 4;
                break;
            case "NotifySuccess":
                action = 6;
                break;
            case "MarkingType":
                action = 7;
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
            // BikeScanning falls through to the same save as BikeConnected, so either event sends
            // the bike with type code "002".
            case 1:
                mBleDevice = BleBikeHepler.getInstance().mBleDevice;
                body.setEtypeCode("002");
                // With no device in the helper the MAC is not touched, so the body keeps whatever
                // MAC it already held, none on a first save.
                if (mBleDevice != null) {
                    body.setBluetoothMac(mBleDevice.getMac());
                }
                presenter.saveUsedDevice(body);
                break;
            case 2:
            case 3:
            // ScanFinished, BikeScanFinished and ConnectFail end the same way as the timeout,
            // including request 101 for Retry.
            case 4:
                if (mWaveView != null) {
                    mWaveView.stop();
                }
                showToast(R.string.scan_fai);
                mHandler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(mContext, SearchFailActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * Set to false by the first match so the scale is saved only once, however many advertisements
     * match.
     */
    boolean scaleBindPending = true;

    private void bindScale() {
        if (scaleBindPending) {
            scaleBindPending = false;
            body.setEtypeCode("003");
            presenter.saveUsedDevice(body);
        }
    }

    /**
     * Any location mode other than LOCATION_MODE_OFF counts as enabled; a setting that cannot be
     * read counts as disabled.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;

    }

    @Override
    public void onStartConnect() {

        ScanAndConnectListener.super.onStartConnect();
    }

    /**
     * A treadmill connect failure takes the same route as the timeout: stop the wave, clear the
     * timeout and open the failure screen with request 101.
     */
    @Override
    public void onConnectFail(com.lanvedor.library_fastble.data.BleDevice bleDevice, BleException exception) {
        if (mWaveView != null) {
            mWaveView.stop();
        }
        showToast(R.string.scan_fai);
        mHandler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(mContext, SearchFailActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onConnectSuccess(com.lanvedor.library_fastble.data.BleDevice bleDevice, BluetoothGatt gatt, int status) {
    }

    @Override
    public void onDisConnected(boolean isActiveDisconnect, com.lanvedor.library_fastble.data.BleDevice bleDevice, BluetoothGatt gatt, int status) {
        ScanAndConnectListener.super.onDisConnected(isActiveDisconnect, bleDevice, gatt, status);
    }

    /**
     * Set once device information has filled the body, so later information callbacks are ignored
     * and the treadmill is saved once.
     */
    boolean isMarkingType = false;

    /**
     * If an equipment ID is already stored in preferences, the device counts as bound and
     * saveSuccess runs with no server call. Otherwise the timeout is cleared, the body gets code
     * "001" and agreement type "1", and the information fields are copied in before the save.
     */
    @Override
    public void onDeviceInformation(com.lanvedor.library_fastble.data.BleDevice device, DisBean disBean) {
        if (isMarkingType) return;
        String equipmentID = SharedPreferenceUtil.getString("equipmentId", "");
        if (!TextUtils.isEmpty(equipmentID)) {
            saveSuccess();
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        isMarkingType = true;
        body.setEtypeCode("001");
        body.setAgreementType("1");
        // The system ID is copied even when empty; the fields below are copied only when non-empty
        // and otherwise keep their prior values.
        body.setEquipmentId(disBean.getSystemId());
        if (!TextUtils.isEmpty(disBean.getManufacturerName())) {
            body.setManufacturerCode(disBean.getManufacturerName());
        }
        if (!TextUtils.isEmpty(disBean.getModelNumber())) {
            body.setEquipmentModel(disBean.getModelNumber());
        }
        if (!TextUtils.isEmpty(disBean.getSerialNumber())) {
            body.setEquipmentCode(disBean.getSerialNumber());
        }
        body.setBluetoothMac(device.getMac());
        // Firmware revision goes to the software version, software revision to the sub-version and
        // hardware revision to the protocol version.
        if (!TextUtils.isEmpty(disBean.getFirmwareRevision())) {
            body.setSoftwareVersion(disBean.getFirmwareRevision());
        }
        if (!TextUtils.isEmpty(disBean.getSoftwareRevision())) {
            body.setSoftwareSubVersion(disBean.getSoftwareRevision());
        }
        if (!TextUtils.isEmpty(disBean.getHardwareRevision())) {
            body.setProtocolVersion(disBean.getHardwareRevision());
        }
        // The model ID comes from preferences, not from the device.
        body.setEquipmentModelId(SharedPreferenceUtil.getString("equipmentModelId", ""));
        presenter.saveUsedDevice(body);
    }

    @Override
    public void onNotifyFail(com.lanvedor.library_fastble.data.BleDevice bleDevice, BleException exception) {
        ScanAndConnectListener.super.onNotifyFail(bleDevice, exception);
    }

    @Override
    public void onNotifySuccess(com.lanvedor.library_fastble.data.BleDevice bleDevice, String uuid) {
        ScanAndConnectListener.super.onNotifySuccess(bleDevice, uuid);
    }

    @Override
    public void onIndicateSuccess() {
        ScanAndConnectListener.super.onIndicateSuccess();
    }

    @Override
    public void onScanStarted(boolean success) {
        ScanAndConnectListener.super.onScanStarted(success);
    }

    @Override
    public void onScanning(com.lanvedor.library_fastble.data.BleDevice bleDevice) {
        ScanAndConnectListener.super.onScanning(bleDevice);
    }

    @Override
    public void onScanFinished(List<com.lanvedor.library_fastble.data.BleDevice> scanResultList) {
        ScanAndConnectListener.super.onScanFinished(scanResultList);
    }

    @Override
    public void onNotSupportBle() {
        ScanAndConnectListener.super.onNotSupportBle();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
