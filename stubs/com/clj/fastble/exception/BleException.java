// Stands in for FastBle's BleException: the SDK layer's com.lanvedor.library_fastble exception.
package com.clj.fastble.exception;

public class BleException extends com.lanvedor.library_fastble.exception.BleException {

    public BleException(int code, String description) {
        super(code, description);
    }
}
