// Stands in for FastBle's HexUtil: bytes to hex text and back.
package com.clj.fastble.utils;

import com.lanvedor.library_equipment.utils.HexUtils;

public class HexUtil {

    /**
     * Lower case, two digits per byte.
     */
    public static String encodeHexStr(byte[] data) {
        return HexUtils.encodeHexStr(data);
    }

    public static String encodeHexStr(byte[] data, boolean upperCase) {
        String hex = HexUtils.encodeHexStr(data);
        return upperCase ? hex.toUpperCase() : hex;
    }

    public static String formatHexString(byte[] data) {
        return HexUtils.formatHexString(data);
    }

    /**
     * Two digits per byte from the start; an odd last digit is a byte of its own, so a random
     * check byte appended by Integer.toHexString stays last: "a908015" gives a9 08 01 05.
     */
    public static byte[] hexStringToBytes(String hex) {
        byte[] out = new byte[(hex.length() + 1) / 2];
        for (int i = 0; i < hex.length(); i++) {
            out[i / 2] = (byte) (out[i / 2] << 4 | Character.digit(hex.charAt(i), 16));
        }
        return out;
    }
}
