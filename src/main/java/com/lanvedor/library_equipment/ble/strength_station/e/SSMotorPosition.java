/*
 * Maps motor positions L, R and L_R to codes 1, 2 and 3, where 3 is the bitwise OR of 1 and 2.
 */
package com.lanvedor.library_equipment.ble.strength_station.e;

public enum SSMotorPosition {

    L(1),
    R(2),
    L_R(3);

    private final int mPos;

    SSMotorPosition(int pos) {
        mPos = pos;
    }

    public int getMotorPosition() {
        return mPos;
    }
}
