/*
 * Holds the fixed protocol values for the strength station over Bluetooth LE: the custom service
 * UUID, its three characteristic UUIDs, the hex prefixes of outgoing commands and the hex prefixes
 * that identify incoming notifications. StrengthStationBleManager builds every write, read and
 * notification dispatch from these values.
 */
package app.strength.util;

public class BleConstants {


    /**
     * Custom GATT service holding all three characteristics below; every command write and
     * motor-state read in the manager targets it.
     */
    public static final String SERVICE_UUID = "0000ff90-0000-1000-8000-00805f9b34fb";

    /**
     * 特征值 UUID 常量
     */
    public static class CharacteristicUuids {
        public static final String NOTIFY_UUID = "0000ff91-0000-1000-8000-00805f9b34fb"; // 订阅通知
        public static final String WRITE_UUID = "0000ff92-0000-1000-8000-00805f9b34fb"; // 指令下发（写）
        /**
         * Serves two roles: the manager reads the motor state from it and also writes the
         * motor-parameter command to it.
         */
        public static final String READ_UUID = "0000ff93-0000-1000-8000-00805f9b34fb"; // 电机状态读取、电机参数写入
    }

    /**
     * 指令码常量
     */
    public static class CommandCodes {
        /**
         * Prefixes are hex strings; some callers append hex-encoded values to them, and the others
         * send them as they stand.
         */
        public static final String START_RESISTANCE_CMD = "aa0101"; // 启动阻力
        public static final String RELEASE_RESISTANCE_CMD = "aa020100"; // 释放阻力
        public static final String MARK_INITIAL_POSITION_CMD = "aa030100"; // 标记初始位置
        public static final String CLEAR_COUNT_CMD = "aa0401"; // 清零计次
        public static final String MOTOR_PARAM_CMD = "aa0508"; // 电机参数
        public static final String VOLUME_CMD = "aa0a01"; // 音量
    }

    /**
     * 通知码常量
     */
    public static class NotifyCodes {
        /**
         * Each code is matched as a prefix of the hex-encoded packet, so it covers the packet's
         * first three bytes and payload fields start at byte 3.
         */
        public static final String MOTOR_DATA = "fa0110"; // 电机实时数据
        public static final String ERROR_CODE = "fa0201"; // 错误码
        public static final String CONTROL_RESPONSE = "fa0302"; // 控制反馈
        public static final String MOTOR_STATE = "fa040b"; // 电机状态
    }
}
