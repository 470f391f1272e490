/*
 * Holds app-wide string keys, device codes, connection and MQTT setting names, and service
 * endpoints as static fields. server() lets the "gymax.server" system property replace the scheme,
 * host and port of API_HOST while keeping its path. The hosts JSON is built from the "gymax.im"
 * property, which defaults to an example host on port 8080, split on ':' into host and unquoted
 * port. Both values are computed once, when the class initialises. A "gymax.im" value with no
 * colon leaves String.format without its second argument and fails that initialisation.
 */
package com.fenmetix.gymax.utils;

public class Constants {
    /**
     * Evaluated once at class load, so setting "gymax.server" after that does not change API_HOST.
     */
    public static final String API_HOST = server("https://gw.vendor.example/");
    public static final String APPTOKEN = "logintoken";

    /**
     * Swaps the scheme, host and port of url for the "gymax.server" system property
     * (scheme://host:port), keeping the path; unset, url is returned as is.
     */
    public static String server(String url) {
        String s = System.getProperty("gymax.server");
        // A null or empty property returns url unchanged. The property is read again on every
        // call.
        if (s == null || s.isEmpty()) return url;
        int p = url.indexOf('/', url.indexOf("://") + 3);
        // If url has no path slash, the property value alone is returned.
        return s + (p < 0 ? "" : url.substring(p));
    }
    /**
     * These are stored and compared by their string values, so changing a value changes which
     * stored data is found under it.
     */
    public static final String USERID = "userid";
    public static final String WEIGHT = "weight";
    public static final String FACE = "face";
    //是否是秘密
    public static final String ISSECRET = "issecret";
    //跑了几公里
    public static final String RUNMILE = "runmile";
    //运动时长
    public static final String RUNTIME = "runtime";
    //运动卡路里
    public static final String RUNKCAL = "runkcal";

    //注册的手机号
    public static final String MOBILE = "mobile";
    //第三方id
    public static final String THREEID = "threeid";
    //生日
    public static final String BIRTHDATE = "birthDate";
    //性别
    public static final String SEX = "sex";
    //身高
    public static final String HEIGHT = "height";
    //是否首次登陆
    public static final String ISFIRST = "isfirst";
    //友盟
    public static final String UMENG_TOKEN = "umengdeveicetoken";
    //绑定跑步机
    public static final String ISBINDTREADMILL = "isbindtreadmill";
    //绑定单车
    public static final String ISBINDBICYCLE = "isbindbicycle";
    //重试Ble的Flag
    public static final String RETRYBLEFLAG = "retryflag";
    //语言
    public static final String LANGUAGE = "language";
    public static final String ISLOGIN = "islogin";
    public static final String NICKNAME = "nickname";
    public static final String HISTORYWEIGHT = "historyweight";
    //平均速度
    public static final String AVERAGESPEED = "averageSpeed";
    //中文
    public static final String LANGUAGE_ZH = "language_zh";
    //英语
    public static final String LANGUAGE_EN = "language_en";
    //语言跟随系统
    public static final String LANGUAGE_SYS = "language_sys";

    //是否英国
    public static final String IS_UK = "is_UK";
    public static final String SHOW_UNIT_TIPS = "needUnitTips";

    //发现页面跳转标识
    public static final String WEB_FIND = "find";
    //营销活动页跳转标识
    public static final String WEB_ACTIVITY = "activity";
    //挑战活动页跳转标识
    public static final String WEB_CHALLENGE_ALL = "challenge";


    //运动页跳转标识
    public static final String WEB_SPORTS = "sports";
    //跑步机挑战活动页跳转标识
    public static final String WEB_CHALLENGE_TREADMILL = "challenge_TreadMill";
    //单车挑战活动页跳转标识
    public static final String WEB_CHALLENGE_BICYCLE = "challenge_bicycle";


    //返现记录跳转标识
    public static final String WEB_CASHBACK = "cashback";
    //推荐页跳转标识
    public static final String WEB_RECOMMEND = "recommend";
    //计划页跳转标识
    public static final String WEB_PLAN = "plan";





    //体脂秤 003
    public static final String BodyFatCode = "003";
    //跑步机 001
    public static final String TreadCode = "001";
    //单车 002
    public static final String BicycleCode = "002";

    /**
     * The device codes above are strings, so their leading zeros are part of the value. The
     * connection-type names that follow pair with the ble, wifi and tcp tags.
     */
    public static final String Device_Type = "device_type";

    public static final String Connect_Type = "connect_type";

    public static final String Connect_Ble = "connect_ble";

    public static final String Connect_Wifi = "connect_wifi";

    public static final String Connect_Tcp = "connect_tcp";


    //MqttHost
    public static final String MQ_HOST = "mq_Host";
    //MqttPort
    public static final String MQ_PORT = "mq_Port";
    //MqttAccount
    public static final String MQ_ACCOUNT = "mq_Account";
    //MqttPassword
    public static final String MQ_PASSWORD = "mq_Password";

    //MqttVirtualHost
    public static final String MQ_VIRTUALHOST = "mq_VirtualHost";


    //settingSDk secret
    public static final String secret = "YOUR_SDK_SECRET";
    //初始化sdk secret
    public static final String iotSecret = "YOUR_IOT_SECRET";
    //host
    public static final String hosts = String.format("[{\"host\":\"%s\", \"port\":%s}]", (Object[]) System.getProperty("gymax.im", "mq.vendor.example:8080").split(":"));
    //OSS配置
    public static final String OSS_ENDPOINT = "https://oss-us-east-1.aliyuncs.com";
    public static final String BUCKET_NAME = "example-bucket";
    public static final String LOCAL_IOT = "https://iot.vendor.example";

    public static final String STS_SERVER_URL = "https://sts.vendor.example/";


    public static final String SPORTS_HINT_NUM = "sportsCashbackKnow";
    //运动返现提示
    public static final String SP_SPORT_TIPS_LABEL = "sp_sport_tips_label";
    public static final String SP_SUPPORT_BLE_NAME = "sp_support_ble_name";

    /**
     * Unlike most fields here it is not final, so any code may reassign it at runtime.
     */
    public static String host = "https://h5.vendor.example/";

    //扫描的蓝牙设备名
    public static String[] scanBleName = new String[]{"ESLinker", "ESBRLinker", "ESLinkerHR", "ESangLinker", "EsangLinker", "Superfit Linker", "SuperfitLinker", "GearStoneLinker", "CITYSPORTS", "N3601-A_GEARSTONE", "CITYSPORTS-Linker", "EQI-Treadmill-V1", "Mobvoi TM Pro", "GearStoneLinker-V1", "CITYSPORTS-V1", "GEARSTONE-Linker", "WELLFIT TM Linker", "POPFIT TM Linker", "AKSO TM Linker", "EQi TM Linker"};

}
