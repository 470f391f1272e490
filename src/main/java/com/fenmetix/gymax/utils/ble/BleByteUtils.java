package com.fenmetix.gymax.utils.ble;

import com.lanvedor.library_equipment.utils.HexUtils;

/**
 * Hex text helpers for the BLE frames and digests; all output is lower case.
 */
public class BleByteUtils {

    /**
     * XOR of the bytes of the hex text, as two hex digits.
     */
    public static String checkXor(String hex) {
        return HexUtils.checkXor(hex);
    }

    /**
     * At least two hex digits: 10 gives "0a".
     */
    public static String hexStr2to16(int value) {
        return HexUtils.intToHexStr(value);
    }

    public static String byte2Hex(byte[] bytes) {
        return HexUtils.encodeHexStr(bytes);
    }
}
