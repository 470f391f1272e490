/*
 * Manages an FTMS treadmill and adds a Wi-Fi/IoT networking flow over an extra characteristic.
 * Base BLE callbacks are routed to the FtmsBleCallback handlers: a connect runs startInit, a
 * disconnect clears the cached beans, indicate success requests control, and 0x80 indications go
 * to every FTMSProtocolListener. The networking listener and listenerAttached are shared state.
 * Setting the listener before connecting makes startInit skip the FTMS setup and only call
 * readDis. MTU changes, 1c01 writes and 0xC1 notifications are then reported to that listener.
 * writeNetworkingInfo builds the frame whose write result handleWriteResult recognizes.
 */
package app.ble.estreadmill;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.entrance.FTMSTreadmillManager;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.NetworkingBean;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.NetworkingListener;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_equipment.utils.JsonUtil;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_log.Logger;

import app.ble.ftms.codes.FtmsCodes;
import ble.BleGattProbe;

public class TreadmillManager2 extends FTMSTreadmillManager {
    private NetworkingListener networkingListener;  //配网回调
    private String[] deviceNames = {"ESLinker", "ESBRLinker", "ESLinkerHR", "ESangLinker", "EsangLinker", "Superfit Linker", "SuperfitLinker", "GearStoneLinker", "CITYSPORTS", "N3601-A_GEARSTONE",
            "CITYSPORTS-Linker", "EQI-Treadmill-V1", "Mobvoi TM Pro", "GearStoneLinker-V1", "CITYSPORTS-V1", "GEARSTONE-Linker", "AKSO TM Linker"};
    /**
     * A non-null setNetworkingListener sets this to true, and removeNetworkingListener or
     * releaseConnect(Context) sets it to false; startInit reads it to choose its path.
     */
    private boolean listenerAttached;   //是否已设置配网监听

    public TreadmillManager2(Context context) {
        super(context);
        listenerAttached = false;
        init();
        //初始化TreadmillSportDataBean
        mTreadmillSportDataBean = new TreadmillSportDataBean();
    }

    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
        startInit(bleDevice);
    }

    @Override
    public void onBaseDisConnected(BleDevice bleDevice) {
        clearState(bleDevice);
    }

    @Override
    public void onBaseIndicateSuccess() {
        requestControlPermissions();
    }

    @Override
    public void onBaseMtuChanged(BleDevice device, int mtu) {
        handleMtu(device, mtu);
    }

    @Override
    public void onBasedNotifySuccess(BleDevice device, String uuid) {
        onNotifySuccess(device, uuid);
    }

    @Override
    public void onBaseReadSuccess(BleDevice device, String uuid, byte[] data) {
        handleReadData(device, uuid, data);
    }

    @Override
    public void onBaseWriteSuccess(BleDevice device, int current, int total, byte[] data) {
        handleWriteResult(device, current, total, data);
    }

    @Override
    public void onIndicateSuccess() {

    }

    @Override
    public void onNotifySuccess(BleDevice device, String uuid) {

    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice device, String uuid, byte[] data) {
        handleNotifyData(device, uuid, data);
    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice device, String uuid, byte[] data) {
        handleIndicateData(device, uuid, data);
    }

    /**
     * 是否含有配网服务
     */
    @Override
    public boolean hasNetworkingService() {
        // This only checks that the characteristic exists; writeNetworkingInfo also requires the
        // write property before it sends anything.
        BluetoothGattCharacteristic characteristic = BleGattProbe.characteristicExist(getBleDevice(), "00004943-0000-1000-8000-00805f9b34fb", "00002abc-0000-1000-8000-00805f9b34fb");
        return characteristic != null;
    }

    /**
     * 设置配网监听
     */
    @Override
    public void setNetworkingListener(NetworkingListener networkingListener) {
        this.networkingListener = networkingListener;
        // A null argument clears the listener but leaves listenerAttached as it was, so an earlier
        // true value still makes startInit take the short path.
        if (networkingListener != null) listenerAttached = true;
    }

    /**
     * 移除配网监听
     */
    @Override
    public void removeNetworkingListener() {
        this.networkingListener = null;
        listenerAttached = false;
    }

    @Override
    public void releaseConnect(Context context) {
        if (this.networkingListener != null) this.networkingListener = null;
        listenerAttached = false;
        // The networking state is cleared before the parent release runs.
        super.releaseConnect();
        mContext = null;
    }

    @Override
    public void clearState(BleDevice device) {
        // The networking listener is not cleared here, so a listener set before a disconnect still
        // receives callbacks after the device reconnects.
        mDisBean.clear();
        mFitnessMachineFeatureInfo.clear();
        mTreadmillSportDataBean.clear();
    }

    @Override
    public void handleMtu(BleDevice device, int mtu) {
        // Only the networking listener is told the new MTU; nothing else uses the value.
        if (networkingListener != null) networkingListener.onSetMtuSuccessfully(mtu);
    }

    @Override
    public void handleWriteResult(BleDevice device, int current, int total, byte[] data) {
        String hexMsg = HexUtils.formatHexString(data);
        // A frame that starts with 1c01 carries the header that writeNetworkingInfo builds, so its
        // write success is reported as Wi-Fi info sent; other writes trigger nothing here.
        if (hexMsg.startsWith("1c01")) {
            if (networkingListener != null) networkingListener.onSendWifiInfoSuccessfully();
        }
    }

    @Override
    public void handleNotifyData(BleDevice device, String uuid, byte[] data) {
        // Every notification, including networking ones, is analysed by the parent first, before
        // the networking branch below.
        onAnalyzeNotifyData(device, uuid, data);
        switch (uuid) {
            case "00002abc-0000-1000-8000-00805f9b34fb":
                // A networking reply has 0xC1 in byte 0, its kind in byte 1 and its outcome in
                // byte 3, where 0x01 means true; byte 2 is not read. For example, C1 02 00 01
                // calls onIotConnectionResponse(true), and any other kind byte is ignored.
                if (data[0] == (byte) 0xC1) {
                    switch (data[1]) {
                        case (byte) 0x01://配网信息校验
                            Logger.t("BaseBle").i("Notify:  ===NETWORKING: 配网信息校验:" + (data[3] == (byte) 0x01) + "   --key:{2abc}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                            if (networkingListener != null) {
                                networkingListener.onNetworkResponse(data[3] == (byte) 0x01);
                            }
                            break;
                        case (byte) 0x02://IoT 服务通信
                            Logger.t("BaseBle").i("Notify:  ===NETWORKING: IoT 服务通信:" + (data[3] == (byte) 0x01) + "   --key:{2abc}--    【" + HexUtils.encodeHexStr(data) + "】   byteLength=" + data.length);
                            if (networkingListener != null) {
                                networkingListener.onIotConnectionResponse(data[3] == (byte) 0x01);
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 初始化操作
     */
    @Override
    public void startInit(BleDevice bleDevice) {
        setMtu(bleDevice, 512);    //设置较大的MTU
        // listenerAttached is read once here and chooses both the task and its delay. With a
        // networking listener, only readDis runs, after 500. Otherwise the full FTMS chain starts
        // after 150, and readDis is reached at 1450, or at 1300 when the error-code step is
        // skipped.
        runDelayed(listenerAttached ? () -> readDis(bleDevice) : () -> {
            readTrainingStatus(bleDevice);               //读取训练状态
            runDelayed(() -> {
                readPublicImperialUnit();  //读取公英制设置

                runDelayed(() -> {
                    readFitnessMachineFeature(bleDevice);         //读取设备支持的功能

                    runDelayed(() -> {
                        notifyFitnessMachineStatus(bleDevice);        //订阅设备状态

                        runDelayed(() -> {
                            notifyTrainingStatus(bleDevice);  //订阅训练状态
                            runDelayed(() -> {
                                notifyTreadmillData(bleDevice);   //订阅运动数据
                                // The characteristic check runs when this step is reached, not
                                // when startInit is called. If the characteristic is missing, the
                                // error-code subscription is dropped and readDis takes its slot.
                                runDelayed(BleGattProbe.characteristicExist(bleDevice, "00001826-0000-1000-8000-00805f9b34fb", "c4208999-8d92-bee1-4456-2068528eccf6") != null ? () -> {
                                    notifyErrorCode(bleDevice);      //订阅设备错误警告
                                    runDelayed(() -> readDis(bleDevice), 150);
                                } : () -> {
                                    readDis(bleDevice);
                                }, 150);
                            }, 150);
                        }, 400);
                    }, 150);
                }, 150);
            }, 150);
        }, listenerAttached ? 500 : 150);
    }

    @Override
    public void handleReadData(BleDevice device, String uuid, byte[] data) {
        onAnalyzeReadData(device, uuid, data);
    }

    @Override
    public void handleIndicateData(BleDevice device, String uuid, byte[] data) {
        //控制点应答(0x80)：data[1] 为请求码，data[2] 为结果码
        if (data[0] == -128) {
            for (FTMSProtocolListener protocolListener : mFTMSProtocolListeners) {
                ControlPointRequestCode requestCode = FtmsCodes.parseRequestCode(data[1]);
                ControlPointResultCode resultCode = FtmsCodes.parseResultCode(data[2]);
                protocolListener.onControlPointResponse(requestCode, resultCode);
            }
        }
    }

    @Override
    public void writeNetworkingInfo(String wifiName, String wifiPwd, String SN, String Pwd) {
        //配网
        final BluetoothGattCharacteristic characteristic = BleGattProbe.characteristicExist(getBleDevice(), "00004943-0000-1000-8000-00805f9b34fb", "00002abc-0000-1000-8000-00805f9b34fb");
        // A characteristic that offers only write-without-response has no PROPERTY_WRITE bit, so
        // it is reported as not supported.
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) <= 0) {
            Logger.t("BaseBle").e("writeNetworkingInfo 特征属性不存在  不支持配网");
            //不支持配网
            if (networkingListener != null) networkingListener.onNetworkConfigurationNotSupported();
            return;
        }

        NetworkingBean networkingBean = new NetworkingBean(wifiName, wifiPwd, SN, Pwd);
        // getBytes() uses the platform default charset, UTF-8 on Android, so the length counts
        // bytes, not characters: an é in the Wi-Fi name adds two bytes.
        byte[] mSendData = JsonUtil.getJson(networkingBean).getBytes();
        String dataHeard = "1c01";
        dataHeard += HexUtils.intToHexStr(mSendData.length);
        // The frame is the header 1c01, the length from intToHexStr, then the payload in hex; the
        // XOR check is computed over all of that and appended last. The frame is sent after a
        // delay, and the device is looked up when the delayed task runs.
        String mDataContent = dataHeard + HexUtils.formatHexString(mSendData);
        //校验位
        String mCheck = HexUtils.checkXor(mDataContent);
        //日志打印
        Logger.t("BaseBle").i("配网: " + wifiName + "   ***   " + SN + "   ***");
        //发送数据
        runDelayed(() -> sendData(mDataContent + mCheck, getBleDevice(), "00004943-0000-1000-8000-00805f9b34fb", "00002abc-0000-1000-8000-00805f9b34fb"), 150);
    }
}
