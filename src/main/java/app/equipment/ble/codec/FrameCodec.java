/*
 * Builds and checks byte frames for a BLE equipment link: every frame starts with 169 and ends
 * with an XOR checksum of the bytes before it, computed by xorChecksum. The two challenge builders
 * draw random values and place them, together with values derived from them, at positions chosen
 * by the gate argument. isValidFrame recomputes the nine-byte layout's relations from a received
 * buffer. packBytesBigEndian and toHexString turn frame bytes into an integer or an uppercase hex
 * string, and all methods are static with no shared mutable state.
 */
package app.equipment.ble.codec;

import java.util.Random;

public class FrameCodec {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * XORs buffer[start..end], both ends inclusive, after clamping start up to 0 and end down to
     * the last index; null or empty input gives 0. Example: {0xA9, 0x05, 0x01, 0x02} over 0..3
     * gives 0xAC, then 0xAD, then 0xAF.
     */
    public static byte xorChecksum(final byte[] buffer, int start, int end) {
        if (buffer == null || buffer.length == 0) {
            return 0;
        }
        if (start < 0) {
            start = 0;
        }
        if (buffer.length <= end) {
            end = buffer.length - 1;
        }
        // Seeding with the first byte gives the same XOR as starting from 0, and lets the loop
        // begin at start + 1; when start is past end, the result is buffer[start] alone.
        byte checksum = buffer[start];
        int i = start + 1;
        while (i <= end) {
            checksum ^= buffer[i];
            i++;
        }
        return checksum;
    }

    // Checks the challenge bytes 4..7 against the layout selected by byte 3 modulo 8
    public static boolean isValidFrame(byte[] buffer) {
        // Java bytes are signed, so adding 256 to negatives gives the 0..255 value the relations
        // use; the buffer needs at least eight bytes.
        int gate = buffer[3] < 0 ? buffer[3] + 256 : buffer[3];
        gate %= 8;
        int b4 = buffer[4] < 0 ? buffer[4] + 256 : buffer[4];
        int b5 = buffer[5] < 0 ? buffer[5] + 256 : buffer[5];
        int b6 = buffer[6] < 0 ? buffer[6] + 256 : buffer[6];
        int b7 = buffer[7] < 0 ? buffer[7] + 256 : buffer[7];
        // Picks the byte used as a modulus in each layout: b5 for gates 0–1, b6 for 2–3, b7 for
        // 4–5 and b4 for 6–7. A zero there would make % throw ArithmeticException, so the frame is
        // rejected before any relation is evaluated.
        int divisor = gate < 2 ? b5 : gate < 4 ? b6 : gate < 6 ? b7 : b4;
        if (divisor == 0) {
            return false;
        }
        if (gate == 0) {
            // + binds tighter than <<. Example: b4 10 and b5 20 require b6 = (10 + 20 + 1) << 1 =
            // 62 and b7 = (11 % 20) << 2 = 44.
            return b6 == (b4 + b5 + 1 << 1) % 256 && b7 == ((b4 + 1) % b5 << 2) % 256;
        } else if (gate == 1) {
            return b6 == ((b4 + 2) % b5 << 1) % 256 && b7 == (b4 + b5 + 2 << 2) % 256;
        } else if (gate == 2) {
            return b4 == (b5 + b6 + 3 << 1) % 256 && b7 == ((b5 + 3) % b6 << 2) % 256;
        } else if (gate == 3) {
            return b4 == ((b5 + 4) % b6 << 1) % 256 && b7 == (b5 + b6 + 4 << 2) % 256;
        } else if (gate == 4) {
            return b4 == (b6 + b7 + 5 << 1) % 256 && b5 == ((b6 + 5) % b7 << 2) % 256;
        } else if (gate == 5) {
            return b4 == ((b6 + 6) % b7 << 1) % 256 && b5 == (b6 + b7 + 6 << 2) % 256;
        } else if (gate == 6) {
            return b6 == (b5 + b4 + 7 << 1) % 256 && b7 == ((b5 + 7) % b4 << 2) % 256;
        } else if (gate == 7) {
            return b6 == ((b5 + 8) % b4 << 1) % 256 && b7 == (b5 + b4 + 8 << 2) % 256;
        }
        return false;
    }

    /**
     * Lays out the five bytes 169, data1, 1, data2, followed by the XOR of the first four bytes.
     */
    public static byte[] buildShortFrame(byte data1, byte data2) {
        // The last slot is a placeholder; xorChecksum reads only indices 0..3, so the 0 there does
        // not affect the sum that overwrites it.
        final byte[] frame = new byte[]{(byte) 169, data1, (byte) 1, data2, (byte) 0};
        frame[4] = xorChecksum(frame, 0, 3);
        return frame;
    }

    // Builds a challenge frame whose byte layout depends on gate modulo 8
    public static byte[] buildNineByteFrame(int gate) {
        // nextInt(255) yields 0..254; v4 is used as a divisor, so it is drawn from 1..254.
        final int v3 = new Random().nextInt(255);
        final int v4 = new Random().nextInt(254) + 1;
        final byte[] buffer = new byte[9];
        buffer[0] = (byte) 169;
        buffer[1] = (byte) 128;
        buffer[2] = (byte) 5;
        // Only the low 8 bits of gate are sent; for a non-negative gate, byte 3 modulo 8 equals
        // gate % 8, so isValidFrame picks the same layout.
        buffer[3] = (byte) gate;
        // A negative gate gives a negative remainder in Java, so no branch matches and bytes 4..7
        // stay 0.
        if (gate % 8 == 0) {
            buffer[4] = (byte) v3;
            buffer[5] = (byte) v4;
            // Example: v3 10 and v4 20 give 62 and 44 here, the same values isValidFrame's gate-0
            // check expects.
            buffer[6] = (byte) (v3 + v4 + 1 << 1 % 256);
            buffer[7] = (byte) (((v3 + 1) % v4 << 2) % 256);
        } else if (gate % 8 == 1) {
            buffer[4] = (byte) v3;
            buffer[5] = (byte) v4;
            buffer[6] = (byte) (((v3 + 2) % v4 << 1) % 256);
            buffer[7] = (byte) (v3 + v4 + 2 << 2 % 256);
        } else if (gate % 8 == 2) {
            buffer[4] = (byte) (v3 + v4 + 3 << 1 % 256);
            buffer[5] = (byte) v3;
            buffer[6] = (byte) v4;
            buffer[7] = (byte) (((v3 + 3) % v4 << 2) % 256);
        } else if (gate % 8 == 3) {
            buffer[4] = (byte) (((v3 + 4) % v4 << 1) % 256);
            buffer[5] = (byte) v3;
            buffer[6] = (byte) v4;
            buffer[7] = (byte) (v3 + v4 + 4 << 2 % 256);
        } else if (gate % 8 == 4) {
            buffer[4] = (byte) (v3 + v4 + 5 << 1 % 256);
            buffer[5] = (byte) (((v3 + 5) % v4 << 2) % 256);
            buffer[6] = (byte) v3;
            buffer[7] = (byte) v4;
        } else if (gate % 8 == 5) {
            buffer[4] = (byte) (((v3 + 6) % v4 << 1) % 256);
            buffer[5] = (byte) (v3 + v4 + 6 << 2 % 256);
            buffer[6] = (byte) v3;
            buffer[7] = (byte) v4;
        } else if (gate % 8 == 6) {
            buffer[4] = (byte) v4;
            buffer[5] = (byte) v3;
            buffer[6] = (byte) (v3 + v4 + 7 << 1 % 256);
            buffer[7] = (byte) (((v3 + 7) % v4 << 2) % 256);
        } else if (gate % 8 == 7) {
            buffer[4] = (byte) v4;
            buffer[5] = (byte) v3;
            buffer[6] = (byte) (((v3 + 8) % v4 << 1) % 256);
            buffer[7] = (byte) (v3 + v4 + 8 << 2 % 256);
        }
        // The checksum covers the header, the gate byte and the four challenge bytes, indices
        // 0..7.
        buffer[8] = xorChecksum(buffer, 0, 7);
        return buffer;
    }

    /**
     * Combines buffer[start..end] into an unsigned big-endian int, with buffer[end] as the lowest
     * byte. Example: {0x01, 0x02} with start 0 and end 1 gives 0x0102 = 258. It returns 0 for a
     * null buffer, an out-of-range start or an end of 0 or less. Indices past the buffer add
     * nothing but still shift the earlier bytes up, and only spans of up to four bytes fit in the
     * int.
     */
    public static int packBytesBigEndian(byte[] buffer, int start, int end) {
        int res = 0;
        if (buffer != null && start < buffer.length && start >= 0 && end > 0) {
            for (int i = start; i <= end; i++) {
                if (i < buffer.length) {
                    res += (buffer[i] & 0xff) << ((end - i) * 8);
                }
            }
        }
        return res;
    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first; {0x0A, 0xFF} gives "0AFF", and
     * an empty array gives an empty string.
     */
    public static String toHexString(byte[] buffer) {
        char[] out = new char[buffer.length * 2];
        for (int i = 0; i < buffer.length; i++) {
            // Masking with 0xff maps the signed byte to 0..255, so both nibble indexes stay within
            // 0..15.
            int value = buffer[i] & 0xff;
            out[i * 2] = HEX_DIGITS[value >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(out);
    }

    /**
     * Builds header 169, 8, 4, then v1, v2, their sum and their product in an order chosen by gate
     * % 6, and ends with an XOR checksum over bytes 0..6; gate itself is not written into the
     * frame.
     */
    public static byte[] buildEightByteFrame(int gate) {
        // Math.random() is below 1.0, so each value falls in 0..254.
        final int v1 = (int) (Math.random() * 255.0D);
        final int v2 = (int) (Math.random() * 255.0D);
        final byte[] buffer = new byte[8];
        buffer[0] = (byte) 169;
        buffer[1] = (byte) 8;
        buffer[2] = (byte) 4;
        // A negative gate matches no branch and leaves bytes 3..6 at 0.
        if (gate % 6 == 0) {
            buffer[3] = (byte) v1;
            buffer[4] = (byte) v2;
            // The byte cast keeps the low 8 bits: v1 200 and v2 100 store 300 − 256 = 44 here, and
            // their product 20000 stores 32.
            buffer[5] = (byte) (v1 + v2 % 256);
            buffer[6] = (byte) (v1 * v2 % 256);
        } else if (gate % 6 == 1) {
            buffer[3] = (byte) v1;
            buffer[4] = (byte) v2;
            buffer[5] = (byte) (v1 * v2 % 256);
            buffer[6] = (byte) (v1 + v2 % 256);
        } else if (gate % 6 == 2) {
            buffer[3] = (byte) (v1 + v2 % 256);
            buffer[4] = (byte) v1;
            buffer[5] = (byte) v2;
            buffer[6] = (byte) (v1 * v2 % 256);
        } else if (gate % 6 == 3) {
            buffer[3] = (byte) (v1 * v2 % 256);
            buffer[4] = (byte) v1;
            buffer[5] = (byte) v2;
            buffer[6] = (byte) (v1 + v2 % 256);
        } else if (gate % 6 == 4) {
            buffer[3] = (byte) (v1 + v2 % 256);
            buffer[4] = (byte) (v1 * v2 % 256);
            buffer[5] = (byte) v1;
            buffer[6] = (byte) v2;
        } else if (gate % 6 == 5) {
            buffer[3] = (byte) (v1 * v2 % 256);
            buffer[4] = (byte) (v1 + v2 % 256);
            buffer[5] = (byte) v1;
            buffer[6] = (byte) v2;
        }
        buffer[7] = xorChecksum(buffer, 0, 6);
        return buffer;
    }
}
