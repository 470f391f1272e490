/*
 * Keyed listener for an indication: whether enabling it succeeded or failed, then each changed
 * characteristic value as bytes.
 */
package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.exception.BleException;

public abstract class BleIndicateCallback extends BleBaseCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
