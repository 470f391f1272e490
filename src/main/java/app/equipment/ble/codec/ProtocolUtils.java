/*
 * Static helpers for decoding treadmill protocol data: they turn raw bytes into numbers or bit
 * strings, map status, category and model codes to TrainingStatus values or display names, and
 * build a four-byte random block. Every method is static and stands alone, with no shared fields
 * and no required call order. Of these methods, only getTreadmillName touches the Android
 * application, through EquipmentApp resources. The model lookups compare short lowercase hex text
 * that callers have taken from device replies.
 */
package app.equipment.ble.codec;

import android.content.res.Resources;
import android.text.TextUtils;

import com.lanvedor.library_equipment.EquipmentApp;
import com.lanvedor.library_equipment.R;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.utils.HexUtils;

import java.util.Random;

public class ProtocolUtils {

    /**
     * Parses the hex text from HexUtils.encodeHexStr as base 16, so the leftmost digits are the
     * most significant. Integer.parseInt throws NumberFormatException if that value passes
     * Integer.MAX_VALUE. For example, text "ffffffff" is 4294967295, and it throws instead of
     * giving -1.
     */
    public static int bytesToInt(byte[] bytes) {
        return Integer.parseInt(HexUtils.encodeHexStr(bytes), 16);
    }

    /**
     * Works like bytesToInt, but on a long. Text longer than 16 digits, or any 16-digit value from
     * "8000000000000000" up, throws NumberFormatException.
     */
    public static long bytesToLong(byte[] bytes) {
        return Long.parseLong(HexUtils.encodeHexStr(bytes), 16);
    }

    /**
     * Bits of the byte, lowest bit first.
     */
    public static String byteToBitString(byte b){
        // Character i of the result is bit i. For example, 0x05 gives "10100000" and (byte) 0x80
        // gives "00000001". The shift binds tighter than &, so each term is (b >> k) & 1. The sign
        // extension of a negative byte never reaches bits 0 to 7.
        StringBuffer sb = new StringBuffer();
        sb.append(b & 1).append(b >> 1 & 1).append(b >> 2 & 1).append(b >> 3 & 1).append(b >> 4 & 1)
                .append(b >> 5 & 1).append(b >> 6 & 1).append(b >> 7 & 1);
        return sb.toString();
    }

    /**
     * Codes 0x00 to 0x06 map in order, from IDLE through STOP. Every other int, including
     * negatives and values above 6, gives UNKNOWN_STATES rather than throwing.
     */
    public static TrainingStatus trainingStatusOf(int value) {
        switch (value) {
            case 0x00:
                return TrainingStatus.IDLE;
            case 0x01:
                return TrainingStatus.PRE_WORKOUT;
            case 0x02:
                return TrainingStatus.RUNNING;
            case 0x03:
                return TrainingStatus.PAUSING;
            case 0x04:
                return TrainingStatus.PAUSE;
            case 0x05:
                return TrainingStatus.POST_WORKOUT;
            case 0x06:
                return TrainingStatus.STOP;
            default:
                return TrainingStatus.UNKNOWN_STATES;
        }
    }

    public static String getTreadmillName(int category) {
        // Needs EquipmentApp.getApplication() to return a live application before this runs,
        // because the resources come from it.
        Resources resources = EquipmentApp.getApplication().getResources();
        switch (category) {
            case 1:
                return resources.getString(R.string.treadmill_1);
            case 2:
                return resources.getString(R.string.treadmill_2);
            case 3:
                return resources.getString(R.string.treadmill_3);
            case 4:
                return resources.getString(R.string.treadmill_4);
            case 5:
                return resources.getString(R.string.treadmill_5);
            case 6:
                return resources.getString(R.string.treadmill_6);
            case 7:
                return resources.getString(R.string.treadmill_7);
            case 8:
                return resources.getString(R.string.treadmill_8);
            case 9:
                return resources.getString(R.string.treadmill_9);
            case 10:
                return resources.getString(R.string.treadmill_10);
            case 11:
                return resources.getString(R.string.treadmill_11);
            case 12:
                return resources.getString(R.string.treadmill_12);
            case 13:
                return resources.getString(R.string.treadmill_13);
            case 14:
                return resources.getString(R.string.treadmill_14);
            case 15:
                return resources.getString(R.string.treadmill_15);
            // Any category outside 1 to 15, such as 0, 16 or a negative, falls here and shares the
            // name for 16.
            default:
                return resources.getString(R.string.treadmill_16);
        }
    }

    /**
     * Returns "" for a null or empty modelStr before the switch, because a switch on a null String
     * throws NullPointerException. Codes match exactly and case-sensitively and are all lowercase,
     * so "0A" or "0C" gives "".
     */
    public static String getDeviceModelByCategory(int category, String modelStr) {
        if (TextUtils.isEmpty(modelStr)) {
            return "";
        }
        // Only categories 1 to 4 have tables, and any other category gives "". The tables repeat
        // parts of getDeviceModelByCode: category 1 holds the same codes as family "21", category
        // 2 part of "20", category 3 part of "1f", and category 4 matches "1e". An unknown code
        // here always gives "", whereas families "1f" and "20" there give "未知".
        switch (category) {
            case 1:
                // Several codes can share one name: "0c", "01" and "02" all give F2, and "19",
                // "0b" and "0d" all give T4000. The case order has no effect, because each label
                // is an exact match.
                switch (modelStr) {
                    case "0c":
                    case "01":
                    case "02":
                        return "F2";
                    case "03":
                    case "04":
                        return "E3";
                    case "05":
                    case "07":
                    case "08":
                        return "E5";
                    case "09":
                        return "T4500";
                    case "0a":
                        return "FK518";
                    case "10":
                        return "T4000P";
                    case "11":
                        return "T4000C";
                    case "06":
                        return "Supper2";
                    case "14":
                        return "T4000_Young1";
                    case "15":
                        return "T4000_Young2";
                    case "16":
                        return "T4001K1";
                    case "17":
                        return "T4001K2";
                    case "22":
                        return "T4005";
                    case "19":
                    case "0b":
                    case "0d":
                        return "T4000";
                    case "21":
                        return "T4009";
                    case "20":
                        return "IMAX";
                    case "0f":
                        return "T4000B";
                    case "13":
                        return "T4000LD";
                    case "0e":
                        return "E4";
                    default:
                        return "";
                }
            case 3:
                switch (modelStr) {
                    case "05":
                        return "T4000";
                    case "04":
                        return "彩屏(众美)";
                    default:
                        return "";
                }
            case 2:
                switch (modelStr) {
                    case "05":
                        return "T4000";
                    case "06":
                        return "E5青春版";
                    case "02":
                        return "E4";
                    default:
                        return "";
                }
            case 4:
                switch (modelStr) {
                    case "03":
                        return "T4005";
                    default:
                        return "";
                }
            default:
                return "";
        }

    }


    public static String getDeviceModelByCode(String family, String code) {
        // A null family throws NullPointerException at this equals call. A null code throws only
        // once a family branch switches on it. A family other than the four listed skips every
        // branch and reaches the final return "".
        if (family.equals("1f")) {
            switch (code) {
                case "04":
                    return "彩屏(众美)";
                case "05":
                    return "T4000";
                case "07":
                    return "T4007";
                case "08":
                    return "T4008尊享版";
                case "09":
                    return "T4008标准版";
                case "0a":
                    return "T4008U+版";
                case "0b":
                    return "T4008华为版";
                case "0c":
                    return "E5_Wifi&Ble";
                case "0d":
                    return "E5_Ble";
                default:
                    // An unmatched code in family "1f" gives "未知", while families "1e" and "21"
                    // give "" for the same situation.
                    return "未知";
            }
        } else if (family.equals("20")) {
            switch (code) {
                case "02":
                    return "E4";
                case "05":
                    return "T4000";
                case "06":
                    return "E5青春版";
                case "0e":
                    return "F2";
                case "0f":
                    return "T4208/m621";
                default:
                    return "未知";
            }
        } else if (family.equals("1e")) {
            switch (code) {
                case "03":
                    return "T4005";
                default:
                    return "";
            }
        } else if (family.equals("21")) {
            switch (code) {
                case "01":
                case "02":
                case "0c":
                    return "F2";
                case "03":
                case "04":
                    return "E3";
                case "05":
                case "07":
                case "08":
                    return "E5";
                case "06":
                    return "Supper2";
                case "09":
                    return "T4500";
                case "0a":
                    return "FK518";
                case "10":
                    return "T4000P";
                case "11":
                    return "T4000C";
                case "13":
                    return "T4000LD";
                case "14":
                    return "T4000_Young1";
                case "15":
                    return "T4000_Young2";
                case "16":
                    return "T4001K1";
                case "17":
                    return "T4001K2";
                case "22":
                    return "T4005";
                case "19":
                case "0b":
                case "0d":
                    return "T4000";
                case "21":
                    return "T4009";
                case "20":
                    return "IMAX";
                case "0f":
                    return "T4000B";
                case "0e":
                    return "E4";
                default:
                    return "";
            }
        }
        return "";
    }


    /**
     * Four bytes built from two random nibbles, their sum and their product;
     * the order of the four depends on the input byte modulo 6.
     */
    public static byte[] randomBytes(byte bytes) {
        Random random = new Random();
        // The mask reads the byte as unsigned 0 to 255, so num is always 0 to 5 and the default
        // branch is never taken. For example, (byte) 0xFF is 255, and 255 % 6 = 3, which selects
        // the order d, a, b, c.
        int num = (bytes & 0xFF) % 6;
        // The Random is created fresh on every call, so no generator state carries over between
        // calls.
        Integer a = random.nextInt(16),
                b = random.nextInt(16);
        // A zero draw is replaced by 14 for a and 2 for b, so both end up in 1 to 15 and never
        // zero. As a result, a is 14 twice as often as other values, and b is 2 twice as often.
        a = a == 0 ? 14 : a;
        b = b == 0 ? 2 : b;
        // The sum c lies in 2 to 30, and the product d lies in 1 to 225. Once d passes 127,
        // byteValue() stores it as a negative signed byte with the same low eight bits; for
        // example, 15 * 15 = 225 becomes -31.
        Integer c = a + b,
                d = a * b;
        byte[] resultBytes = new byte[4];
        // Each num puts the same four values in a different order. For example, with input 0x08,
        // num is 2; with a = 3 and b = 5, the result is {8, 3, 5, 15}, which is c, a, b, d.
        switch (num) {
            case 0:
                resultBytes[0] = a.byteValue();
                resultBytes[1] = b.byteValue();
                resultBytes[2] = c.byteValue();
                resultBytes[3] = d.byteValue();
                break;
            case 1:
                resultBytes[0] = a.byteValue();
                resultBytes[1] = b.byteValue();
                resultBytes[2] = d.byteValue();
                resultBytes[3] = c.byteValue();
                break;
            case 2:
                resultBytes[0] = c.byteValue();
                resultBytes[1] = a.byteValue();
                resultBytes[2] = b.byteValue();
                resultBytes[3] = d.byteValue();
                break;
            case 3:
                resultBytes[0] = d.byteValue();
                resultBytes[1] = a.byteValue();
                resultBytes[2] = b.byteValue();
                resultBytes[3] = c.byteValue();
                break;
            case 4:
                resultBytes[0] = c.byteValue();
                resultBytes[1] = d.byteValue();
                resultBytes[2] = a.byteValue();
                resultBytes[3] = b.byteValue();
                break;
            case 5:
                resultBytes[0] = d.byteValue();
                resultBytes[1] = c.byteValue();
                resultBytes[2] = a.byteValue();
                resultBytes[3] = b.byteValue();
                break;
            default:
                break;
        }
        return resultBytes;
    }
}
