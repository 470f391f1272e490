/*
 * Treadmill machine states with int codes spaced 100 apart, from 0x64 (100) for STOPPED up to
 * 0x258 (600) for RFU, returned by getTreadmillState.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum TreadmillFitnessMachineStates {
    STOPPED(0x64),
    PAUSED(0xC8),
    STARTED(0x12C),
    STOPPED_BY_SAFETY_KEY(0x190),
    RESET(0x1F4),
    RFU(0x258),

    ;

    private final int mTreadmillState;

    private TreadmillFitnessMachineStates(int treadmillState) {
        mTreadmillState = treadmillState;
    }

    public int getTreadmillState() {
        return mTreadmillState;
    }
}
