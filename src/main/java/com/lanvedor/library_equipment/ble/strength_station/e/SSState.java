/*
 * Two resistance states with codes 0 and 1, which getSSState returns.
 */
package com.lanvedor.library_equipment.ble.strength_station.e;

public enum SSState {

    RESISTANCE_RELEASE(0),
    RESISTANCE_START(1);


    private final int mSSState;

    SSState(int state) {
        mSSState = state;
    }

    public int getSSState() {
        return mSSState;
    }
}
