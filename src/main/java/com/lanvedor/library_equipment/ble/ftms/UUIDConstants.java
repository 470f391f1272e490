/*
 * UUID strings, grouped into service ids and nested holders of characteristic ids. Most follow the
 * Bluetooth base UUID form 0000xxxx-0000-1000-8000-00805f9b34fb, where xxxx is a 16-bit short id,
 * e.g. 1826 for the fitness machine service and 2a19 for battery level. All are lowercase,
 * matching the text form that java.util.UUID.toString produces.
 */
package com.lanvedor.library_equipment.ble.ftms;

/**
 * description: 通信的ID类型
 */
public class UUIDConstants {

    /*******************************************FITNESS MACHINE SERVICE**************************************/

    /**
     * 健身器材服务
     */
    public static final String FITNESS_MACHINE_SERVICE = "00001826-0000-1000-8000-00805f9b34fb";
    /**
     * 电量
     */
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";

    /**
     * 联网服务
     */
    public static final String NETWORKING_SERVICE = "00004943-0000-1000-8000-00805f9b34fb";


    /**
     * 联网服务的特征
     */
    public static class NS_CHARACTERISTIC {
        public static final String NETWORKING = "00002abc-0000-1000-8000-00805f9b34fb";
    }

    /**
     * 电池信息特性
     */
    public static class BatteryCharacteristic {
        /**
         * 电量特征
         */
        public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";

    }

    /**
     * 健身器材服务的特征
     */
    public static class FTMS_CHARACTERISTIC {
        /**
         * The Fitness Machine Feature characteristic
         */
        public static final String FITNESS_MACHINE_FEATURE = "00002acc-0000-1000-8000-00805f9b34fb";
        public static final String FITNESS_MACHINE_CONTROL_POINT = "00002ad9-0000-1000-8000-00805f9b34fb";
        public static final String FITNESS_MACHINE_STATUS = "00002ada-0000-1000-8000-00805f9b34fb";

        /**
         * The supported-range characteristics use consecutive short ids 0x2AD4 to 0x2AD8, from
         * speed through power.
         */
        public static final String SUPPORTED_SPEED_RANGE = "00002ad4-0000-1000-8000-00805f9b34fb";

        public static final String SUPPORTED_INCLINATION_RANGE = "00002ad5-0000-1000-8000-00805f9b34fb";
        public static final String SUPPORTED_RESISTANCE_LEVEL_RANGE = "00002ad6-0000-1000-8000-00805f9b34fb";
        public static final String SUPPORTED_HEART_RATE_RANGE = "00002ad7-0000-1000-8000-00805f9b34fb";
        public static final String SUPPORTED_POWER_RANGE = "00002ad8-0000-1000-8000-00805f9b34fb";

        public static final String TRAINING_STATUS = "00002ad3-0000-1000-8000-00805f9b34fb";

        /**
         * Live-data characteristics per machine type: treadmill 0x2ACD, cross trainer 0x2ACE,
         * rower 0x2AD1, indoor bike 0x2AD2.
         */
        public static final String TREADMILL_DATA = "00002acd-0000-1000-8000-00805f9b34fb";//跑步机实时数据

        //交叉训练机实时数据
        public static final String CROSS_TRAINER_DATA = "00002ace-0000-1000-8000-00805f9b34fb";

        public static final String ROWER_DATA = "00002ad1-0000-1000-8000-00805f9b34fb";//划船机实时数据

        public static final String INDOOR_BIKE_DATA = "00002ad2-0000-1000-8000-00805f9b34fb";//单车实时数据


        /**
         * These last four are full 128-bit values outside the base-UUID pattern, so they have no
         * 16-bit short form.
         */
        public static final String SPORT_ID = "62b817cb-47db-c59e-b675-1a66e37a5196";

        public static final String ERROR_CODE = "c4208999-8d92-bee1-4456-2068528eccf6";
        public static final String PUBLIC_IMPERIAL_UNIT = "a580d216-7087-5e6c-36b3-77c02f551c85";

        public static final String MODE_STATE = "a75b1f95-a4a1-75a4-2871-6daedc8e5ca0";

    }

}
