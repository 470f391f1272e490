// Stand-in for a body-fat scale that reports by advertising (manufacturer data "10ffc0…"); its GATT link carries nothing.
package standin.ble;

import java.util.UUID;

/**
 * Advertises a locked reading: weight in 0.01 kg and impedance in 0.1 ohm (big-endian), product id, and the flags
 * byte (bit 0 locked, bits 1-2 two decimals, bits 3-4 unit kg).
 */
public class BodyScale extends Peripheral {
    private final double kg, ohm;
    public final int productId = 0x0102;

    public BodyScale(double kg, double ohm) {
        super("YunChen", "AA:BB:CC:00:00:03");
        this.kg = kg;
        this.ohm = ohm;
    }

    @Override
    protected byte[] advertisement() {
        int w = (int) Math.round(kg * 100), r = (int) Math.round(ohm * 10);
        return cat(hex("10ffc001"), new byte[]{(byte) (w >> 8), (byte) w, (byte) (r >> 8), (byte) r,
                (byte) (productId >> 8), (byte) productId, 0x05}, new byte[6]);
    }

    @Override
    protected void services() {
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] value) {
    }
}
