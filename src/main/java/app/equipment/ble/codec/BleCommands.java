package app.equipment.ble.codec;

/**
 * Commands are lowercase hex strings, and each one starts with the byte a9. The Javadoc replies
 * are samples that begin with a9 followed by the command byte that was sent. The fields are public
 * and not final, so a reassignment anywhere changes what every later caller sends.
 */
public class BleCommands {

    /**
     * Both characteristic values are 16-bit UUIDs, 0xFFF2 and 0xFFF1, written out on the Bluetooth
     * base UUID 0000xxxx-0000-1000-8000-00805f9b34fb. The two differ only in the last hex digit of
     * the short form, so swapping them compiles and silently targets the wrong characteristic.
     */
    public static class CharacteristicUuids {
        public static final String WRITE_CHARACTERISTIC_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
        public static final String NOTIFY_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    }

    /**
     * This is the 16-bit service UUID 0xFFF0 on the same Bluetooth base UUID. It is one step below
     * the two characteristic values above. These strings are lowercase with hyphens, the same form
     * java.util.UUID.toString() produces.
     */
    public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";

    /**
     * A9b1010(蓝牙透明数据传输模式)
     * <p>
     * return A9B1 21 23 fe55aa020119450101025b5b
     * <p>
     * return A9B1 22 2c b5c2e8430107186d267b7900a9638c110800ff07fbb8949e2665465863c504d8010102
     */
    public static String COMMAND_01 = "a9b1010";

    /**
     * A90801FF5F(获取设备信息包,包含跑步机型,版本号,机型等)
     * <p>
     * return A9 0866 0000000000000000100f010101000d05ffcf014e2d5438303131c71000000000
     */
    public static String COMMAND_02 = "a90801ff5f";

    /**
     * A9F601(获取机器皮带带速开关)
     * return A9 F6 81 0001000000 (0000是显示，前面的00关闭,后面3个字节的是循环跑的时间（ 单位是分钟）)
     */
    public static String COMMAND_03 = "a9f601";

    /**
     * a9a30101(查询是否有蓝牙接口，主要是对彩屏有用)
     * <p>
     * return A9 A3  81 0101
     */
    public static String COMMAND_04 = "a9a30101";


    /**
     * a9b001fe(CBA首页板本号查询)
     * <p>
     * return A9B0 2D 31 5432473144414b20322e302e3029232e245220312e302e3029
     */
    public static String COMMAND_05 = "a9b001fe";


    /**
     * A9A30100 (CBA心率板版本号查询)
     * <p>
     * return A9 A3  21 31302e30322e3133
     */
    public static String COMMAND_06 = "a9a30100";


    /**
     * A9AF10 (获取达标状态)
     * <p>
     * return A9 B1  23 00000002dc0501010000001e0c06d30408700001
     */
    public static String COMMAND_07 = "a9af10";


    /**
     * A9A30103 (获取巡航板1和巡航板2状态)
     * <p>
     * return A9 A3 86  ff02ff
     */
    public static String COMMAND_08 = "a9a30103";


    /**
     * A9FA0101 (获取k码)
     * <p>
     * return A9 FA 83 ffffff
     */
    public static String COMMAND_09 = "a9fa0101";


    /**
     * A9A30102  (获取文件根目录标准状态)
     * <p>
     * return A9 A3 81 01
     */
    public static String COMMAND_10 = "a9a30102";


    /**
     * A90401  (加法测试)
     * <p>
     * return A9 04 81 02
     */
    public static String COMMAND_11 = "a90401";


    /**
     * A90101  (获取系统时间)
     * <p>
     * return A9 0187 000018 09 070a 2d 0700
     */
    public static String COMMAND_12 = "a90101";


    /**
     * A99e01fe(更新升级升级)
     * <p>
     * return A99E  0
     */
    public static String COMMAND_13 = "a99e01fe";


    /**
     * A90804(获取跑步机参数:速度，坡度，运动模式，物理按键编号)
     * <p>
     * return A9084481 00100a00d021
     */
    public static String COMMAND_14 = "a90804";


    /**
     * A9e101(取协议版本号并启动检测心率计程序)
     * <p>
     * return A9e1a520
     */
    public static String COMMAND_15 = "a9e101";


    /**
     * A9020d(查询历史运动时长)
     * <p>
     * return A9 02 b44c00000000
     */
    public static String COMMAND_16 = "a9020d";


    /**
     * A9020e(查询马达(总时长,坡度电机,皮带电机转动总次数))
     * <p>
     * return A9 02 8e0000000000
     */
    public static String COMMAND_17 = "a9020e";


    /**
     * a9f301(启动交流电机)
     */
    public static String COMMAND_18 = "a9f301";


    /**
     * a90901(清除按键 查询按键)
     * <p>
     * return a9098800101000000
     */
    public static String COMMAND_19 = "a90901";


    /**
     * a9e001(查询跑步机IO引脚状态1)
     * <p>
     * return a9e0817f
     */
    public static String COMMAND_20 = "a9e001";


    /**
     * a90a04(查询康耐视+隐私授权)
     * <p>
     * return a90a8404c0
     */
    public static String COMMAND_21 = "a90a04";


    /**
     * a90a01(启动康耐视)
     */
    public static String COMMAND_22 = "a90a01";


    /**
     * a90301(启动直流电机电机)
     */
    public static String COMMAND_23 = "a90301";


    /**
     * a9f80101(查询马达安装密钥)
     * <p>
     * return a9f881ff
     */
    public static String COMMAND_24 = "a9f80101";


    /**
     * a90302(关闭直流电机)
     */
    public static String COMMAND_25 = "a90302";


    /**
     * a9f401(查询互联网版本时间)
     * <p>
     * return a9f4851f12000000ff
     */
    public static String COMMAND_26 = "a9f401";


    /**
     * a9f2012f(查询直流电机当前端刷速度和零点,输入某一端的编码)
     * <p>
     * return a9f284002202ff06
     */
    public static String COMMAND_27 = "a9f2012f";


    /**
     * a9ae01fe(更新最小系统)
     * <p>
     * return a9f2012f
     */
    public static String COMMAND_28 = "a9ae01fe";


    /**
     * a9f203(查询直流电机当前端刷速度和零点,先输入从左端左到右的编码)
     * <p>
     * return a9f2840001ff01ff;(010203记住编码值)
     */
    public static String COMMAND_29 = "a9f203";

    /**
     * a9f001(直流电机查询)
     * <p>
     * return a9f08125ff9012(需要记住第二个自己a5)
     */
    public static String COMMAND_30 = "a9f001";

    /**
     * a9fe01(查询驱动板返回的版本号)
     * <p>
     * return a9fe8cff
     */
    public static String COMMAND_31 = "a9fe01";

    /**
     * a91e01fe(整机升级)
     */
    public static String COMMAND_32 = "a91e01fe";

    /**
     * a91e05(利刃单片机所有升级)
     */
    public static String COMMAND_33 = "a91e05";

    /**
     * a91e0c(见玉单片机升级)
     */
    public static String COMMAND_34 = "a91e0c";

    /**
     * a9b201fe(复位)
     */
    public static String COMMAND_35 = "a9b201fe";


    /**
     * a9f505(直流电机端刷标定使能)
     */
    public static String COMMAND_36 = "a9f505";


    /**
     * a9f506(直流电机端刷标定禁止)
     */
    public static String COMMAND_37 = "a9f506";


    /**
     * a9e101 坡度变化 (= TreadMillConstants.SLOPECHANGE)
     */
    public static String COMMAND_315 = "a9e101";

    /**
     * a9ae01fe 查询当前速度 (= TreadMillConstants.QUERYNOWSPEED)
     */
    public static String COMMAND_QUERY_SPEED = "a9ae01fe";
}
