// Stand-in for an ES spinning bike ("ESConn…", service fff0: notify fff1, write fff2).
package standin.ble;

import java.util.UUID;

/**
 * The handshake 0801 is answered by the challenge 0804 with its code byte; once the app answers 0804 with the four
 * bytes (two numbers, their sum and product), the bike sends each second a 0608 frame (revolutions and a millisecond
 * time stamp, grown from its cadence) and a 0201 heartbeat, each ending with the XOR of its bytes.
 */
public class EsBike extends Peripheral {
    public final int rpm;
    private boolean paired;
    private int revolutions;
    private int millis;

    public EsBike(int rpm) {
        super("ESConn-B01", "AA:BB:CC:00:00:02");
        this.rpm = rpm;
    }

    @Override
    protected void services() {
        service("fff0", "fff1", NOTIFY, "fff2", WRITE);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        if (!characteristic.equals(uuid("fff2")) || v.length < 2) return;
        if (v[0] == 8 && v[1] == 1) {
            send("fff1", new byte[]{8, 4, 9});
        } else if (v[0] == 8 && v[1] == 4 && v.length >= 6 && !paired && answers(v)) {
            paired = true;
            every(1000, this::tick);
        }
    }

    /** Two of the bytes are numbers whose sum and product are the other two. */
    private static boolean answers(byte[] v) {
        for (int i = 2; i < 6; i++)
            for (int j = 2; j < 6; j++) {
                if (i == j) continue;
                int a = v[i] & 0xff, b = v[j] & 0xff, sum = 0, product = 0;
                for (int k = 2; k < 6; k++) {
                    if (k == i || k == j) continue;
                    int x = v[k] & 0xff;
                    if (x == a + b) sum++;
                    if (x == ((a * b) & 0xff)) product++;
                }
                if (sum > 0 && product > 0) return true;
            }
        return false;
    }

    private boolean tick() {
        if (!connected()) return false;
        millis += 1000;
        revolutions = (int) ((long) millis * rpm / 60000);
        send("fff1", frame(6, 8, 0, 0, revolutions >> 16, revolutions >> 8, revolutions, millis >> 16, millis >> 8, millis));
        send("fff1", frame(2, 1));
        return true;
    }

    private static byte[] frame(int... b) {
        byte[] out = new byte[b.length + 1];
        for (int i = 0; i < b.length; i++) {
            out[i] = (byte) b[i];
            out[b.length] ^= out[i];
        }
        return out;
    }
}
