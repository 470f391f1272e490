package com.fenmetix.gymax.utils;

/**
 * Bluetooth UUIDs and lowercase hex command strings for the treadmill, with protocol meanings
 * noted beside each; the fields are not final, so reassigning one changes it for every user.
 */
public class TreadMillConstants {
    /**
     * The 16-bit UUIDs FFF0, FFF1 and FFF2 expanded onto the Bluetooth base UUID.
     */
    public static String UUIDSERVICE = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public static String UUIDSERVICENOTIFY = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public static String UUIDSERVICEWRITE = "0000FFF2-0000-1000-8000-00805F9B34FB";

    public static String SETRUNTYPE = "a9b1010";//设置运动类型 操作码，数据内容(1==2)
    public static String HEARDATA = "a9020d";//心率数据 0,1跑步机异常时2，3是0
    public static String HEARDATA_TWO = "a9020e";//心率数据 0,1跑步机异常时2，3是0
    public static String GETRUNTYPE = "a9f601";//获取运动类型 0--自由模式  1--记录模式, 2-水马甲模式
    public static String ONSTART = "a9fe";//跑步机进入 开始运动 ff5f(随机)
    public static String QUERYTYPE = "a9b001fe"; //查询（记录型（1）/自由型（2））
    public static String QUERYNOWSPEED = "a9ae01fe";//查询当前速度
    public static String QUERYRUNID = "a9b201fe";//查询当期运动ID
    public static String CLEARRUNHISTORY = "a9f80101";//清除记录
    public static String RETURNHISTORY = "a9af10";//运动结束 跑步机返回历史记录
    public static String RESET = "a9f001";//重置总数据
    public static String STOP = "a9a30100";//停止跑步机
    public static String START = "a9a30101";//启动跑步机
    public static String NOWSPEED = "a9f401";//当前速度
    public static String GETRUNID = "a9f505";//运动结束 返回本次运动ID
    public static String GETRUNID_2 = "a9f506";//返回本次运动ID s2300
    public static String GETRUNHISTORY = "a9fa0101";//获取记录型历史 历史数据id 1------7
    public static String ERRORCODEONE = "a90301";//跑步机返回异常状态 1置零 返回0000000X
    public static String ERRORCODETWO = "a90302";//跑步机返回异常状态 2不置零 返回000000XX
    public static String SPEEDCHANGE = "a9e001";//调速 调速 10（int） X ----> 20X
    public static String CHANGESPEED = "a90101";//调速回复 带上操作码-》返回新的操作码(例如:调速 之后后面再是速度20)
    public static String TREADMILLSTATE = "a90901";//跑步机返回状态 包括急停 包括F1 P运动中 ： 0x01;P停止模式：0x02;P急停模式：0x03;其它：0x00
    public static String SLOPECHANGE = "a9e101";//修改坡度
    /**
     * Ends in the same ff5f that the ONSTART note mentions.
     */
    public static String HANDSHAKE = "a90801ff5f";//跑步机返回握手
    public static String PAIRCODE = "a90804";//返回id跑步机匹配码
    public static String UK_SYSTEM = "a9f2012f";//设置英制 是否为英制设备 01是 其他否

    public static String GETDEVICEID = "a91e0c";//获取usb id
    public static String ISUK = "a9f203";//获取制式 36-英制 56-国际
    public static String GETDEVICE = "a91e05";//查询连接的类型 connect_usb  ｜ connect_ble
    public static String QUERYSPEED = "a90a04";//查询速度 结果速度恢复
    public static String QUERYDEVICE = "a91e01fe";//查询是否连接usb 连接 a91e0101 非连接 a91e0100
}
