/*
 * Static front for logging. Logger.i and the Printer methods from t(tag) all go through log. log
 * offers the priority, tag and message to each added adapter in the order they were added, and
 * writes with every adapter whose isLoggable accepts.
 */
package com.lanvedor.library_log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends each line to every added adapter; with none added nothing is logged.
 */
public final class Logger {
    /**
     * Copy-on-write, so adapters may be added while another thread iterates in log; that iteration
     * sees the list as it was when it began.
     */
    private static final List<LogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    /**
     * Nothing removes duplicates, so an adapter added twice gets every line twice.
     */
    public static void addLogAdapter(LogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    /**
     * Returns a new Printer on each call; it only holds the tag.
     */
    public static Printer t(String tag) {
        return new Printer(tag);
    }

    /**
     * Sent with a null tag, which ConciseFormatStrategy turns into its global tag alone.
     */
    public static void i(String message) {
        log(Log.INFO, null, message);
    }

    static void log(int priority, String tag, String message) {
        for (LogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    /**
     * Logs with the tag given to {@link Logger#t(String)}.
     */
    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            log(Log.DEBUG, tag, message);
        }

        public void i(String message) {
            log(Log.INFO, tag, message);
        }

        public void w(String message) {
            log(Log.WARN, tag, message);
        }

        public void e(String message) {
            log(Log.ERROR, tag, message);
        }
    }
}
