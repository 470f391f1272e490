/*
 * Declares the control contract for a strength station. Commands are scoped by an SSMode or by a
 * motor side given as SSMotorPosition. Implementers keep SSDataListener callbacks that are added
 * and removed here. getDeviceInfo returns a DisBean directly, while readMotorParam returns
 * nothing.
 */
package com.lanvedor.library_equipment.ble.strength_station.listener;

import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.strength_station.bean.WriteMotorParam;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMode;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMotorPosition;

public interface SSControlImpl {
    void controlAdjustVolume(int vol);

    void controlStartSS(SSMode mode);

    void controlStopSS();

    void controlMarkInitialPosition();

    void controlDataClear(SSMotorPosition motorPos);

    void controlMotorParam(WriteMotorParam param, SSMotorPosition motorPos);

    void addStrengthStationListener(SSDataListener listener);

    void removeStrengthStationListener(SSDataListener listener);

    /**
     * 读取动力块参数
     */
    void readMotorParam();


    /**
     * 获取设备信息
     */
    DisBean getDeviceInfo();


}
