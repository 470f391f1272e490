// Stand-in for an FTMS treadmill (service 1826 with the vendor unit/record-id/error characteristics, DIS 180a).
package standin.ble;

import java.util.UUID;

/**
 * Control point 2ad9 is answered by an indication 80 op result; start, speed, incline and stop are reported on
 * machine status 2ada and training status 2ad3, and while running treadmill data 2acd goes out each second with
 * distance, energy and time grown from the set speed. {@link #error} raises a device error code (c4208999).
 */
public class FtmsTreadmill extends Peripheral {
    public static final String NAME = "EQi TM Linker";
    public final String serial = "SN-FTMS-01";
    public final String model = "T900";
    public final String systemId = "11:22:33:44:55:66";
    private int speed; // 0.01 km/h
    private int incline; // 0.1 %
    private double distance; // m
    private int seconds;
    private boolean running;

    public FtmsTreadmill() {
        super(NAME, "AA:BB:CC:00:00:01");
    }

    @Override
    protected void services() {
        service("1826", "2acc", READ, "2acd", NOTIFY, "2ad3", READ | NOTIFY, "2ad4", READ, "2ad5", READ,
                "2ad9", WRITE | INDICATE, "2ada", NOTIFY, "a580d216-7087-5e6c-36b3-77c02f551c85", READ | WRITE,
                "62b817cb-47db-c59e-b675-1a66e37a5196", READ, "c4208999-8d92-bee1-4456-2068528eccf6", NOTIFY);
        service("180a", "2a29", READ, "2a24", READ, "2a25", READ, "2a27", READ, "2a26", READ, "2a28", READ, "2a23", READ);
        setValue("2acc", hex("0000000003000000")); // target settings: speed, inclination
        setValue("2ad4", cat(le(100, 2), le(1800, 2), le(10, 2)));
        setValue("2ad5", cat(le(0, 2), le(150, 2), le(10, 2)));
        setValue("2ad3", new byte[]{0, 1});
        setValue("a580d216-7087-5e6c-36b3-77c02f551c85", new byte[]{0});
        setValue("62b817cb-47db-c59e-b675-1a66e37a5196", hex("0a0b0c0d"));
        String[][] dis = {{"2a29", "FTMS Maker"}, {"2a24", model}, {"2a25", serial}, {"2a27", "H1"}, {"2a26", "F1"},
                {"2a28", "S1"}, {"2a23", systemId}};
        for (String[] d : dis) setValue(d[0], d[1].getBytes());
        every(1000, this::tick);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        if (!characteristic.equals(uuid("2ad9"))) return;
        send("2ad9", new byte[]{(byte) 0x80, v[0], 1});
        switch (v[0]) {
            case 0x07:
                if (running) return;
                running = true;
                if (speed == 0) speed = 100;
                send("2ada", new byte[]{4});
                training(13);
                break;
            case 0x02:
                speed = le(v, 1, 2);
                send("2ada", cat(new byte[]{5}, le(speed, 2)));
                break;
            case 0x03:
                incline = le(v, 1, 2);
                send("2ada", cat(new byte[]{6}, le(incline, 2)));
                break;
            case 0x08:
                running = false;
                if (v[1] == 1) speed = 0;
                send("2ada", new byte[]{2, v[1]});
                training(v[1] == 1 ? 15 : 17);
                break;
            default:
                break;
        }
    }

    private void training(int status) {
        setValue("2ad3", new byte[]{0, (byte) status});
        send("2ad3", new byte[]{0, (byte) status});
    }

    /** Treadmill data each second while connected; time and distance grow while running. */
    private boolean tick() {
        if (!connected()) return false;
        if (running) {
            seconds++;
            distance += speed / 360.0; // 0.01 km/h for 1 s
        }
        int kcal = (int) (distance * 0.06);
        // flags: distance, inclination, energy; elapsed time
        send("2acd", cat(new byte[]{(byte) 0x8c, 0x04}, le(speed, 2), le((int) distance, 3), le(incline, 2), le(0, 2),
                le(kcal, 2), le(0xffff, 2), new byte[]{(byte) 0xff}, le(seconds, 2)));
        return true;
    }

    /** The user sets the incline on the treadmill's panel. */
    public void panelIncline(int value) {
        incline = value;
        send("2ada", cat(new byte[]{6}, le(incline, 2)));
    }

    /** The treadmill reports a fault. */
    public void error(int code) {
        send("c4208999-8d92-bee1-4456-2068528eccf6", new byte[]{(byte) code});
    }
}
