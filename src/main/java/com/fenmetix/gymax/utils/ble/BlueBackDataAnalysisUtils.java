package com.fenmetix.gymax.utils.ble;

import app.equipment.ble.codec.ProtocolUtils;

/**
 * Fields of the values the devices send back.
 */
public class BlueBackDataAnalysisUtils {

    /**
     * Big-endian unsigned, up to 3 bytes (4 with the top bit clear).
     */
    public static int heartbeatatAnalysis(byte[] bytes) {
        return ProtocolUtils.bytesToInt(bytes);
    }

    /**
     * Big-endian unsigned, up to 7 bytes.
     */
    public static long heartbeatatAnalysis2(byte[] bytes) {
        return ProtocolUtils.bytesToLong(bytes);
    }

    /**
     * Eight '0'/'1', lowest bit first, so char i is bit i.
     */
    public static String getBit(byte b) {
        return ProtocolUtils.byteToBitString(b);
    }
}
