package ble.sdk.core.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Delayed tasks on the main thread. Every task is posted with its host as token, so
 * removeCallbacks() only drops the tasks of this host.
 */
public interface BaseBleListener {
    Handler HANDLER = new Handler(Looper.getMainLooper());

    default void postDelayed(Runnable r, long delayMillis) {
        HANDLER.postAtTime(r, this, SystemClock.uptimeMillis() + delayMillis);
    }

    default void runDelayed(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }

    default void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r, this);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
