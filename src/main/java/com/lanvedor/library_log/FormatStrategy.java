package com.lanvedor.library_log;

/**
 * Formats a line and writes it out.
 */
public interface FormatStrategy {
    void log(int priority, String tag, String message);
}
