/*
 * String values of the cmd field in the socket JSON protocol; SocketClient.parsingProtocol
 * switches on them to pick each response payload type, and the match is exact and case-sensitive.
 */
package com.lanvedor.library_equipment.socket;

public class SocketConstants {
    public static final String HEARTBEAT = "HEARTBEAT";  //心跳协议
    public static final String T_SPEED_INCLINE_UNIT_Q = "T_SPEED_INCLINE_UNIT_Q";  //获取设备度量
    public static final String T_LIMITS_Q = "T_LIMITS_Q";  //获取设备范围
    public static final String T_DEVICES_INFO_Q = "T_DEVICES_INFO_Q"; //设备信息
    public static final String T_STATUS = "T_STATUS"; //设备状态
    /**
     * No case in parsingProtocol matches this value, so a received T_STATUS_CTR line produces no
     * callback.
     */
    public static final String T_STATUS_CTR = "T_STATUS_CTR";  //设备开始状态
    public static final String T_SPEED_CTR = "T_SPEED_CTR";  //设置速度状态
    public static final String T_INCLINE_CTR = "T_INCLINE_CTR";  //设置升降状态
    public static final String T_ERROR = "T_ERROR"; //设备错误
    public static final String T_DATA = "T_DATA"; //获取设备数据
    public static final String T_SPEED = "T_SPEED"; //获取设备速度
    public static final String T_INCLINE = "T_INCLINE"; //获取设备升降
    public static final String T_SPORTS_RESULT_DATA = "T_SPORTS_RESULT_DATA";  //设备产生的总大数据

}
