/*
 * Names three protocol types, each holding the same text as its constant name, returned by
 * getControlPointResult.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum ProtocolType {

    FTMS("FTMS"),
    EFC("EFC"),
    ES("ES"),
    ;

    private final String mProtocolType;

    private ProtocolType(String value) {
        mProtocolType = value;
    }

    public String getControlPointResult() {
        return mProtocolType;
    }



}
