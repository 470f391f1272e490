// Stand-in for an FTMS indoor bike (service 1826: bike data 2ad2, mode state a75b1f95, DIS 180a).
package standin.ble;

import java.util.UUID;

/**
 * Control point 2ad9 is answered by an indication 80 op result; start/stop are reported on machine status 2ada.
 * While running, indoor bike data 2ad2 goes out each second (speed, cadence, distance, power, energy, time).
 * A mode state written to a75b1f95 is kept in {@link #mode} and echoed as a notification.
 */
public class FtmsBike extends Peripheral {
    public static final String NAME = "EQi Bike Linker";
    public byte[] mode;
    private int seconds;
    private boolean running;

    private final String data;

    public FtmsBike() {
        this(NAME, "AA:BB:CC:00:00:21", "2ad2");
    }

    protected FtmsBike(String name, String mac, String data) {
        super(name, mac);
        this.data = data;
    }

    @Override
    protected void services() {
        service("1826", "2acc", READ, data, NOTIFY, "2ad3", READ | NOTIFY, "2ad9", WRITE | INDICATE, "2ada", NOTIFY,
                "a580d216-7087-5e6c-36b3-77c02f551c85", READ | WRITE, "a75b1f95-a4a1-75a4-2871-6daedc8e5ca0", READ | WRITE | NOTIFY,
                "c4208999-8d92-bee1-4456-2068528eccf6", NOTIFY);
        service("180a", "2a29", READ, "2a24", READ, "2a25", READ, "2a27", READ, "2a26", READ, "2a28", READ, "2a23", READ);
        setValue("2acc", hex("0000000000000000"));
        setValue("2ad3", new byte[]{0, 1});
        setValue("a580d216-7087-5e6c-36b3-77c02f551c85", new byte[]{0});
        String[][] dis = {{"2a29", "Bike Maker"}, {"2a24", "B1"}, {"2a25", "SN-BIKE-01"}, {"2a27", "H1"}, {"2a26", "F1"},
                {"2a28", "S1"}, {"2a23", "11:22:33:44:55:77"}};
        for (String[] d : dis) setValue(d[0], d[1].getBytes());
        every(1000, this::tick);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        if (characteristic.equals(uuid("a75b1f95-a4a1-75a4-2871-6daedc8e5ca0"))) {
            mode = v;
            send("a75b1f95-a4a1-75a4-2871-6daedc8e5ca0", v);
            return;
        }
        if (!characteristic.equals(uuid("2ad9"))) return;
        send("2ad9", new byte[]{(byte) 0x80, v[0], 1});
        if (v[0] == 0x07) {
            running = true;
            send("2ada", new byte[]{4});
        } else if (v[0] == 0x08) {
            running = false;
            send("2ada", new byte[]{2, v[1]});
        }
    }

    /** Bike data each second while running: 20.00 km/h, 80 rpm, 150 W. */
    private boolean tick() {
        if (!connected()) return false;
        if (!running) return true;
        send(data, sample(++seconds));
        return true;
    }

    /** The data record after seconds of exercise. */
    protected byte[] sample(int seconds) {
        // flags: cadence, distance, power, energy; heart rate absent; elapsed time
        return cat(new byte[]{0x54, 0x09}, le(2000, 2), le(160, 2), le(seconds * 5, 3), le(150, 2),
                le(seconds, 2), le(0xffff, 2), new byte[]{(byte) 0xff}, le(seconds, 2));
    }
}
