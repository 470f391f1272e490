package com.lanvedor.library_equipment.ble.ftms.equ_treadmills;

import com.lanvedor.library_equipment.ble.ftms.FTMSControlImpl;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;

/**
 * 跑步机的一套UI交互操作协议
 */

public interface TreadmillControlImpl extends FTMSControlImpl {

    /**
     * 获取到跑步机运动数据
     *
     * @return TreadmillSportDataBean
     */
    TreadmillSportDataBean getTreadmillSportDataBean();

    /**
     * 设置网络监听
     *
     * @param networkingListener listener
     */
    void setNetworkingListener(NetworkingListener networkingListener);

    /**
     * 移除联网监听
     */
    void removeNetworkingListener();

    /**
     * 写入联网信息
     *
     * @param wifiName wifi名字
     * @param wifiPwd wifi密码
     * @param userId 用户ID
     * @param areaCode   区域码
     */
    void writeNetworkingInfo(String wifiName, String wifiPwd, String userId, String areaCode);

    /**
     * 是否有联网？
     *
     * @return true 为有联网服务
     */
    boolean hasNetworkingService();
}
