/*
 * Assigns integer codes to strength-station control requests. The codes run 1 to 5, then jump to
 * 10 for SET_VOLUME and to 100 for UNKNOW.
 */
package com.lanvedor.library_equipment.ble.strength_station.e;

public enum SSRequestCode {

    START(1),
    STOP(2),
    MARK_INITIAL_POSITION(3),
    CLEAR_DATA(4),
    SET_RESISTANCE(5),


    SET_VOLUME(10),

    UNKNOW(100);


    private final int mSSRequestCode;

    SSRequestCode(int code) {
        mSSRequestCode = code;
    }

    public int getRequestCode() {
        return mSSRequestCode;
    }
}
