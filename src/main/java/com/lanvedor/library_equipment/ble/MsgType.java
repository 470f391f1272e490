/*
 * Four BLE exchange kinds, each paired with a numeric code from 1 (Read) to 4 (Indicate).
 */
package com.lanvedor.library_equipment.ble;

public enum MsgType {
    Read(0x01),//Read
    Write(0x02),//Write
    Notify(0x03),
    Indicate(0x04);

    private final int mType;

    MsgType(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }
}
