/*
 * Keyed listener for one characteristic read: the bytes read, or the failure as a BleException.
 */
package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.exception.BleException;

public abstract class BleReadCallback extends BleBaseCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
