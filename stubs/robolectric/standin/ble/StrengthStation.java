// Stand-in for a two-motor strength station (service ff90: write ff92, notify ff91, motor state/parameters ff93).
package standin.ble;

import java.util.UUID;

/**
 * Commands aa id len payload xor on ff92 are answered fa0302 id 00 (a bad xor: id 01); start (aa01) and release (aa02)
 * also report the motor state fa040b and set ff93. While resistance is on, motor data fa0110 goes out each second:
 * both motors at -12 cm, 30 cm/s, 15 kg, one pull a second each. {@link #fault} raises error fa0201 code.
 */
public class StrengthStation extends Peripheral {
    public static final String NAME = "EQi SS Linker";
    private int mode;
    private int pulls;
    private boolean on;

    public StrengthStation() {
        super(NAME, "AA:BB:CC:00:00:41");
    }

    @Override
    protected void services() {
        service("ff90", "ff91", NOTIFY, "ff92", WRITE, "ff93", READ | WRITE);
        service("180a", "2a29", READ, "2a24", READ, "2a25", READ, "2a27", READ, "2a26", READ, "2a28", READ, "2a23", READ);
        String[][] dis = {{"2a29", "SS Maker"}, {"2a24", "S2"}, {"2a25", "SN-SS-01"}, {"2a27", "H1"}, {"2a26", "F1"},
                {"2a28", "S1"}, {"2a23", "11:22:33:44:55:88"}};
        for (String[] d : dis) setValue(d[0], d[1].getBytes());
        state();
        every(1000, this::tick);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        if (!characteristic.equals(uuid("ff92")) || v[0] != (byte) 0xaa) return;
        byte x = 0;
        for (byte b : v) x ^= b;
        send("ff91", new byte[]{(byte) 0xfa, 3, 2, v[1], (byte) (x == 0 ? 0 : 1)});
        if (x != 0 || v[1] > 2) return;
        on = v[1] == 1;
        if (on) mode = v[3];
        send("ff91", cat(hex("fa040b"), state()));
    }

    /** Mode, six parameters, rope length, state, volume, spare; kept readable on ff93. */
    private byte[] state() {
        byte[] s = {(byte) mode, 20, 30, 5, 5, 10, 120, 0, (byte) (on ? 1 : 0), 8, 0};
        setValue("ff93", s);
        return s;
    }

    private boolean tick() {
        if (!connected()) return false;
        if (!on) return true;
        pulls++;
        byte[] motor = {(byte) 0xff, (byte) 0xf4, 0, 30, 0, 15, (byte) pulls};
        send("ff91", cat(hex("fa0110"), motor, motor, new byte[]{0, (byte) (2 * pulls)}));
        return true;
    }

    /** The station reports a fault. */
    public void fault(int code) {
        send("ff91", new byte[]{(byte) 0xfa, 2, 1, (byte) code});
    }
}
