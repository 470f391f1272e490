package com.fenmetix.gymax.utils.ble;

import app.equipment.ble.codec.ProtocolUtils;

/**
 * Answers to the devices' pairing challenges.
 */
public class BlueDataAlgorithms {

    /**
     * Four bytes (two random numbers, their sum and product) in the order the challenge byte
     * selects.
     */
    public static byte[] CryptographicArray(byte code) {
        return ProtocolUtils.randomBytes(code);
    }
}
