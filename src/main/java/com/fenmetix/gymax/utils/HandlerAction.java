package com.fenmetix.gymax.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Delayed work on the main thread for the class that implements it; removeCallbacks drops what
 * that object posted and leaves the others' work alone.
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean postDelayed(long delayMillis, Runnable runnable) {
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
