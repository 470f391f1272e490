/*
 * Listener for an MTU request: the failure as a BleException, or the new MTU value.
 */
package com.lanvedor.library_fastble.callback;

import com.lanvedor.library_fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
