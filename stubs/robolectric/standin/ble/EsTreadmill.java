// Stand-in for an ES treadmill (fff0: write fff2, notify fff1), the one of the BLE course run and the PK race.
package standin.ble;

import java.util.UUID;


/**
 * A minimal ES-protocol treadmill (fff0: write fff2, notify fff1, hex frames ending in an xor byte): answers the app's
 * handshake with a pair code, and once paired reports a running-data frame every second; after the start command the
 * belt covers metresPerSecond each second until the stop command.
 */
public final class EsTreadmill extends Peripheral {
    private final int metresPerSecond;
    private boolean paired, running;
    private int distance, seconds;

    public EsTreadmill(int metresPerSecond) {
        super("ESLinker", "AA:BB:CC:00:00:0E");
        this.metresPerSecond = metresPerSecond;
    }

    @Override
    protected void services() {
        service("fff0", "fff1", NOTIFY, "fff2", WRITE);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        String frame = hexOf(v);
        if (frame.startsWith("a90801")) {
            send("fff1", frame("a908041a2b3c4d"));
        } else if (frame.startsWith("a90804") && !paired) {
            paired = true;
            every(1000, this::tick);
        } else if (frame.startsWith("a9a301")) {
            running = v[3] == 1;
        }
    }

    /** The start key on the console. */
    public void panelStart() {
        running = true;
    }

    private boolean tick() {
        if (running) {
            seconds++;
            distance += metresPerSecond;
        }
        // header, state, kcal (3), distance (2), steps (3), time (2), two spare bytes; xor
        send("fff1", frame(String.format("a9020d00%06x%04x%06x%04x0000", distance / 20, distance, distance, seconds)));
        return connected();
    }

    /** The frame with its xor byte (taken over all bytes but the last spare one, which is 0 anyway). */
    private static byte[] frame(String hex) {
        byte[] body = hex(hex);
        byte x = 0;
        for (byte b : body) x ^= b;
        return cat(body, new byte[]{x});
    }

    private static String hexOf(byte[] v) {
        StringBuilder s = new StringBuilder();
        for (byte b : v) s.append(String.format("%02x", b));
        return s.toString();
    }
}
