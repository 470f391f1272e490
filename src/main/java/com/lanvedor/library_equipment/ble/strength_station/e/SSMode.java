/*
 * The six strength-station modes, each carrying the integer code that getMode returns.
 */
package com.lanvedor.library_equipment.ble.strength_station.e;

public enum SSMode {
    STANDARD(0),
    ECCENTRIC(1),
    CENTRIPETAL(2),
    ISOKINETIC(3),
    ELASTIC(4),
    ROWING(5);

    private final int mSSMode;

    SSMode(int ssMode) {
        mSSMode = ssMode;
    }

    public int getMode() {
        return mSSMode;
    }
}
