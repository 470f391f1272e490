// Stand-in for an EFC treadmill (service ffeeddcc-bbaa-9988-7766-554433221100, app frames a1…, device frames 1a…).
package standin.ble;

import java.util.UUID;

/**
 * Each second it sends its status frame 1a0109 (speed range, speed, incline, training status or error code, unit
 * bit) and its data frame 1a020c with time, distance, energy and steps, which grow from the set speed while running.
 * It answers the start, pause, stop, speed and incline commands, the info query a10500 (1a050c) and the record id
 * query a104 (1a0410).
 */
public class EfcTreadmill extends Peripheral {
    public static final String NAME = "GearStoneLinker-V1";
    private static final String SERVICE = "ffeeddcc-bbaa-9988-7766-554433221100";
    private static final String NOTIFY_CHAR = "ffeeddcc-bbaa-9988-7766-554433221102";
    private int speed; // 0.1 km/h
    private int incline; // %
    private int status; // 0 idle, 2 running, 4 paused, 5 post-workout, or an error code
    private double distance; // m
    private int seconds;

    public EfcTreadmill() {
        super(NAME, "AA:BB:CC:00:00:02");
    }

    @Override
    protected void services() {
        service(SERVICE, "ffeeddcc-bbaa-9988-7766-554433221101", WRITE, NOTIFY_CHAR, NOTIFY);
        every(1000, this::tick);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        String cmd = String.format("%02x%02x", v[0], v[1]);
        switch (cmd) {
            case "a103":
                status = v[3] == 1 ? 2 : v[3] == 3 ? 4 : 5;
                if (status == 2 && speed == 0) speed = 10;
                if (status == 5) speed = 0;
                break;
            case "a101":
                speed = v[4] & 0xff;
                break;
            case "a102":
                incline = v[4] & 0xff;
                break;
            case "a105":
                send(NOTIFY_CHAR, cat(hex("1a050c000700090001"), hex("a1b2c3d4e5f6")));
                return;
            case "a104":
                send(NOTIFY_CHAR, cat(hex("1a0410"), new byte[6], hex("0042"), new byte[8]));
                return;
            default:
                return;
        }
        sendStatus();
    }

    private void sendStatus() {
        send(NOTIFY_CHAR, cat(hex("1a0109"), new byte[]{(byte) 160, 8, 15, 0, (byte) speed, (byte) incline, (byte) status, 0, 0}));
    }

    private boolean tick() {
        if (!connected()) return false;
        sendStatus();
        if (status == 2) {
            seconds++;
            distance += speed / 36.0; // 0.1 km/h for 1 s
        }
        send(NOTIFY_CHAR, cat(hex("1a020c"), be(seconds), be((int) distance), be((int) (distance * 0.6)), be((int) (distance * 1.4)),
                new byte[]{0, 0, 0, 0}));
        return true;
    }

    private static byte[] be(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** The treadmill reports a fault: its raw status code (e.g. 18, shown as efc_error_1). */
    public void error(int code) {
        status = code;
        sendStatus();
    }
}
