package com.lanvedor.library_fastble.exception;

/**
 * A failed BLE operation: a code and a readable description.
 */
public class BleException {
    /** The remote device or the stack answered with a GATT error status. */
    public static final int ERROR_CODE_GATT = 101;
    /** The request could not be made (not connected, no such characteristic, stack busy). */
    public static final int ERROR_CODE_OTHER = 102;

    private int code;
    private String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public BleException setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
