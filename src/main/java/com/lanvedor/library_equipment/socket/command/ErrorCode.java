package com.lanvedor.library_equipment.socket.command;

/**
 * Device error: the code decoded from hex and the device's message.
 */
public class ErrorCode {
    private final int errorCode;
    private final String message;

    public ErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
