// Stand-in for an FTMS rowing machine: the bike stand-in with rower data 2ad1.
package standin.ble;

/** Rower data each second while running: 26 strokes/min (0.5 units), 2:00 /500 m, 120 W, 4 m a second. */
public class FtmsRower extends FtmsBike {
    public static final String NAME = "EQi Rower Linker";

    public FtmsRower() {
        super(NAME, "AA:BB:CC:00:00:31", "2ad1");
    }

    @Override
    protected byte[] sample(int seconds) {
        // flags: stroke rate+count, distance, pace, power, energy, elapsed time
        return cat(new byte[]{0x2c, 0x09}, new byte[]{52}, le(seconds / 2, 2), le(seconds * 4, 3), le(120, 2), le(120, 2),
                le(seconds, 2), le(0xffff, 2), new byte[]{(byte) 0xff}, le(seconds, 2));
    }
}
