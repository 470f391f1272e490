/*
 * Drives an indoor bike over FTMS by forwarding the base class's BLE callbacks to local handlers.
 * A successful connection starts startInit, a chain of delayed reads and subscriptions. A
 * successful indicate subscription then requests control permission, and a disconnection clears
 * mDisBean and the sport-data bean. Indications whose first byte is 0x80 are decoded with
 * FtmsCodes and passed to every registered FTMSProtocolListener. The sport-data bean is shared
 * state: the constructor creates it, disconnect and release clear it, and getIndoorBikeSportData
 * recreates it when the field is null.
 */
package app.ble.estreadmill;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.IndoorBikeSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.entrance.IndoorBikeManager;
import com.lanvedor.library_fastble.data.BleDevice;

import app.ble.ftms.codes.FtmsCodes;

public class BikeManager extends IndoorBikeManager {
    private String[] deviceNames = {"ESLinker", "ESBRLinker", "ESLinkerHR", "ESangLinker", "EsangLinker", "Superfit Linker", "SuperfitLinker", "GearStoneLinker", "CITYSPORTS", "N3601-A_GEARSTONE",
            "CITYSPORTS-Linker", "EQI-Treadmill-V1", "Mobvoi TM Pro", "GearStoneLinker-V1", "CITYSPORTS-V1", "GEARSTONE-Linker", "AKSO TM Linker"};

    public BikeManager(Context context) {
        // init() runs before the bean is assigned, so whatever init() leaves in
        // mIndoorBikeSportDataBean is replaced by a fresh empty bean.
        super(context);
        init();
        //初始化IndoorBikeSportDataBean
        mIndoorBikeSportDataBean = new IndoorBikeSportDataBean();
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
        // Control permission is requested only after the indicate subscription has succeeded, so
        // the control point's 0x80 reply can reach handleIndicateData.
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
        onAnalyzeReadData(device, uuid, data);
    }

    @Override
    public void onBaseWriteSuccess(BleDevice device, int current, int total, byte[] data) {
        handleWriteResult(device, current, total, data);
    }

    public void onNotifySuccess(BleDevice device, String uuid) {

    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice device, String uuid, byte[] data) {
        onAnalyzeNotifyData(device, uuid, data);
    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice device, String uuid, byte[] data) {
        handleIndicateData(device, uuid, data);
    }

    @Override
    public void releaseConnect(Context context) {
        // This calls the parent's no-argument release directly, so the bean clear and status reset
        // in the override below do not run on this path; only the context reference is also
        // dropped.
        super.releaseConnect();
        mContext = null;
    }

    @Override
    public void releaseConnect() {
        super.releaseConnect();
        if (mIndoorBikeSportDataBean != null) mIndoorBikeSportDataBean.clear();
        // After the reset, a later reader of mTrainingStatus sees no status carried over from the
        // released session.
        mTrainingStatus = TrainingStatus.UNKNOWN_STATES;
    }

    public void clearState(BleDevice device) {
        // Both beans must be non-null here; mTrainingStatus is left unchanged, unlike in
        // releaseConnect().
        mDisBean.clear();
        mIndoorBikeSportDataBean.clear();
    }

    public void handleMtu(BleDevice device, int mtu) {

    }

    public void handleWriteResult(BleDevice device, int current, int total, byte[] data) {

    }

    /**
     * 初始化操作
     */
    public void startInit(BleDevice bleDevice) {
        // Each step below is scheduled from inside the previous one, so the requests go out one at
        // a time and the delays add up. The steps run at 150, 300 and 450, then at 850 after the
        // 400 gap, then at 1000, 1150 and 1300, and readDis runs at 1450 after this call.
        setMtu(bleDevice, 512);    //设置较大的MTU
        runDelayed(() -> {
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
                                notifyIndoorBikeData(bleDevice);   //订阅运动数据
                                runDelayed(() -> {
                                    notifyErrorCode(bleDevice);      //订阅设备错误警告
                                    runDelayed(() -> readDis(bleDevice), 150);
                                }, 150);
                            }, 150);
                        }, 150);
                    }, 400);
                }, 150);
            }, 150);
        }, 150);

        //通知协议类型
        if (mByteInteractionListener != null) {
            // This runs as soon as the chain is scheduled, before any delayed step, so listeners
            // receive the protocol label while setup is still pending.
            mByteInteractionListener.otherMsg("协议：FTMS(EB)");
        }
    }

    public void handleIndicateData(BleDevice device, String uuid, byte[] data) {
        //控制点应答(0x80)：data[1] 为请求码，data[2] 为结果码
        if (data[0] == (byte) 0x80) {
            // The codes are parsed inside the loop, so nothing is decoded when no listener is
            // registered. For example, bytes 80 07 01 reach each listener as Start_or_resume with
            // Successful.
            for (FTMSProtocolListener protocolListener : mFTMSProtocolListeners) {
                ControlPointRequestCode requestCode = FtmsCodes.parseRequestCode(data[1]);
                ControlPointResultCode resultCode = FtmsCodes.parseResultCode(data[2]);
                protocolListener.onControlPointResponse(requestCode, resultCode);
            }
        }
    }

    @Override
    public void setModeState(SportModeState modeState, int data) {
        writeModeState(modeState, data);
    }

    @Override
    public IndoorBikeSportDataBean getIndoorBikeSportData() {
        // This getter never returns null.
        if (mIndoorBikeSportDataBean == null) {
            mIndoorBikeSportDataBean = new IndoorBikeSportDataBean();
        }
        return mIndoorBikeSportDataBean;
    }
}
