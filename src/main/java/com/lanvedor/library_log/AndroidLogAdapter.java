/*
 * Accepts every priority and tag and hands each line unchanged to the format strategy, which does
 * both the formatting and the writing.
 */
package com.lanvedor.library_log;

/**
 * Writes to logcat through the given format strategy.
 */
public class AndroidLogAdapter implements LogAdapter {
    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
