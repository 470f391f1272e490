/*
 * Writes each message as one logcat line. The tag joins a fixed global tag with the per-call tag,
 * and the text starts with the source file, line and method of the code that called the logger.
 * The builder sets the global tag and a methodOffset that shifts which stack frame is reported.
 */
package com.lanvedor.library_log;

import android.util.Log;

/**
 * One logcat line per message: tag "globalTag-tag", message prefixed with the calling method.
 */
public class ConciseFormatStrategy implements FormatStrategy {
    private final int methodOffset;
    private final String tag;

    private ConciseFormatStrategy(Builder builder) {
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // A null per-call tag gives the global tag alone; global "Logger" with tag "BLE" gives
        // "Logger-BLE".
        String fullTag = onceOnlyTag == null ? tag : tag + "-" + onceOnlyTag;
        Log.println(priority, fullTag, caller() + message);
    }

    /**
     * The first frame outside this package, moved on by methodOffset.
     */
    private String caller() {
        // Frame 0 is caller itself. Frames are skipped while their class lies in Logger's package
        // or below it, so the first frame outside it is the code that logged.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String pkg = Logger.class.getPackage().getName();
        for (int i = 0; i < trace.length; i++) {
            if (!trace[i].getClassName().startsWith(pkg)) {
                // methodOffset 1 reports the frame after that one, its caller; an offset past the
                // end is clamped to the last frame.
                StackTraceElement e = trace[Math.min(i + methodOffset, trace.length - 1)];
                return "(" + e.getFileName() + ":" + e.getLineNumber() + ") " + e.getMethodName() + ": ";
            }
        }
        // When every frame is inside the package, the prefix is empty.
        return "";
    }

    public static class Builder {
        private int methodOffset = 0;
        private String tag = "Logger";

        public Builder methodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public ConciseFormatStrategy build() {
            return new ConciseFormatStrategy(this);
        }
    }
}
