/*
 * Training states with int codes: 0 and 1 for unknown and idle, then 13 through 18 for the rest,
 * returned by getTrainingState.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum TrainingStatus {
    UNKNOWN_STATES(0),
    IDLE(1),
    RUNNING(13),
    PRE_WORKOUT(14),
    POST_WORKOUT(15),
    PAUSING(16),//暂停中
    PAUSE(17),//暂停
    STOP(18);

    private final int mTrainingState;

    private TrainingStatus(int value) {
        mTrainingState = value;
    }

    public int getTrainingState() {
        return mTrainingState;
    }
}
