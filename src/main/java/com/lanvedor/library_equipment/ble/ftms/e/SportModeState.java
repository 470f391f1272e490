/*
 * Workout modes, each tied to a byte code from 0 to 4 returned by getSportModeStatus;
 * UNKNOWN_STATES takes 0.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum SportModeState {
    UNKNOWN_STATES((byte) 0),
    MODE_TIME((byte) 1),
    MODE_DISTANCE((byte) 2),
    MODE_CALORIE((byte) 3),
    MODE_COUNT((byte) 4);

    private final byte mSportModeStatus;

    private SportModeState(byte value) {
        mSportModeStatus = value;
    }

    public byte getSportModeStatus() {
        return mSportModeStatus;
    }
}
