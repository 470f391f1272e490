/*
 * Converts strength-station protocol values into display text and enum constants: modes and motor
 * positions become fixed Chinese labels, integer mode codes become SSMode, error codes become
 * localized string resources, and request bytes become SSRequestCode. Every method is static and
 * keeps no state. Input that matches nothing gets a fallback (an unknown-mode or unknown label,
 * STANDARD, an empty string or UNKNOW) rather than an exception.
 */
package app.strength.util;

import com.lanvedor.library_equipment.EquipmentApp;
import com.lanvedor.library_equipment.R;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMode;
import com.lanvedor.library_equipment.ble.strength_station.e.SSMotorPosition;
import com.lanvedor.library_equipment.ble.strength_station.e.SSRequestCode;

public class StrengthStationHelper {
    /**
     * Compares with ==, which works for enum constants; null or any mode not listed returns the
     * unknown-mode label.
     */
    public static String modeName(SSMode mode) {
        if (mode == SSMode.STANDARD) {
            return "标准模式";
        } else if (mode == SSMode.ECCENTRIC) {
            return "离心模式";
        } else if (mode == SSMode.CENTRIPETAL) {
            return "向心模式";
        } else if (mode == SSMode.ROWING) {
            return "划船模式";
        } else if (mode == SSMode.ISOKINETIC) {
            return "等速模式";
        } else if (mode == SSMode.ELASTIC) {
            return "弹力模式";
        } else {
            return "其他未知模式";
        }
    }

    /**
     * The numbering differs from the order in modeName: 3 is ISOKINETIC and 5 is ROWING.
     * Out-of-range codes fall back to STANDARD, so modeOf(9) and modeOf(-1) give the same result
     * as modeOf(0), and a caller cannot tell a bad code from a real standard mode.
     */
    public static SSMode modeOf(int mode) {
        switch (mode) {
            case 0:
                return SSMode.STANDARD;
            case 1:
                return SSMode.ECCENTRIC;
            case 2:
                return SSMode.CENTRIPETAL;
            case 3:
                return SSMode.ISOKINETIC;
            case 4:
                return SSMode.ELASTIC;
            case 5:
                return SSMode.ROWING;
            default:
                return SSMode.STANDARD;
        }
    }

    /**
     * L_R is its own constant for both motors together, not a combination of L and R; null yields
     * the unknown label.
     */
    public static String motorPositionName(SSMotorPosition p) {
        if (p == SSMotorPosition.L) {
            return "左电机";
        } else if (p == SSMotorPosition.R) {
            return "右电机";
        } else if (p == SSMotorPosition.L_R) {
            return "左右电机";
        } else {
            return "未知";
        }
    }

    /**
     * Codes 0x01 to 0x1C map to ss_error_1 to ss_error_28, where the resource suffix is the
     * decimal value of the code. For example, 0x0A is 10 and reads ss_error_10, and 0x1C is 28 and
     * reads ss_error_28.
     */
    public static String errorMessageOf(int code) {
        // Stays empty for 0, for negatives and for anything above 0x1C, so callers should treat an
        // empty string as "no known message" rather than expect null.
        String result = "";
        switch (code) {
            case 0x01:
                // Each lookup goes through the application instance held by EquipmentApp, so that
                // instance must be set before the first call; the text follows the current
                // resource locale.
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_1);
                break;

            case 0x02:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_2);
                break;

            case 0x03:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_3);
                break;

            case 0x04:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_4);
                break;

            case 0x05:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_5);
                break;

            case 0x06:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_6);
                break;

            case 0x07:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_7);
                break;

            case 0x08:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_8);
                break;

            case 0x09:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_9);
                break;

            case 0x0A:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_10);
                break;

            case 0x0B:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_11);
                break;

            case 0x0C:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_12);
                break;

            case 0x0D:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_13);
                break;

            case 0x0E:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_14);
                break;

            case 0x0F:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_15);
                break;

            case 0x10:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_16);
                break;

            case 0x11:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_17);
                break;

            case 0x12:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_18);
                break;

            case 0x13:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_19);
                break;

            case 0x14:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_20);
                break;

            case 0x15:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_21);
                break;

            case 0x16:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_22);
                break;

            case 0x17:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_23);
                break;

            case 0x18:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_24);
                break;

            case 0x19:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_25);
                break;

            case 0x1A:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_26);
                break;

            case 0x1B:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_27);
                break;

            case 0x1C:
                result = EquipmentApp.getApplication().getResources().getString(R.string.ss_error_28);
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Only six byte values are recognized. The gap from 0x06 to 0x09, and everything from 0x0B
     * upward, returns UNKNOW, so requestCodeOf((byte) 0x07) gives UNKNOW while 0x0A gives
     * SET_VOLUME. Negative bytes, such as wire values 0x80 and above, also land in the default.
     */
    public static SSRequestCode requestCodeOf(byte value) {
        switch (value) {
            case 0x01:
                return SSRequestCode.START;
            case 0x02:
                return SSRequestCode.STOP;

            case 0x03:
                return SSRequestCode.MARK_INITIAL_POSITION;

            case 0x04:
                return SSRequestCode.CLEAR_DATA;

            case 0x05:
                return SSRequestCode.SET_RESISTANCE;

            case 0x0A:
                return SSRequestCode.SET_VOLUME;

            default:
                return SSRequestCode.UNKNOW;
        }
    }
}
