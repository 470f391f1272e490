/*
 * Keyed listener for a write: current and total counts with the bytes just written, or the
 * failure.
 */
package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.exception.BleException;

public abstract class BleWriteCallback extends BleBaseCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
