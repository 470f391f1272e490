package com.lanvedor.library_equipment.ble.ftms;

import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ftms.bean.FitnessMachineFeatureInfo;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.TargetSettingFeatures;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;

/**
 * Only getDeviceInfo, getFitnessMachineFeatureInfo and getTrainingStatus return values. The
 * inquire, notify, control and read methods return void. FTMSProtocolListener declares matching
 * callbacks such as onBattery, onSpeedRange and onControlPointResponse.
 */
public interface FTMSControlImpl {

    /************************ Query method ******************************/

    /**
     * 设备信息
     */
    DisBean getDeviceInfo();
    /**
     * return FitnessMachineFeatureInfo
     */
    FitnessMachineFeatureInfo getFitnessMachineFeatureInfo();

    /**
     * 训练状态
     */
    TrainingStatus getTrainingStatus();

    /**
     * 获取 设备的基本信息 method
     */
    void inquireDeviceInfo();

    /**
     * 读取电量
     */
    void inquireBattery();

    /**
     * 通知电量
     */
    void notifyBattery();

    /**
     * 查询公制/英制单位
     */
    void inquireMetricImperialUnit();

    /**
     * 设置公制/英制单位
     */
    void writeMetricImperialUnit(MetricImperialUnit metricImperialUnit);

    /**
     * 查询特定模式下的设备状态
     */
    void inquireModeState();

    /**
     * 通知模式状态
     */
    void notifyModeState();


    /**
     * 现在是否支持TargetSetting的特性.
     *
     * @param keyName FTMS_TargetSettingFeatures
     * @return true 支持, false 不支持
     */
    boolean isTargetSettingFeaturesSupport(TargetSettingFeatures keyName);

    /**
     * 查询 SPORT ID method
     */
    void inquireSportRecordId();

    /***************************** Control method ****************************************/

    /**
     * 权限请求
     * Request control method
     */
    void requestControlPermissions();

    /**
     * Start method
     */
    void controlStartFitnessMachine();

    /**
     * Stop method
     */
    void controlStopFitnessMachine();

    /**
     * Pause method
     */
    void controlPauseFitnessMachine();

    /**
     * Resume method
     */
    void controlResumeFitnessMachine();

    /**
     * 改变速度
     *
     * @param speed value
     */
    void controlChangeSpeed(int speed);

    /**
     * 改变坡度
     *
     * @param inclineChangeValue value
     */
    void controlChangeIncline(int inclineChangeValue);


    /********************** 查询机器速度范围和最大值与最小值 ****************************/
    /**
     * 查询机器速度范围和最大值与最小值
     */
    void readSpeedRange();


    /*****************************************  listeners **************************************************/

    void addFTMSListener(FTMSProtocolListener ftmsProtocolListener);

    /**
     * Removal takes the listener instance that was added, so callers need to keep that reference.
     */
    void removeFTMSListener(FTMSProtocolListener ftmsProtocolListener);

}
