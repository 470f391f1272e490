package com.lanvedor.library_equipment.ble.ftms;

import com.lanvedor.library_equipment.ble.MsgType;
import com.lanvedor.library_equipment.ble.ftms.bean.IndoorBikeSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.bean.ModeStateSupportBean;
import com.lanvedor.library_equipment.ble.ftms.bean.RowingMachineSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;

/**
 * 外界通讯接口
 * 1. 电量
 * 2. 跑步机数据
 * 3. 划船机数据
 * 4. 单车数据
 */
public interface FTMSProtocolListener {

    /**
     * 设备返回电量
     *
     * @param batteryLevel result
     */
    default void onBattery(MsgType msgType, int batteryLevel) {

    }

    /**
     * Every method in this interface defaults to doing nothing, so an implementer overrides only
     * the callbacks it needs. Unlike ScanAndConnectListener, no callback here is required. Errors
     * arrive as two plain strings with no enum, so callers have to compare the errorType text
     * themselves.
     */
    default void onErrorCode(String errorType, String errorMsg) {
    }

    /**
     * The unit is delivered twice, as a boolean and as a MetricImperialUnit value, so a consumer
     * can use either one.
     */
    default void onMetricImperialUnit(boolean isMetric, MetricImperialUnit proImperiaUn) {

    }

    /**
     * 速度范围回调
     *
     * @param minSpeed  最小值
     * @param maxSpeed  最大值
     * @param stepSpeed 间隔值
     */
    default void onSpeedRange(int minSpeed, int maxSpeed, int stepSpeed) {

    }


    /**
     * 坡度范围
     *
     * @param minIncline  min
     * @param maxIncline  max
     * @param stepIncline step
     */
    default void onInclinationRange(int minIncline, int maxIncline, int stepIncline) {

    }

    /**
     * 跑步机运动数据
     *
     * @param treadmillData bean
     */
    default void onTreadmillData(TreadmillSportDataBean treadmillData) {

    }


    /**
     * 单车运动数据
     *
     * @param bikeData bean
     */
    default void onIndoorBikeSportData(IndoorBikeSportDataBean bikeData) {

    }


    /**
     * 划船机运动数据
     *
     * @param rowerData bean
     */
    default void onRowingMachineSportData(RowingMachineSportDataBean rowerData) {
    }

    /**
     * Control Point control result
     *
     * @param requestCode    request_code
     * @param resultCode result_code
     */
    default void onControlPointResponse(ControlPointRequestCode requestCode, ControlPointResultCode resultCode) {

    }

    /**
     * Fitness Machine Status status
     *
     * @param machineStates status
     */
    default void onFitnessMachineStatus(TreadmillFitnessMachineStates machineStates) {

    }

    /**
     * 训练状态返回
     *
     * @param trainingState status
     */
    default void onTrainingStatus(TrainingStatus trainingState) {

    }

    /**
     * 运动记录ID
     *
     * @param motionRecordId id
     */
    default void onMotionRecordId(String motionRecordId) {

    }

    /**
     * 改变的速度
     *
     * @param speedSectionValue 改变的值
     */
    default void onSpeedChanged(int speedSectionValue) {

    }

    /**
     * 改变的坡度
     *
     * @param gradeSectionValue 改变的值
     */
    default void onInclineChanged(int gradeSectionValue) {
    }

    /**
     * 状态返回
     *
     * @param msgType     类型
     * @param supportBean 支持的模式
     * @param curState    状态
     * @param result      结果
     */
    default void onModeState(MsgType msgType, ModeStateSupportBean supportBean,
                             SportModeState curState, int result) {

    }


}
