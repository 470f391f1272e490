/*
 * Manages a BLE rowing machine using a fixed FTMS-style startup sequence. When the base class
 * reports a connection, it staggers an MTU request, reads and notify subscriptions on timers, then
 * routes each base callback (read, notify, indicate, write, disconnect) to the matching parse or
 * reset method. Control-point replies that arrive as indications become request/result codes for
 * every registered protocol listener. The sport data bean is created in the constructor and
 * cleared, not replaced, on disconnect and release, so callers keep reading the same object across
 * sessions.
 */
package app.ble.estreadmill;

import android.content.Context;

import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.RowingMachineSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.entrance.RowingMachineManager;
import com.lanvedor.library_fastble.data.BleDevice;
import app.ble.ftms.codes.FtmsCodes;

public class RowingMachineBleManager extends RowingMachineManager {

    private String[] deviceNames = new String[]{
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
            "EQI-Treadmill-V1",
            "Mobvoi TM Pro",
            "GearStoneLinker-V1",
            "CITYSPORTS-V1",
            "GEARSTONE-Linker",
            "AKSO TM Linker"
    };

    //*********************************************************************************************************接口调用******************************************************************
    public RowingMachineBleManager(Context context) {
        super(context);
        init();

        // Created eagerly because onDeviceDisconnected clears this bean without a null check.
        mRowingMachineSportDataBean = new RowingMachineSportDataBean();
    }

    @Override
    public RowingMachineSportDataBean getRowingMachineSportData() {
        // Lazily recreates the bean if the field was ever nulled, so this getter never returns
        // null.
        if (mRowingMachineSportDataBean == null) {
            mRowingMachineSportDataBean = new RowingMachineSportDataBean();
        }
        return mRowingMachineSportDataBean;
    }

    @Override
    public void setModeState(SportModeState workoutStates, int status) {
        writeModeState(workoutStates, status);
    }

    //*********************************************************************************************************对外对接实现******************************************************************

    @Override
    public void onBaseConnectSuccess(BleDevice bleDevice) {
        // Every successful connection reruns the whole startup sequence for that device.
        startInitSequence(bleDevice);
    }

    /**
     * Each step is posted from inside the previous one, so every delay counts from when the prior
     * step ran. From the call, that gives readTrainingStatus at 150 ms, the unit read at 300, the
     * feature read at 450, the status subscription at 600, the training status subscription at
     * 1000 (the one 400 ms gap), rowing data at 1150, error codes at 1300 and the device-info read
     * at 1450. This way only one GATT request is issued at a time.
     */
    public void startInitSequence(BleDevice bleDevice) {
        // The 512-byte MTU request goes out first. Its result reaches handleMtuChanged, which does
        // not gate the later steps; they run purely on the timers.
        setMtu(bleDevice, 512);
        postDelayed(() -> {
            readTrainingStatus(bleDevice);
            postDelayed(() -> {
                readPublicImperialUnit();
                postDelayed(() -> {
                    readFitnessMachineFeature(bleDevice);
                    postDelayed(() -> {
                        //响应
                        notifyFitnessMachineStatus(bleDevice);
                        postDelayed(() -> {
                            notifyTrainingStatus(bleDevice);
                            postDelayed(() -> {
                                notifyRowingMachineData(bleDevice);
                                postDelayed(() -> {
                                    notifyErrorCode(bleDevice);
                                    postDelayed(() -> {
                                        readDis(bleDevice);
                                    }, 150);
                                }, 150);
                            }, 150);
                        }, 400);
                    }, 150);
                }, 150);
            }, 150);
        }, 150);

        // Sent synchronously, so listeners see the protocol message before any delayed step has
        // run.
        if (mByteInteractionListener != null) {
            mByteInteractionListener.otherMsg("协议：FTMS(RM)");
        }
    }

    @Override
    public void onBaseMtuChanged(BleDevice bleDevice, int status) {
        handleMtuChanged(bleDevice, status);
    }

    /**
     * Receives every MTU result through onBaseMtuChanged. The body is empty here, so overriding
     * this public method is the way to react to the negotiated size.
     */
    public void handleMtuChanged(BleDevice bleDevice, int status) {

    }

    @Override
    public void onBasedNotifySuccess(BleDevice bleDevice, String s) {
        onNotifySuccess(bleDevice, s);
    }

    /**
     * Receives every notify-subscription success through onBasedNotifySuccess. Nothing here
     * depends on it.
     */
    public void onNotifySuccess(BleDevice bleDevice, String s) {

    }

    @Override
    public void onIndicateCharacteristicChanged(BleDevice bleDevice, String characteristicUuid, byte[] value) {
        handleControlPointIndication(bleDevice, characteristicUuid, value);
    }

    @Override
    public void onNotifyCharacteristicChanged(BleDevice bleDevice, String characteristicUuid, byte[] value) {
        onAnalyzeNotifyData(bleDevice, characteristicUuid, value);
    }

    /**
     * The characteristic UUID is not checked, so any indication whose first byte is 0x80 is
     * treated as a control-point reply. Such a reply must carry at least three bytes, because
     * indexes 1 and 2 are read without a length check. Indications with any other first byte are
     * ignored.
     */
    public void handleControlPointIndication(BleDevice bleDevice, String characteristicUuid, byte[] value) {
        // 0x80 为控制点应答：[1] 请求码，[2] 结果码
        if ((value[0] & 0xFF) == 0x80) {
            // Every registered listener gets the same decoded request/result pair, in registration
            // order.
            for (FTMSProtocolListener ftmsProtocolListener : mFTMSProtocolListeners) {
                ftmsProtocolListener.onControlPointResponse(FtmsCodes.parseRequestCode(value[1]), FtmsCodes.parseResultCode(value[2]));
            }
        }
    }

    @Override
    public void onBaseWriteSuccess(BleDevice device, int current, int total, byte[] data) {
        handleWriteSuccess(device, current, total, data);
    }

    public void handleWriteSuccess(BleDevice device, int current, int total, byte[] data) {

    }

    @Override
    public void onBaseIndicateSuccess() {
        // Once an indicate subscription succeeds, the control permission request is written.
        requestControlPermissions();
    }

    @Override
    public void onBaseReadSuccess(BleDevice device, String characteristicUuid, byte[] data) {
        onAnalyzeReadData(device, characteristicUuid, data);
    }

    @Override
    public void onBaseDisConnected(BleDevice bleDevice) {
        onDeviceDisconnected(bleDevice);
    }

    /**
     * Clears device info and sport data in place, so the objects stay usable for the next
     * connection.
     */
    public void onDeviceDisconnected(BleDevice bleDevice) {
        mDisBean.clear();
        mRowingMachineSportDataBean.clear();
    }

    @Override
    public void releaseConnect() {
        super.releaseConnect();

        if (mRowingMachineSportDataBean != null) {
            mRowingMachineSportDataBean.clear();
        }
        // Resetting the status keeps a value from the old session from being reported after
        // release.
        mTrainingStatus = TrainingStatus.UNKNOWN_STATES;
    }

    @Override
    public void releaseConnect(Context context) {
        // Calls the base release directly rather than the no-argument override above, so sport
        // data and training status are not reset on this path. The stored context is then dropped.
        super.releaseConnect();

        mContext = null;
    }
}
