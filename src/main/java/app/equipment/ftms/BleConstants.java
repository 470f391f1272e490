/*
 * Holds the GATT service UUID, two characteristic UUIDs and hex-encoded command strings used by
 * the equipment connection code. They are grouped into nested classes for characteristics, control
 * commands and data commands. Every value is a compile-time String constant, and the command
 * strings are hex text with two characters per byte that nothing here parses.
 */
package app.equipment.ftms;

public class BleConstants {
    public static final String SERVICE_UUID = "ffeeddcc-bbaa-9988-7766-554433221100";

    public static class CharacteristicUuids {
        public static final String CHAR_UUID_1 = "ffeeddcc-bbaa-9988-7766-554433221101";
        public static final String CHAR_UUID_2 = "ffeeddcc-bbaa-9988-7766-554433221102";
    }

    public static class ControlCommandCodes {
        /**
         * Each control code is three bytes of hex text; the data codes below are three or four
         * bytes long.
         */
        public static final String CONTROL_CMD_1 = "1a050c";
        public static final String CONTROL_CMD_2 = "1a0109";
        public static final String CONTROL_CMD_3 = "1a020c";
        public static final String CONTROL_CMD_4 = "1a0410";
    }

    public static class DataCommandCodes {
        public static final String DATA_CMD_1 = "a10500";
        public static final String DATA_CMD_2 = "a1030101";
        public static final String DATA_CMD_3 = "a1030103";
        public static final String DATA_CMD_4 = "a1030105";
        public static final String DATA_CMD_5 = "a1010201";
        public static final String DATA_CMD_6 = "a1010200";
        public static final String DATA_CMD_7 = "a1020201";
        public static final String DATA_CMD_8 = "a10405";
    }
}
