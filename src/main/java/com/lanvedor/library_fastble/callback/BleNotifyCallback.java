/*
 * Keyed listener for a notification: whether enabling it succeeded or failed, then each changed
 * characteristic value as bytes.
 */
package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.exception.BleException;

public abstract class BleNotifyCallback extends BleBaseCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
