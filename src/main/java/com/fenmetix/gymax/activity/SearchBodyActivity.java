/*
 * Searches for a body-fat scale over Bluetooth LE, shows its live weight, and opens the weight
 * result screen once the scale reports a locked reading. Two scans run side by side. The
 * BleManager scan connects to the device named by BLENAME and only logs its notifications. The
 * platform BluetoothLeScanner passes every advertisement's raw scan record to setBytes, which
 * decodes the weight. A Handler runnable counts seconds and opens SearchBodyFailActivity if no
 * matching record arrives in time, and a RESULT_OK from that screen restarts the count.
 */
package com.fenmetix.gymax.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.ble.BlueBackDataAnalysisUtils;

import java.util.List;

public class SearchBodyActivity extends BaseActivity {

    private TextView tvWeight;
    private Handler mHandler = new Handler();
    /**
     * Seconds counted by runnable since the last start. It is reset to 0 when the fail screen
     * returns RESULT_OK.
     */
    private int miss = 0;
    /**
     * Set by setBytes on the first record with the expected prefix, even if decoding that record
     * then fails.
     */
    private boolean isGetBlueDta = false;
    /**
     * Makes repeated locked records launch WeightResultActivity only once.
     */
    private boolean isSkip = false;
    String BLENAME ="YunChen";
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_body;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }



    @Override
    protected void initView() {
        tvWeight = (TextView)findViewById(R.id.tv_weight);
        AppUtils.setTextTypeface(mContext,tvWeight);

        // When Bluetooth is off, both of these may ask the user to enable it.
        inieBleManger();
        initBluetooth();
        mHandler.postDelayed(runnable, 100);
    }

    private void inieBleManger() {
        // Reconnect up to 3 times 5000 ms apart, split writes into 20-byte chunks, 10 s connect
        // timeout and 5 s operation timeout.
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(3, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setAutoConnect(true)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(config);
        // Without BLE support, only a toast is shown. The enable request uses request code 1, and
        // onActivityResult answers it by restarting only the platform scan, so this library scan
        // runs only when Bluetooth was already on.
        if(!BleManager.getInstance().isSupportBle()){
            ToastUtils.showToast(this,"蓝牙不可用");
        }else if(!BleManager.getInstance().isBlueEnable()){
            Intent enableBtIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);//打开蓝牙
        }else {
            scanBluetooth();
        }

    }

    private void scanBluetooth() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }
            @Override
            public void onScanning(BleDevice bleDevice) {
                String name = bleDevice.getName();
                // Every callback for a device whose name equals BLENAME, ignoring case, replaces
                // mBleDevice and starts a new connection.
                if(name!=null&&BLENAME.equalsIgnoreCase(name)){
                    Log.e("ble","扫描到设备："+name);
                    mBleDevice = bleDevice;
                    connectBle();
                }
            }
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    BleDevice mBleDevice;
    private void connectBle() {
        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() { //开始连接回调
            @Override
            public void onStartConnect() {
                // 开始连接
                ALogger.e("连接状态","连接中");
            }
            //连接失败回调
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ALogger.e("连接状态","连接失败"+exception.getDescription());
            }
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                //连接成功  一系列操作
                ALogger.e("连接状态","连接成功");
                // Notifications are subscribed only after a successful connection. Their data is
                // only logged in hex and does not feed the weight display.
                setNotify();
            }
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //断开连接
            }
        });
    }

    private void setNotify() {
        BleManager.getInstance().notify(
                mBleDevice,
                null,
                null,
                new BleNotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        ALogger.e("YunCheng："+HexUtil.encodeHexStr(data));
                    }
                    @Override
                    public void onNotifyFailure(BleException exception) {
                        //通知失败
                    }
                    @Override
                    public void onNotifySuccess() {
                        //通知成功
                    }
                });
    }

    private void initBluetooth() {
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // With no adapter or Bluetooth off, this leaves bluetoothLeScanner unset and asks for
        // Bluetooth to be enabled. After RESULT_OK, onActivityResult calls this method again.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);//打开蓝牙
        } else {
            bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            bluetoothLeScanner.startScan(scanCallback);
        }
    }
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    /**
     * 每秒检查一次，8秒内未收到体脂秤数据则跳转失败页
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The first run comes 100 ms after initView and later runs every 1000 ms, each adding
            // 1 to miss. The fail screen opens on the run that finds miss already at 8, about 8.1
            // s in. Once data has arrived, this condition cannot hold, so the runnable keeps
            // re-posting itself until onDestroy removes it.
            if (!isGetBlueDta && miss == 8) {
                mHandler.removeCallbacks(this);
                Intent intent = new Intent(mContext, SearchBodyFailActivity.class);
                // Request code 101 lets onActivityResult restart the countdown when the fail
                // screen's retry returns RESULT_OK.
                startActivityForResult(intent, 101);
            }else{
                miss++;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            result.getDevice().getName();
            // Advertisements from every device are passed on, and setBytes filters them by prefix.
            byte[] bytes = result.getScanRecord().getBytes();
            setBytes(bytes);
        }
    };

    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            setBytes(bytes);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bluetoothLeScanner and mBluetoothAdapter can be null when Bluetooth was off at start.
        // The catch absorbs that, but any exception skips the remaining steps.
        try {
            mHandler.removeCallbacks(runnable);
            BleManager.getInstance().cancelScan();
            if (mBleDevice != null) {
                BleManager.getInstance().disconnect(mBleDevice);
            }
            bluetoothLeScanner.stopScan(scanCallback);
            mBluetoothAdapter.cancelDiscovery();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK&&requestCode==101){
            miss=0;
            mHandler.postDelayed(runnable,100);
        }else if(resultCode==Activity.RESULT_OK&&requestCode==1){
            initBluetooth();
        }
    }

    private void setBytes(byte[] bytes) {

        // Only scan records whose hex string starts with this prefix are decoded, and all others
        // are ignored.
        if(HexUtil.encodeHexStr(bytes).startsWith("10ffc0")){
            try {
                isGetBlueDta = true;
                // The first 17 bytes are copied. A shorter record throws
                // ArrayIndexOutOfBoundsException, caught below after isGetBlueDta is already true.
                byte[] bluebacks = new byte[17];
                for (int i = 0; i < bluebacks.length; i++) {
                    bluebacks[i] = bytes[i];
                }
                ALogger.e("蓝牙棒棒数据："+HexUtil.encodeHexStr(bluebacks));
                //蓝牙回传数据解析
                byte[] weight = new byte[]{bluebacks[4], bluebacks[5]};
                int weightForReallAnalysis =  BlueBackDataAnalysisUtils.heartbeatatAnalysis(weight);
                byte[] diantu = new byte[]{bluebacks[6], bluebacks[7]};
                int diantuForReallAnalysis = BlueBackDataAnalysisUtils.heartbeatatAnalysis(diantu);
                byte[] productId = new byte[]{bluebacks[8], bluebacks[9]};
                int productIdForReallAnalysis = BlueBackDataAnalysisUtils.heartbeatatAnalysis(productId);
                // Byte 10 becomes a bit string. Character 0 is the lock flag, characters 2 then 1
                // form the decimal code, 3–4 the weight unit and 5 the product type.
                String tezheng = BlueBackDataAnalysisUtils.getBit(bluebacks[10]);
                int lockForReallAnalysis = Integer.valueOf(tezheng.substring(0, 1));
                String danweiForReallAnalysis = tezheng.substring(1, 2);
                String danweiForReallAnalysiss = tezheng.substring(2, 3);
                int isYY = Integer.valueOf(tezheng.substring(5, 6));
                int danwei = Integer.valueOf(tezheng.substring(3, 5));
                float realldata = weightForReallAnalysis / 100.0f;
                ALogger.e("体重："+realldata + "xiaoshu:"+danweiForReallAnalysiss+danweiForReallAnalysis+"电阻：" + diantuForReallAnalysis
                        +"产品ID："+productIdForReallAnalysis+"是否锁定："+lockForReallAnalysis+"产品类型："
                        +isYY+"体重单位："+danwei);
                // The decimal code picks the scale. For a raw 6543, "00" gives 654.3, "10" gives
                // 65.43 and "01" gives 6543.0, and any other code leaves weightNum at 0.
                String unit = danweiForReallAnalysiss + danweiForReallAnalysis;
                float weightNum =0;
                // A raw weight of 0 leaves the previous text on screen.
                if(weightForReallAnalysis != 0){
                    if ("00".equals(unit)) {
                        weightNum =weightForReallAnalysis / 10.0f;
                    } else if ("10".equals(unit)) {
                        weightNum = realldata;
                    }else if ("01".equals(unit)){
                        weightNum =weightForReallAnalysis ;
                    }
                    tvWeight.setText(weightNum + "");
                }

                // A locked reading ends the search. The result screen gets the weight, the
                // resistance divided by 10 (raw 5000 gives 500.0) and the product id as strings,
                // and this activity finishes. weightNum is 0 if the raw weight was 0.
                if(lockForReallAnalysis == 1&&!isSkip){
                    isSkip = true;
                    Intent intentWeight = new Intent(mContext, WeightResultActivity.class);
                    intentWeight.putExtra("weight",weightNum+"");
                    intentWeight.putExtra("resistance",""+diantuForReallAnalysis/10.0f);
                    intentWeight.putExtra("productId",""+productIdForReallAnalysis);
                    startActivity(intentWeight);
                    finish();
                }
                Log.e("体脂称","locak:"+lockForReallAnalysis+isSkip);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
