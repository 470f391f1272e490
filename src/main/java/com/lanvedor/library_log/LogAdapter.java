package com.lanvedor.library_log;

/**
 * One log output; Logger hands each line to every adapter that accepts it.
 */
public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
